/*
 * Form screen for creating a group. Three drop-down pickers fill the type, language and approval
 * fields, and the OK button validates them and passes them to the view model. Every picker reuses
 * the single dropDownPopup field, which is replaced on each tap. The creation result comes back
 * through the createGroupResult observer set up in showData, which shows a toast and closes the
 * screen a second later.
 */
package com.lorvalin.cool.mvvm.view.fragment.circle

import android.text.TextUtils
import android.view.View
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentCreateGroupLayoutBinding
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.popup.DropDownPopup
import com.lorvalin.cool.mvvm.vm.circle.CreateGroupFragmentVM
import com.lorvalin.cool.utils.DataUtils
import com.lorvalin.cool.utils.ToastUtil
import java.util.Timer
import java.util.TimerTask

/**
 * 创建社团页面
 */
class CreateGroupFragment : BaseFragment<CreateGroupFragmentVM, FragmentCreateGroupLayoutBinding>(),
    View.OnClickListener {
    var dropDownPopup:DropDownPopup?=null
    /**
     * An empty string means no type has been picked yet, and OK refuses to submit while it stays
     * empty.
     */
    var type:String=""
    /**
     * Language and approval start with defaults, so they are sent as "CN" and "1" if the user
     * never opens their pickers.
     */
    var language:String="CN"
    var approval:String="1"

    override fun initView() {
        vb.chooseType.setOnClickListener(this)
        vb.chooseLanguage.setOnClickListener(this)
        vb.chooseApproval.setOnClickListener(this)
        vb.okBtn.setOnClickListener(this)
        vb.cancelBtn.setOnClickListener(this)
    }

    override fun requestData() {
    }

    override fun showData() {
        vm.createGroupResult.observe(this) {
            ToastUtil.s(requireActivity(),"社团创建成功")
            // TimerTask runs on a background thread, so the back-stack pop is posted to the UI
            // thread. The activity? call skips it if the fragment has been detached during the
            // one-second wait.
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    activity?.runOnUiThread { (activity as? MainActivity)?.fragmentBackStack() }
                }
            }, 1000)
        }
    }

    override fun requestComplete() {
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.choose_type->{
                // The index passed to choose() is looked up in the same DataUtils list that fed
                // the popup. Its "name" and "eName" entries go to the label, and its "type" entry
                // is stored as a string.
                dropDownPopup=DropDownPopup(requireActivity(),v,DataUtils.getGroupTypeList())
                dropDownPopup!!.showAsDropDown(v)
                dropDownPopup!!.setPopupWindowCallback(object : DropDownPopup.PopupWindowCallback {
                    override fun choose(i: Int) {
                        vb.typeTv.setmText(DataUtils.getGroupTypeList()[i]["name"] as String)
                        vb.typeTv.setSubText(DataUtils.getGroupTypeList()[i]["eName"] as String)
                        type=DataUtils.getGroupTypeList()[i]["type"].toString()
                        dropDownPopup?.dismiss()
                    }
                })
            }
            R.id.choose_language->{
                dropDownPopup=DropDownPopup(requireActivity(),v,DataUtils.getLanguageList())
                dropDownPopup!!.showAsDropDown(v)
                dropDownPopup!!.setPopupWindowCallback(object : DropDownPopup.PopupWindowCallback {
                    override fun choose(i: Int) {
                        vb.languageTv.setmText(DataUtils.getLanguageList()[i]["name"] as String)
                        vb.languageTv.setSubText(DataUtils.getLanguageList()[i]["eName"] as String)
                        language=DataUtils.getLanguageList()[i]["type"].toString()
                        dropDownPopup?.dismiss()
                    }
                })
            }
            R.id.choose_approval->{
                dropDownPopup=DropDownPopup(requireActivity(),v,DataUtils.getApprovalList())
                dropDownPopup!!.showAsDropDown(v)
                dropDownPopup!!.setPopupWindowCallback(object : DropDownPopup.PopupWindowCallback {
                    override fun choose(i: Int) {
                        vb.approvalTv.setmText(DataUtils.getApprovalList()[i]["name"] as String)
                        vb.approvalTv.setSubText(DataUtils.getApprovalList()[i]["eName"] as String)
                        approval=DataUtils.getApprovalList()[i]["type"].toString()
                        dropDownPopup?.dismiss()
                    }
                })
            }
            com.evmevo.R.id.ok_btn->{
                val groupName=vb.groupNameEt.text.toString()
                // Only the first missing field is reported, with the name checked before the type.
                if (TextUtils.isEmpty(groupName)){
                    ToastUtil.w(requireActivity(),"请输入社团名称")
                    return
                }else if (TextUtils.isEmpty(type)){
                    ToastUtil.w(requireActivity(),"请选择社团类型")
                    return
                }
                // The approval value is sent under the "need_confirmed" key.
                vm.createGroup(mutableMapOf("name" to groupName,"language" to language,"type" to type,"need_confirmed" to approval))
            }
            // Cancel leaves the screen at once without submitting anything.
            com.evmevo.R.id.cancel_btn->{
                (activity as MainActivity).fragmentBackStack()
            }
        }
    }
}
