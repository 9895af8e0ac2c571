/*
 * Shows the membership applications of one group and lets the user accept or reject each one.
 * initView reads the group id and wires the adapter's callback to agreeOrRefused, and requestData
 * loads the list. showData observes both results, and every accept or reject result reloads the
 * list so handled entries are refreshed.
 */
package com.lorvalin.cool.mvvm.view.fragment.circle.association

import android.os.Bundle
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentApplyListBinding
import com.lorvalin.cool.mvvm.view.adapter.circle.MembersListAdapter
import com.lorvalin.cool.mvvm.vm.circle.MyAssociationFragmentVM
import com.lorvalin.cool.utils.ToastUtil
import com.xuexiang.xui.utils.WidgetUtils

class ApplyListFragment : BaseFragment<MyAssociationFragmentVM, FragmentApplyListBinding>() {

    /**
     * Empty until initView reads the argument, and requestData sends it as org_id, so initView
     * must run first.
     */
    var groupId = ""


    var membersListAdapter: MembersListAdapter? = null

    override fun initView() {
        groupId = arguments?.getString("groupId", "") ?: ""

        WidgetUtils.initRecyclerView(vb.memberListview, 0)

        membersListAdapter = MembersListAdapter(2)
        vb.memberListview.adapter = membersListAdapter
        // Both handlers send the groupId passed in by the adapter, which shadows this fragment's
        // field. They differ only in the flag: 1 for agree, 0 for refused.
        membersListAdapter?.setAdapterCallback(object : MembersListAdapter.AdapterCallback {
            override fun agree(targetId: String, groupId: String) {
                vm.agreeOrRefused(
                    mutableMapOf("org_id" to groupId, "apply_user_id" to targetId),
                    1
                )
            }

            override fun refused(targetId: String, groupId: String) {
                vm.agreeOrRefused(
                    mutableMapOf("org_id" to groupId, "apply_user_id" to targetId),
                    0
                )
            }

        })

    }

    override fun requestData() {
        vm.getMembersList(mutableMapOf("org_id" to groupId, "status" to 0))
    }

    override fun showData() {
        vm.getMembersListResult.observe(this) {
            // A null list is skipped, so the previous rows stay on screen.
            if (it.data.data != null) {
                membersListAdapter?.refresh(it.data.data)
            }
        }

        vm.agreeOrRefusedResult.observe(this) {
            ToastUtil.s(requireActivity(), "操作成功")
            requestData()
        }
    }

    override fun requestComplete() {

    }


    companion object {

        fun newInstance(groupId: String) =
            ApplyListFragment().apply {
                arguments = Bundle().apply {
                    putString("groupId", groupId)
                }
            }

    }
}
