/*
 * Lets the user choose between two sport types, labelled from the view model's play-type config.
 * The choice is stored in MyApplication.gameType before GameModeFragment opens. GameModeFragment
 * reads that value to decide which mode entries to show, so the value must be set before
 * navigation. requestData loads the config, and showData fills both labels from it.
 */
package com.lorvalin.cool.mvvm.view.fragment

import android.Manifest
import android.app.Activity
import android.view.View

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.databinding.FragmentGameTypeLayoutBinding
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.dialog.ConfirmDialog
import com.lorvalin.cool.mvvm.vm.GameTypeFragmentVM
import com.lorvalin.cool.utils.ToastUtil

class GameTypeFragment : BaseFragment<GameTypeFragmentVM, FragmentGameTypeLayoutBinding>(),
    View.OnClickListener {

    var confirmDialog: ConfirmDialog? = null
    override fun initView() {
        // The cast requires MainActivity as host.
        setMainUpView((activity as MainActivity).mainUpView)
        vb.runningLayout.setOnClickListener(this)
        vb.ridingLayout.setOnClickListener(this)


    }

    override fun showData() {
        vm.gameTypeResult.observe(this) {
            val data = it.data
            // Each label takes the first item with the matching id, or null. For example, a list
            // holding only id 2 leaves both running texts null.
            vb.tvRunning.setmText(data?.filter { it?.id == 1 }?.getOrNull(0)?.name)
            vb.tvRunning.setSubText(data?.filter { it?.id == 1 }?.getOrNull(0)?.ename)
            vb.tvRiding.setmText(data?.filter { it?.id == 2 }?.getOrNull(0)?.name)
            vb.tvRiding.setSubText(data?.filter { it?.id == 2 }?.getOrNull(0)?.ename)
        }
    }

    /**
     * Only the two layouts have this listener, so one of the two branches always sets gameType
     * before the jump.
     */
    override fun onClick(v: View?) {
        val activity = activity as MainActivity
        if (v == vb.runningLayout) {
            MyApplication.gameType = 1
        } else if (v == vb.ridingLayout) {
            MyApplication.gameType = 2

        }
        activity.setJumpPage(GameModeFragment())

    }

    override fun requestComplete() {

    }

    private fun checkPermissions() {
        XXPermissions.with(this)
            .permission(Manifest.permission.RECORD_AUDIO)
            .request(object : OnPermissionCallback{
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {

                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        activity?.run {
                            ToastUtil.s(this, "\u6743\u9650\u88ab\u6c38\u4e45\u62d2\u7edd,\u8bf7\u5728\u8bbe\u7f6e\u4e2d\u6253\u5f00\u9ea6\u514b\u98ce\u6743\u9650")
                        }

                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(mContext as Activity,
                            permissions);
                    } else {
                        activity?.run {
                            ToastUtil.s(this, "\u6743\u9650\u62d2\u7edd,\u8bf7\u5728\u8bbe\u7f6e\u4e2d\u6253\u5f00\u9ea6\u514b\u98ce\u6743\u9650")
                        }
                    }
                }
            })
    }

    override fun requestData() {
        // The result arrives in gameTypeResult, which showData observes.
        vm.getAllPlayTypeConfig(mutableMapOf())
    }
}
