/*
 * Shows the identity choice screen inside MainActivity with three cards. The player card moves on
 * to the next page, the controller card offers a purchase link in a confirm dialog, and the viewer
 * card only shows a not-yet-open toast. On TV devices, onResume and onHiddenChanged put focus on a
 * card and move mainUpView's highlight frame onto it. That card is recorded in mOldFocus so a
 * later resume returns to it. Every access to the host casts it to MainActivity.
 */
package com.lorvalin.cool.mvvm.view.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View

import com.blankj.utilcode.util.SPUtils
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseNoRequestFragment
import com.lorvalin.cool.databinding.FragmentSelectIdentityLayoutBinding
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.dialog.ConfirmDialog
import com.lorvalin.cool.utils.DeviceUtils
import com.lorvalin.cool.utils.ToastUtil

class SelectIdentityFragment : BaseNoRequestFragment<FragmentSelectIdentityLayoutBinding>(), View.OnClickListener {

    /**
     * Kept in a field so the button listener, which is built before create() returns, can dismiss
     * this same dialog when a button is clicked.
     */
    var outloginDialog: ConfirmDialog? = null
    val url="https://shop.example/item.htm?id=1000000000"

    override fun showData() {
    }

    override fun initView() {
        // The highlight frame belongs to the host activity, and this page only moves it between
        // its own cards.
        mainUpView = (activity as MainActivity).mainUpView
        vb.conPlayer.setOnClickListener(this)
        vb.conController.setOnClickListener(this)
        vb.conViewer.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        if (DeviceUtils(activity as MainActivity).getRunDeviceIsTV()) {
            // With no remembered view, focus starts on the player card; otherwise the card saved
            // earlier gets focus again.
            if (mOldFocus == null) {
                vb.conPlayer.requestFocus()
                // Posted so the frame is moved after the focus request and layout have been
                // handled, and raised above its siblings so it draws on top.
                vb.conPlayer.post(Runnable {
                    mainUpView?.setFocusView(vb.conPlayer, 1f)
                    mainUpView?.bringToFront()
                    mOldFocus = vb.conPlayer
                })
            } else {
                mOldFocus?.requestFocus()
                mOldFocus?.post(Runnable {
                    mainUpView?.setFocusView(mOldFocus, 1f)
                    mainUpView?.bringToFront()
                    mOldFocus = mOldFocus
                })
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs when the fragment is shown again; unlike onResume, it always resets focus to the
        // player card and ignores mOldFocus.
        if (DeviceUtils(activity as MainActivity).getRunDeviceIsTV() && !hidden) {
            vb.conPlayer.requestFocus()
            vb.conPlayer.post(Runnable {
                mainUpView?.setFocusView(vb.conPlayer, 1f)
                mOldFocus = vb.conPlayer
            })
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.con_player -> {
                // The flag defaults to false, so until true is stored the user goes to equipment
                // selection, whose controller card opens the tutorial.
                if (SPUtils.getInstance().getBoolean("tutorial", false)) {
                    (activity as MainActivity).setJumpPage(MainFragment())
                } else {
                    (activity as MainActivity).setJumpPage(SelectSportsEquipmentFragment())
                }
            }
            R.id.con_controller -> {
                show_out_login()
            }
            R.id.con_viewer -> {
                ToastUtil.s(activity as MainActivity, "暂未开放")
            }
        }
    }

    private fun show_out_login() {
        outloginDialog = ConfirmDialog.Builder(activity as MainActivity)
            .setTitle("提示")
            .setTips("前往：${url} 去购买")
            .setCancelBtn(true)
            .setConfirmText("确认")
            .setCancelText("取消")
            .setButtonListener { view ->
                outloginDialog?.dismiss()
                when (view?.id) {
                    R.id.confirm_btn -> {
                        next_Page(url)
                    }
                    else -> {}
                }
            }
            .create()
        outloginDialog?.show()
    }

    private fun next_Page(url: String) {
        // ACTION_VIEW on an http URL lets the system choose a browser; with no app to handle it,
        // a toast says so.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        try {
            requireActivity().startActivity(intent) // 打开浏览器
        } catch (e: ActivityNotFoundException) {
            ToastUtil.s(requireActivity(), "未找到浏览器")
        }
    }

}
