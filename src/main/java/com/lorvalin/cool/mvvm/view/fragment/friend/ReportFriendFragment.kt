/*
 * Lets the user report another user, whose id and name arrive as arguments set by newInstance. The
 * name is shown in the title, and four row labels toggle four report-type checkboxes. OK checks
 * the entered content and the selected types, then sends them through the view model. Each report
 * result toasts its message and pops back through MainActivity, and cancel pops back straight
 * away.
 */
package com.lorvalin.cool.mvvm.view.fragment.friend

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentReportFriendBinding
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.adapter.friend.FriendsListAdapter
import com.lorvalin.cool.mvvm.vm.friend.ReportFriendFragmentVM
import com.lorvalin.cool.utils.ToastUtil

class ReportFriendFragment : BaseFragment<ReportFriendFragmentVM, FragmentReportFriendBinding>(), View.OnClickListener {

    /**
     * Read from the arguments in initView and sent as faq_user_id; it stays empty if the fragment
     * was created without arguments.
     */
    var targetId: String = ""
    var adapter: FriendsListAdapter? = null

    override fun requestData() {

    }

    override fun requestComplete() {

    }

    override fun initView() {
        // A missing arguments bundle or a missing key both fall back to an empty string.
        targetId = arguments?.getString("targetId", "") ?: ""
        val targetName = arguments?.getString("targetName", "") ?: ""
        vb.titleTv.setmText("您正在举报 $targetName")
        vb.titleTv.setSubText("You Are Reporting $targetName")
        vb.itemTv1.setOnClickListener(this)
        vb.itemTv2.setOnClickListener(this)
        vb.itemTv3.setOnClickListener(this)
        vb.itemTv4.setOnClickListener(this)
        vb.cancelBtn.setOnClickListener(this)
        vb.okBtn.setOnClickListener(this)
    }

    override fun showData() {
        // Every result shows the server message and leaves this screen, so one submit closes the
        // fragment.
        vm.reportFriendResult.observe(this){
            ToastUtil.s(requireActivity(),it.msg)
            (activity as MainActivity).fragmentBackStack()
        }
    }

    override fun onClick(v: View?) {
        // Tapping a row label flips its checkbox, so the whole row works as a toggle.
        when (v?.id) {
            R.id.item_tv1 -> {
                vb.checkbox1.isChecked = !vb.checkbox1.isChecked
            }
            R.id.item_tv2 -> {
                vb.checkbox2.isChecked = !vb.checkbox2.isChecked
            }

            R.id.item_tv3 -> {
                vb.checkbox3.isChecked = !vb.checkbox3.isChecked
            }
            R.id.item_tv4 -> {
                vb.checkbox4.isChecked = !vb.checkbox4.isChecked
            }

            // These two ids come from a different R class than the item ids above.
            com.evmevo.R.id.cancel_btn -> {
                (activity as MainActivity).fragmentBackStack()
            }
            com.evmevo.R.id.ok_btn -> {
               val title = vb.contentEt.text.toString()
                // Content is checked before the types, so empty text is reported even when no type
                // is selected.
                if (TextUtils.isEmpty(title)){
                    ToastUtil.w(requireActivity(),"请输入举报内容")
                    return
                }
                if (!vb.checkbox1.isChecked
                    &&!vb.checkbox2.isChecked&&!vb.checkbox3.isChecked&&!vb.checkbox4.isChecked){
                    ToastUtil.w(requireActivity(),"请选择举报类型")
                    return
                }
                // Indexes 0 to 3 follow checkbox order; with boxes 1 and 3 checked, the list is
                // [0, 2].
                val list:MutableList<Int> = mutableListOf()
                if (vb.checkbox1.isChecked){
                    list.add(0)
                }
                if (vb.checkbox2.isChecked){
                    list.add(1)
                }
                if (vb.checkbox3.isChecked){
                    list.add(2)
                }
                if (vb.checkbox4.isChecked){
                    list.add(3)
                }

                // The types go out as one comma-joined string, [0, 2] becoming "0,2", and title
                // carries the entered text.
                val params = mutableMapOf<String,Any?>(
                    "faq_user_id" to targetId,
                    "title" to title,
                    "type" to list.joinToString(",")
                )
                vm.reportFriend(params)
            }
        }
    }

    companion object {
        /**
         * Stores the target id and name under the same keys that initView reads back.
         */
        fun newInstance(targetId: String, targetName: String) = ReportFriendFragment().apply {
            val args = Bundle()
            args.putString("targetId", targetId)
            args.putString("targetName", targetName)
            arguments = args
        }
    }
}
