/*
 * Shows a group's notice text and its message list, and lets users whose level is not 3 edit the
 * notice or post news through EditNewsNoticeDialog. initView reads groupId and level, requestData
 * fetches the notice (type 4) and the current message page, and showData binds the three result
 * streams. Both dialog submissions go through groupCreateNotice, and its result resets paging and
 * reloads the message list.
 */
package com.lorvalin.cool.mvvm.view.fragment.circle.association

import android.os.Bundle
import android.view.View
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentAssociationInfoBinding
import com.lorvalin.cool.mvvm.view.adapter.circle.CommunityMsgAdapter
import com.lorvalin.cool.mvvm.view.dialog.EditNewsNoticeDialog
import com.lorvalin.cool.mvvm.vm.circle.MyAssociationFragmentVM
import com.lorvalin.cool.utils.ToastUtil
import com.xuexiang.xui.utils.WidgetUtils

class AssociationInfoFragment :
    BaseFragment<MyAssociationFragmentVM, FragmentAssociationInfoBinding>(),
    View.OnClickListener {

    var groupId = ""
    /**
     * Defaults to 3 when the argument is missing, which hides rightLayout.
     */
    var level = 3
    var editDialog: EditNewsNoticeDialog? = null

    var communityMsgAdapter: CommunityMsgAdapter? = null

    /**
     * Decides how msgListResult is applied: page 1 replaces the adapter's rows, and any other page
     * appends to them.
     */
    var pageNum = 1

    override fun initView() {
        groupId = arguments?.getString("groupId", "") ?: ""
        level = arguments?.getInt("level", 3) ?: 3
        if (level == 3) {
            vb.rightLayout.visibility = View.GONE
        }
        WidgetUtils.initRecyclerView(vb.msgListview, 0)
        communityMsgAdapter = CommunityMsgAdapter()
        vb.msgListview.adapter = communityMsgAdapter
        vb.editNoticeBtn.setOnClickListener(this)
        vb.createNewsBtn.setOnClickListener(this)

    }

    override fun requestData() {
        vm.otherMsgByType(mutableMapOf("org_id" to groupId, "type" to 4))
        vm.communityMsgList(mutableMapOf("org_id" to groupId, "page" to pageNum, "b_type" to 2))
    }

    override fun showData() {
        vm.otherMsgListResult.observe(this) {
            // A null payload or msg shows an empty notice instead of the text "null".
            vb.noticeContentTv.setText("${it.data?.msg ?: ""}")
        }

        // Shared by notice edits and news posts. Only the message list is reloaded here; the
        // notice is not fetched again.
        vm.groupCreateNoticeResult.observe(this) {
            ToastUtil.s(requireActivity(), "操作成功")
            // Reset before the request so that the reply goes to refresh rather than loadMore.
            pageNum = 1;
            vm.communityMsgList(mutableMapOf("org_id" to groupId, "page" to pageNum, "b_type" to 2))

        }

        vm.msgListResult.observe(this) {
            if (pageNum == 1) {
                communityMsgAdapter?.refresh(it.data.data)
            } else {
                communityMsgAdapter?.loadMore(it.data.data)
            }
        }

    }

    override fun requestComplete() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.edit_notice_btn -> {
                // Each click creates a new dialog that replaces editDialog. The callback is
                // attached after show and fires with the entered text.
                editDialog = EditNewsNoticeDialog(requireActivity(), 1)
                editDialog!!.show()
                editDialog!!.setmDialogCallBack(object : EditNewsNoticeDialog.DialogCallBack {
                    override fun content(str: String) {
                        // The notice view is updated locally before the request returns.
                        vb.noticeContentTv.setText(str)
                        vm.groupCreateNotice(
                            mutableMapOf(
                                "org_id" to groupId,
                                "type" to 4,
                                "msg" to str
                            )
                        )
                    }
                })
            }
            // Same flow as the notice edit, but with dialog mode 2 and type 5, and the notice view
            // is left unchanged.
            R.id.create_news_btn -> {
                editDialog = EditNewsNoticeDialog(requireActivity(), 2)
                editDialog!!.show()

                editDialog!!.setmDialogCallBack(object : EditNewsNoticeDialog.DialogCallBack {
                    override fun content(str: String) {
                        vm.groupCreateNotice(
                            mutableMapOf(
                                "org_id" to groupId,
                                "type" to 5,
                                "msg" to str
                            )
                        )

                    }
                })
            }
        }
    }


    companion object {

        fun newInstance(groupId: String, level: Int) =
            AssociationInfoFragment().apply {
                arguments = Bundle().apply {
                    putString("groupId", groupId)
                    putInt("level", level)
                }
            }

    }

}
