/*
 * Shows a swipeable tutorial of nine image pages and checks for stored Bluetooth devices once data
 * is shown. initView hands the fragment list to a FragmentStateAdapter, and a page-change callback
 * keeps currentPosition in step with the pager. setCurrentPage moves the pager, which fires that
 * same callback. showData reads the application's bluetoothList and, when neither the left nor the
 * right device is stored, opens a ConfirmDialog that either opens MainActivity or closes this
 * screen.
 */
package com.lorvalin.cool.mvvm.view.activity

import android.bluetooth.BluetoothDevice
import android.content.Intent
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
import com.lorvalin.cool.base.BaseActivity
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.databinding.ActivityTutorial2Binding
import com.lorvalin.cool.mvvm.view.dialog.ConfirmDialog
import com.lorvalin.cool.mvvm.view.fragment.TutorialImgFragment
import com.lorvalin.cool.mvvm.vm.MainActivityVM

class Tutorial2Activity : BaseActivity<MainActivityVM, ActivityTutorial2Binding>(),
    View.OnFocusChangeListener, View.OnClickListener {
    var confirmDialog: ConfirmDialog? = null
    var currentPosition = 0
    override fun requestData() {

    }

    override fun initView() {
        // Each fragment gets its drawable and a one-based page number, so img_1 is page 1 while
        // its pager index is 0.
        val fragmentList: MutableList<Fragment> = listOf(
            TutorialImgFragment.newInstance(R.drawable.img_1, 1),
            TutorialImgFragment.newInstance(R.drawable.img_2, 2),
            TutorialImgFragment.newInstance(R.drawable.img_3, 3),
            TutorialImgFragment.newInstance(R.drawable.img_4, 4),
            TutorialImgFragment.newInstance(R.drawable.img_5, 5),
            TutorialImgFragment.newInstance(R.drawable.img_6, 6),
            TutorialImgFragment.newInstance(R.drawable.img_7, 7),
            TutorialImgFragment.newInstance(R.drawable.img_8, 8),
            TutorialImgFragment.newInstance(R.drawable.img_9, 9),
        ) as MutableList<Fragment>
        // The pager gets its own lifecycle, held in the resumed state
        val pagerLifecycle = LifecycleRegistry(this).apply {
            currentState = Lifecycle.State.RESUMED
        }
        val adapter = FragmentViewPagerAdapter(supportFragmentManager,fragmentList,pagerLifecycle)
        getVb().viewPager.adapter = adapter
        getVb().viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                Log.i("TAG", "onPageSelected: " + position)
                // position is zero-based, so swiping to the third image (img_3) stores 2.
                currentPosition = position
            }
        })
    }

    override fun showData() {
        blueStatus()
    }

    private fun blueStatus() {
        // The !! throws if the application instance or its bluetoothList is null. A missing "left"
        // or "right" entry, or an entry without "device", only yields null.
        val bluetoothList = MyApplication.getInstance()?.bluetoothList!!
        val device1 = bluetoothList["left"]?.get("device") as BluetoothDevice?
        val device2 = bluetoothList["right"]?.get("device") as BluetoothDevice?
        if (device1 == null && device2 == null) {
            confirmDialog = ConfirmDialog.Builder(this)
                .setTitle("提示")
                .setTips("检测到未连接手柄!")
                .setCancelBtn(false)
                .setConfirmText("去连接")
                .setCancelBtn(true)
                .setCancelText("取消")
                .setButtonListener { view ->
                    if (view.id == R.id.confirm_btn) {
                        // Confirm opens MainActivity with extra "data" set to 1 and keeps this
                        // screen underneath it, while any other dialog button finishes this
                        // screen.
                        startActivity(Intent(this, MainActivity::class.java).putExtra("data", 1));
                        confirmDialog?.dismiss()
                    } else
                        finish()
                }
                .create()
            confirmDialog?.show()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    /**
     * Serves fresh copies of pre-built fragments; position must be within 0 until
     * fragmentList.size.
     */
    class FragmentViewPagerAdapter(
        frgManager: FragmentManager,
        fragments: MutableList<Fragment>,
        lifecycle: Lifecycle
    ) :
        FragmentStateAdapter(frgManager, lifecycle) {
        /**
         * The list passed in is kept as is and not copied, so addFragment also changes the
         * caller's list.
         */
        private val fragmentList: MutableList<Fragment> = fragments

        override fun getItemCount(): Int {
            return fragmentList.size
        }

        fun addFragment(fragment: Fragment) {
            fragmentList.add(fragment)
        }

        override fun createFragment(position: Int): Fragment {
            // Returns a new instance of the stored fragment's class with a copy of its arguments.
            val stored = fragmentList[position]
            // A fresh instance is needed because a fragment object can be added to a
            // FragmentManager only once, and the pager may ask again for a page it has removed.
            // newInstance requires a public no-argument constructor.
            return stored.javaClass.newInstance().apply {
                // Bundle(it) copies the arguments so the new page does not share a bundle with the
                // stored fragment, and null arguments stay null.
                arguments = stored.arguments?.let { Bundle(it) }
            }
        }
    }

    fun setCurrentPage(position: Int) {
        // Assigning currentItem scrolls smoothly to the page and fires onPageSelected, which
        // updates currentPosition.
        getVb().viewPager.currentItem=position
    }

}
