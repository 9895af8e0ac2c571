/*
 * Shows a nine-page image tutorial in a ViewPager2 and, when the data is shown, prompts the user
 * to connect a controller if no Bluetooth device is stored. The adapter keeps prebuilt
 * TutorialImgFragment templates and builds fresh pages from them on demand. The page-change
 * callback keeps currentPosition in step with the pager. TutorialImgFragment pages call
 * setCurrentPage to advance when tapped.
 */
package com.lorvalin.cool.mvvm.view.fragment

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseNoRequestFragment
import com.lorvalin.cool.bluetooth.BlueToothFragment
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.databinding.ActivityTutorial2Binding
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.dialog.ConfirmDialog

/**
 * 新手引导界面
 */
class TutorialFragment : BaseNoRequestFragment<ActivityTutorial2Binding>(), View.OnClickListener {
    /**
     * 0-based index of the visible page, written only by onPageSelected.
     */
    var currentPosition = 0
    var confirmDialog: ConfirmDialog? = null
    class FragmentViewPagerAdapter(
        frgManager: FragmentManager, fragments: MutableList<Fragment>, lifecycle: Lifecycle) : FragmentStateAdapter(frgManager, lifecycle) {
        private val fragmentList = fragments
        fun addFragment(fragment: Fragment) {
            fragmentList.add(fragment)
        }

        override fun getItemCount(): Int {
            return fragmentList.size
        }

        /**
         * The stored template is never attached itself; only its class and arguments are used, so
         * newInstance needs the public no-argument constructor that TutorialImgFragment has.
         */
        override fun createFragment(position: Int): Fragment {
            // Returns a new instance of the prebuilt fragment's class with a copy of its arguments.
            val stored = fragmentList[position]
            return stored.javaClass.newInstance().apply {
                arguments = stored.arguments?.let { Bundle(it) }
            }
        }
    }

    override fun initView() {
        mainUpView = (activity as MainActivity).mainUpView
        (activity as MainActivity).isShowTitle(true,"")
        // The second argument is the page number, 1 to 9; page 9 is treated as the last page when
        // it is tapped.
        val tutorialImgFragment1 = TutorialImgFragment.newInstance(R.drawable.img_1, 1)
        val tutorialImgFragment2 = TutorialImgFragment.newInstance(R.drawable.img_2, 2)
        val tutorialImgFragment3 = TutorialImgFragment.newInstance(R.drawable.img_3, 3)
        val tutorialImgFragment4 = TutorialImgFragment.newInstance(R.drawable.img_4, 4)
        val tutorialImgFragment5 = TutorialImgFragment.newInstance(R.drawable.img_5, 5)
        val tutorialImgFragment6 = TutorialImgFragment.newInstance(R.drawable.img_6, 6)
        val tutorialImgFragment7 = TutorialImgFragment.newInstance(R.drawable.img_7, 7)
        val tutorialImgFragment8 = TutorialImgFragment.newInstance(R.drawable.img_8, 8)
        val tutorialImgFragment9 = TutorialImgFragment.newInstance(R.drawable.img_9, 9)
        val list: MutableList<Fragment> = mutableListOf(tutorialImgFragment1, tutorialImgFragment2,tutorialImgFragment3,tutorialImgFragment4,tutorialImgFragment5,tutorialImgFragment6,tutorialImgFragment7,tutorialImgFragment8,tutorialImgFragment9)
        // With saving off, the pager neither saves nor restores its state, so a recreated view
        // starts again at page 0.
        vb.viewPager.isSaveEnabled = false
        // The adapter is given a lifecycle that is fixed at RESUMED, not this fragment's own
        // lifecycle.
        vb.viewPager.adapter = FragmentViewPagerAdapter(childFragmentManager,list,  LifecycleRegistry(this).apply {currentState = Lifecycle.State.RESUMED})
        vb.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                Log.i("TAG", "onPageSelected: $position")
                currentPosition = position
            }
        })
    }

    override fun showData() {
        blueStatus()
    }

    override fun onClick(v: View?) {

        v?.requestFocus()
        v?.requestFocusFromTouch()
    }

    private fun blueStatus() {
            // Throws if the application instance or its bluetoothList is null; each side's entry
            // is read as a map holding the device under "device".
            val  bluetoothList = MyApplication.instance?.bluetoothList!!
            val bleDeviceLeft = bluetoothList["left"]?.get("device") as BluetoothDevice?
            val bleDeviceRight = bluetoothList["right"]?.get("device") as BluetoothDevice?
            if(bleDeviceLeft == null && bleDeviceRight == null){
                confirmDialog =
                    ConfirmDialog.Builder(activity as MainActivity).setTitle("提示")
                        .setTips("检测到未连接手柄!")
                        .setCancelBtn(false)
                        .setConfirmText("去连接")
                        .setCancelBtn(true)
                        .setCancelText("取消")
                        .setButtonListener { view: View ->
                            if (view.id == R.id.confirm_btn) {
                                (activity as MainActivity).setJumpPage(BlueToothFragment())
                                confirmDialog?.dismiss()
                            } else {
                                confirmDialog?.dismiss()
                            }
                        }.create()
                confirmDialog?.show()
            }

    }

    /**
     * For example, tapping page 3, which sits at index 2, passes 3 and moves to index 3, the
     * fourth page; the change then reaches onPageSelected, which updates currentPosition.
     */
    fun setCurrentPage(position: Int) {
        vb.viewPager.currentItem = position

    }
}
