/*
 * Hosts four career pages in one container and switches between them with radio tabs, always
 * hiding all pages and showing one. initView adds the pages in a single transaction and then shows
 * the first one, so showFragment depends on the page fields set there. tabIndex holds the current
 * tab, which lets showFragment with no argument restore it when this fragment is shown again. Each
 * switch also sets the activity's title for that page.
 */
package com.lorvalin.cool.mvvm.view.fragment.career

import androidx.fragment.app.FragmentTransaction

import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseNoRequestFragment
import com.lorvalin.cool.databinding.FragmentCareerLayoutBinding
import com.lorvalin.cool.mvvm.view.activity.MainActivity

class CareerFragment : BaseNoRequestFragment<FragmentCareerLayoutBinding>() {
    var situationFragment: SituationFragment? = null
    var dataFragment: DataFragment? = null
    var achievementFragment: AchievementFragment? = null
    var headPortraitFragment: HeadPortraitFragment? = null
    /**
     * Only changed inside showFragment; read as its default argument.
     */
    var tabIndex = 0
    override fun showData() {

    }

    override fun initView() {
        vb.tabRb1.isChecked = true
        val fragmentTransaction = childFragmentManager.beginTransaction()
        situationFragment = SituationFragment()
        fragmentTransaction.add(R.id.carreer_fragment_layout, situationFragment!!)
        dataFragment = DataFragment()
        fragmentTransaction.add(R.id.carreer_fragment_layout, dataFragment!!)
        achievementFragment = AchievementFragment()
        fragmentTransaction.add(R.id.carreer_fragment_layout, achievementFragment!!)
        headPortraitFragment = HeadPortraitFragment()
        fragmentTransaction.add(R.id.carreer_fragment_layout, headPortraitFragment!!)
        // This commit is queued before the one made by showFragment(0), so the pages are added
        // before one is shown.
        fragmentTransaction.commit()

        showFragment(0)
        // Tabs map by id to pages 0 to 3; any other id changes nothing.
        vb.tabGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.tab_rb1 -> showFragment(0)
                R.id.tab_rb2 -> showFragment(1)
                R.id.tab_rb3 -> showFragment(2)
                R.id.tab_rb4 -> showFragment(3)
                else -> {}
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Re-applies the remembered tab, which also sets the activity title again for that
            // page.
            showFragment()
        }
    }

    /**
     * A tab outside 0..3 hides every page, shows none and leaves the title alone, yet is still
     * stored in tabIndex.
     */
    fun showFragment(tab: Int = tabIndex) {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        hideFragment(fragmentTransaction)
        tabIndex = tab
        when (tab) {
            0 -> {
                fragmentTransaction.show(situationFragment!!)
                (activity as MainActivity).isShowTitle(true, "概况", "Survey")
            }
            1 -> {
                fragmentTransaction.show(dataFragment!!)
                (activity as MainActivity).isShowTitle(true, "数据", "Data")
            }
            2 -> {
                fragmentTransaction.show(achievementFragment!!)
                (activity as MainActivity).isShowTitle(true, "成就", "Achievement")
            }
            3 -> {
                fragmentTransaction.show(headPortraitFragment!!)
                (activity as MainActivity).isShowTitle(true, "头像", "Portrait")
            }
        }
        fragmentTransaction.commit()
    }

    /**
     * The null checks let this run before initView has created the pages; afterwards it hides all
     * four, so at most the one shown later stays visible.
     */
    fun hideFragment(fragmentTransaction: FragmentTransaction) {
        if (situationFragment != null) {
            fragmentTransaction.hide(situationFragment!!)
        }
        if (dataFragment != null) {
            fragmentTransaction.hide(dataFragment!!)
        }
        if (achievementFragment != null) {
            fragmentTransaction.hide(achievementFragment!!)
        }
        if (headPortraitFragment != null) {
            fragmentTransaction.hide(headPortraitFragment!!)
        }
    }
}
