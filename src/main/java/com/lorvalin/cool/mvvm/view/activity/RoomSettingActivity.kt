/*
 * Shows a settings screen whose views all use this activity as both their focus and their click
 * listener, with a horizontal list handed to the base class through setRecyclerView. initView has
 * to run before any interaction, because it installs every listener. On a TV device it also moves
 * the first focus to the back button. onClick dispatches clicks by view id, and the back button
 * closes the screen.
 */
package com.lorvalin.cool.mvvm.view.activity

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseActivity
import com.lorvalin.cool.databinding.ActivityRoomSettingBinding
import com.lorvalin.cool.mvvm.vm.RoomSettingActivityVM
import com.lorvalin.cool.utils.DeviceUtils

class RoomSettingActivity : BaseActivity<RoomSettingActivityVM, ActivityRoomSettingBinding>(),
    View.OnClickListener {
    override fun requestData() {

    }

    override fun initView() {
        setMainUpView(getVb().mainUpView)
        // The map list scrolls sideways, so its layout manager is switched to horizontal before it
        // is attached and passed to setRecyclerView.
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        getVb().mapListview.layoutManager = linearLayoutManager
        setRecyclerView(getVb().mapListview)
        // The right-hand part of the title bar is hidden, so the back button is the only control
        // of that bar used here.
        getVb().titleBarLayout.rightTopLayout.visibility = View.GONE
        getVb().titleBarLayout.backBtn.onFocusChangeListener = this
        if (DeviceUtils(this).getRunDeviceIsTV()) {
            // Focus is requested inside post so that it runs after the view has been attached and
            // laid out. The focus frame in mainUpView is then drawn on the back button, and
            // mOldFocus starts from it.
            getVb().titleBarLayout.backBtn.post {
                getVb().titleBarLayout.backBtn.requestFocus()
                mainUpView?.setFocusView(getVb().titleBarLayout.backBtn, 1f)
                mOldFocus = getVb().titleBarLayout.backBtn
            }
        }
        getVb().setLayout1.onFocusChangeListener = this
        getVb().setLayout2.onFocusChangeListener = this
        getVb().setLayout3.onFocusChangeListener = this
        getVb().setLayout4.onFocusChangeListener = this
        getVb().setLayout5.onFocusChangeListener = this
        getVb().setLayout6.onFocusChangeListener = this
        getVb().setLayout7.onFocusChangeListener = this
        getVb().setLayout8.onFocusChangeListener = this
        getVb().setLayout9.onFocusChangeListener = this
        getVb().setLayout10.onFocusChangeListener = this
        getVb().defaultBtn.onFocusChangeListener = this
        getVb().confirmBtn.onFocusChangeListener = this
        getVb().titleBarLayout.backBtn.setOnClickListener(this)
        getVb().setLayout1.setOnClickListener(this)
        getVb().setLayout2.setOnClickListener(this)
        getVb().setLayout3.setOnClickListener(this)
        getVb().setLayout4.setOnClickListener(this)
        getVb().setLayout5.setOnClickListener(this)
        getVb().setLayout6.setOnClickListener(this)
        getVb().setLayout7.setOnClickListener(this)
        getVb().setLayout8.setOnClickListener(this)
        getVb().setLayout9.setOnClickListener(this)
        getVb().setLayout10.setOnClickListener(this)
        getVb().defaultBtn.setOnClickListener(this)
        getVb().confirmBtn.setOnClickListener(this)
    }

    override fun showData() {

    }

    override fun requestComplete() {

    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (v?.id) {
            // finish closes only this screen, and whatever activity lies beneath it on the back
            // stack is shown again.
            R.id.back_btn -> finish()
            R.id.set_layout1 -> {

            }
            R.id.set_layout2 -> {

            }
            R.id.set_layout3 -> {

            }
            R.id.set_layout4 -> {

            }
            R.id.set_layout5 -> {

            }
            R.id.set_layout6 -> {

            }
            R.id.set_layout7 -> {

            }
            R.id.set_layout8 -> {

            }
            R.id.set_layout9 -> {

            }
            R.id.set_layout10 -> {

            }
            R.id.default_btn -> {

            }

            R.id.confirm_btn -> {

            }
        }
    }
}
