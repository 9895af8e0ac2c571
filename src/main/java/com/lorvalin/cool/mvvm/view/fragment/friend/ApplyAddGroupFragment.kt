/*
 * Shows a user's profile (nickname, level, avatar, experience bar) and their organize list, all
 * taken from a FriendOrgTeamEntity. newInstance turns that entity into JSON in the fragment
 * arguments, and initView parses it back. The same list instance backs both recycler views. The
 * second adapter's apply callback sends a join request through the view model, and showData shows
 * a toast on each result the view model emits.
 */
package com.lorvalin.cool.mvvm.view.fragment.friend

import android.os.Bundle

import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentApplyAddGroupBinding
import com.lorvalin.cool.mvvm.mode.friend.FriendOrgTeamEntity
import com.lorvalin.cool.mvvm.view.adapter.friend.ApplyAddGroupListAdapter
import com.lorvalin.cool.mvvm.view.adapter.friend.FriendGroupListAdapter
import com.lorvalin.cool.mvvm.vm.friend.InviteAddGroupFragmentVM
import com.lorvalin.cool.utils.ToastUtil
import com.xuexiang.xui.utils.WidgetUtils

class ApplyAddGroupFragment: BaseFragment<InviteAddGroupFragmentVM,FragmentApplyAddGroupBinding>() {

    var groupList = mutableListOf<FriendOrgTeamEntity.DataBean.OrganizeBean>()

    companion object{
        // The entity is stored as a JSON string under "orgTeam", and initView reads that same key,
        // so the two must stay in step.
        fun newInstance(orgTeamEntity: FriendOrgTeamEntity): ApplyAddGroupFragment {
            val args = Bundle()
            val fragment = ApplyAddGroupFragment()
            args.putString("orgTeam", JSONObject.toJSONString(orgTeamEntity))
            fragment.setArguments(args)
            return fragment
        }
    }
    override fun initView() {

        val entity = JSONObject.parseObject(
            arguments?.getString(
                "orgTeam",
                ""
            ) ?: "", FriendOrgTeamEntity::class.java
        )

        // This swaps in the entity's own list reference, so both adapters built below share one
        // list rather than separate copies.
        groupList = entity.data.organize

        vb.nicknameTv.text = entity.data.nick_name
        vb.levelTv.text = "LV ${entity.data.attribute.grade}"
        Glide.with(requireActivity()).load(entity.data.headimgurl).into(vb.headPortraitImg)
        // The experience value is scaled by 100 and cut to an Int for the progress bar. toInt
        // drops any fractional part of the product rather than rounding it.
        vb.expVal.progress = ((entity.data?.attribute?.experience!!) *100).toInt()

        //初始化分组列表
        WidgetUtils.initRecyclerView(vb.orgListview, 0)
        WidgetUtils.initRecyclerView(vb.groupListview, 0)

        val adapter = FriendGroupListAdapter(groupList)

        vb.orgListview.adapter = adapter

        val adapter2 = ApplyAddGroupListAdapter(groupList)

        vb.groupListview.adapter = adapter2

        // Only groupId reaches the request, under "apply_org_id". The row index passed to apply is
        // not used.
        adapter2.setAdapterCallback(object : ApplyAddGroupListAdapter.AdapterCallback {
            override fun apply(index: Int, groupId: Int) {
                vm.applyAddGroup(mutableMapOf(
                    Pair("apply_org_id", groupId)
                ))
            }
        })

    }

    override fun requestData() {

    }

    override fun showData() {

        // The observer is tied to this fragment's lifecycle. It shows the success toast for every
        // emitted value without looking at the value itself.
        vm.applyAddGroupResult.observe(this,{
            //申请成功
            ToastUtil.s(requireActivity(),"已成功发送申请")
        })

    }

    override fun requestComplete() {

    }
}
