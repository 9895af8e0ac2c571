/*
 * Lets the user invite another user, given by id, into their groups, and shows the current user's
 * profile header. newInstance stores the target id in the arguments, and initView reads it back
 * before requestData asks the view model for the group list and user info. The group observer
 * builds two adapters over the same list and wires an invite callback that sends the chosen group
 * id together with targetId. The invite result appears as a toast, and the user info observer
 * fills the name, level, avatar and experience bar and passes the result to MyApplication.
 */
package com.lorvalin.cool.mvvm.view.fragment.friend

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.databinding.FragmentInviteAddGroupBinding
import com.lorvalin.cool.mvvm.view.adapter.friend.InviteAddGroupListAdapter
import com.lorvalin.cool.mvvm.view.adapter.friend.InviteGroupListAdapter
import com.lorvalin.cool.mvvm.vm.friend.InviteAddGroupFragmentVM
import com.lorvalin.cool.utils.ToastUtil
import com.xuexiang.xui.utils.WidgetUtils

class InviteAddGroupFragment :
    BaseFragment<InviteAddGroupFragmentVM, FragmentInviteAddGroupBinding>(),
    View.OnClickListener {
    var targetId: String = ""

    companion object {
        /**
         * The id goes into the arguments Bundle because arguments are restored when Android
         * recreates the fragment. initView reads it back under the same key.
         */
        fun newInstance(targetId: String): InviteAddGroupFragment {
            val fragment = InviteAddGroupFragment()
            val args = Bundle()
            args.putString("targetId", targetId)
            fragment.arguments = args
            return fragment
        }
    }


    override fun initView() {
        // A missing Bundle or key leaves the id empty.
        targetId = arguments?.getString("targetId", "") ?: ""
        WidgetUtils.initRecyclerView(vb.orgListview, 0)
        WidgetUtils.initRecyclerView(vb.groupListview, 0)
    }

    override fun requestData() {
        // The filter value is sent as the string 1, not as a number.
        vm.groupList(mutableMapOf("is_join" to "1"))
        vm.getUserInfo()
    }

    override fun showData() {
        vm.groupListResult.observe(this) { result ->
            if (result.data != null) {
                // Both lists get the same group data, and only the second adapter receives the
                // invite callback.
                val orgAdapter = InviteGroupListAdapter(result.data.data)
                vb.orgListview.adapter = orgAdapter
                val groupAdapter = InviteAddGroupListAdapter(result.data.data)
                vb.groupListview.adapter = groupAdapter
                groupAdapter?.setAdapterCallback(object : InviteAddGroupListAdapter.AdapterCallback {
                    override fun invite(index: Int, groupId: String) {
                        vm.inviteAddGroup(
                            mutableMapOf<String, Any>(
                                "org_id" to groupId,
                                "invite_user_id" to targetId
                            )
                        )
                    }
                })
            }
        }

        vm.inviteAddGroupResult.observe(this) { result ->
            ToastUtil.s(requireActivity(), result.msg)
        }

        vm.getUserInfoResult.observe(this) { result ->
            vb.nicknameTv.text = result.data.nick_name
            vb.levelTv.text = "LV " + result.data.attribute.grade
            Glide.with(this)
                .load(result.data.headimgurl)  // 加载网络图片
                .into(vb.headPortraitImg)
            MyApplication.setMyUserInfo(result)
            // Example: if experience is 0.456, progress becomes 45, because toInt drops the
            // fraction after scaling by 100.
            vb.expVal.setProgress((result.data?.attribute?.experience!! * 100).toInt())
        }
    }

    override fun requestComplete() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }
}
