/*
 * Shows an association's detail screen. It reads the group id, description, level and name from
 * arguments, sets the title, and chooses which actions to show from the level. Its radio group
 * swaps child fragments in group_fragment_layout. The edit button switches the description between
 * read-only and editable and saves it through changeGroupIntro on the second tap. Leave and
 * dissolve ask for confirmation in a TipsDialog before calling the view model. The
 * outDissolveGroupResult observer shows a toast and goes back through MainActivity.
 */
package com.lorvalin.cool.mvvm.view.fragment.circle

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup

import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentAssociationDetailLayoutBinding
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.dialog.TipsDialog
import com.lorvalin.cool.mvvm.view.fragment.circle.association.ApplyListFragment
import com.lorvalin.cool.mvvm.view.fragment.circle.association.AssociationInfoFragment
import com.lorvalin.cool.mvvm.view.fragment.circle.association.MembersListFragment
import com.lorvalin.cool.mvvm.view.fragment.circle.association.SettingFragment
import com.lorvalin.cool.mvvm.vm.circle.MyAssociationFragmentVM
import com.lorvalin.cool.utils.ToastUtil

class MyAssociationFragment : BaseFragment<MyAssociationFragmentVM, FragmentAssociationDetailLayoutBinding>(), View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * True while the description field is editable; it flips after every edit-button tap.
     */
    var isEdit = false
    /**
     * Holds the dialog being shown so its button listener can dismiss it; each leave or dissolve
     * tap replaces it.
     */
    var tipsDialog: TipsDialog? = null
    var groupId = ""
    /**
     * Permission tier taken from arguments: 1 and 2 unlock management buttons, and any other value
     * shows none.
     */
    var level = 3

    companion object {

        /**
         * A null des is stored as an empty string, so desEt always gets a non-null text.
         */
        fun newInstance(groupId: String,des: String?,level: Int,name:String) =
            MyAssociationFragment().apply {
                arguments = Bundle().apply {
                    putString("groupId", groupId)
                    putString("des",des?:"")
                    putInt("level",level)
                    putString("name",name)
                }
            }
    }

    override fun initView() {
        groupId = arguments?.getString("groupId","")?:""
        val name = arguments?.getString("name","我的社团")?:"我的社团"
        level = arguments?.getInt("level")?:3
        (activity as MainActivity).isShowTitle(true, name,"My Association")
        // All management buttons are hidden first and the level branch shows them again, so an
        // unknown level leaves them hidden.
        vb.setBtn.visibility = View.GONE
        vb.editBtn.visibility = View.GONE
        vb.applyListBtn.visibility = View.GONE
        vb.dissolveGroup.visibility = View.GONE
        vb.outGroup.setOnClickListener(this)
        vb.ContractWar.setOnClickListener(this)
        // Example: level 2 shows set, edit, apply-list and contract-war, while dissolve stays
        // hidden and gets no click listener.
        when (level) {
            1 -> {
                vb.setBtn.visibility = View.VISIBLE
                vb.editBtn.visibility = View.VISIBLE
                vb.applyListBtn.visibility = View.VISIBLE
                vb.dissolveGroup.visibility = View.VISIBLE
                vb.ContractWar.visibility = View.VISIBLE
                // The dissolve click listener is attached only for level 1.
                vb.dissolveGroup.setOnClickListener(this)
            }
            2 -> {
                vb.setBtn.visibility = View.VISIBLE
                vb.editBtn.visibility = View.VISIBLE
                vb.applyListBtn.visibility = View.VISIBLE
                vb.ContractWar.visibility = View.VISIBLE
            }
            else -> { vb.ContractWar.visibility = View.GONE }
        }
        val des = arguments?.getString("des","")?:""
        vb.desEt.setText(des)

        // The box is checked before the listener is set, so onCheckedChanged does not fire here;
        // switchFragment(0) loads the info tab directly.
        vb.myAssociationBtn.isChecked = true
        vb.radioGroup.setOnCheckedChangeListener(this)
        vb.editBtn.setOnClickListener(this)
        switchFragment(0)
    }

    override fun showData() {
        vm.changeGroupIntroResult.observe(this){
            ToastUtil.w(requireActivity(), "保存成功")
        }

        vm.outDissolveGroupResult.observe(this){
            ToastUtil.w(requireActivity(), "操作成功")
            (activity as MainActivity).fragmentBackStack()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.edit_btn -> {

                // isEdit being true means the field is currently editable, so this tap saves.
                if (isEdit){//点击保存
                    vb.editBtn.setmText("编辑")
                    vb.editBtn.setSubText("Editor")
                    vb.desEt.isEnabled = false
                    vb.desEt.isFocusable = false
                    // The field is locked before the request is sent; the success toast comes from
                    // the changeGroupIntroResult observer.
                    vm.changeGroupIntro(
                        mutableMapOf(
                            "org_id" to groupId,
                            "desc" to vb.desEt.text.toString()
                        )
                    )
                }else{
                    vb.editBtn.setmText("保存")
                    vb.editBtn.setSubText("Save")
                    vb.desEt.isEnabled = true
                    vb.desEt.isFocusable = true
                    // The field must be focusable in touch mode so it can be edited by touch;
                    // setting the selection at the text length puts the cursor after the existing
                    // description.
                    vb.desEt.isFocusableInTouchMode = true
                    vb.desEt.requestFocus()
                    vb.desEt.requestFocusFromTouch()
                    vb.desEt.setSelection(vb.desEt.text.length)
                }
                // The toggle runs after both branches, so taps alternate between edit and save.
                isEdit = !isEdit
            }
            R.id.out_group -> { //点击退出社团
                tipsDialog = TipsDialog
                    .Builder(requireActivity())
                    .setTitle("退出社团","Leave Association")
                    .setTips("是否要退出当前社团？","Do you want to quit the current Association?")
                    .isShowBottomLayout(true)
                    .isShowCancelBtn(true)
                    .setButtonListener { itemView ->
                        tipsDialog!!.dismiss()
                        // The listener runs for any dialog button, but only ok_btn sends the
                        // request; other buttons just close the dialog.
                        if (itemView?.id == com.evmevo.R.id.ok_btn) {
                            vm.outGroup(mutableMapOf("org_id" to groupId))
                        }
                    }
                    .create()
                tipsDialog?.show()
            }
            R.id.dissolve_group ->{//解散社团
                tipsDialog = TipsDialog
                    .Builder(requireActivity())
                    .setTitle("解散社团","dissolve Association")
                    .setTips("是否要解散当前社团？","Do you want to dissolve the current Association??")
                    .isShowBottomLayout(true)
                    .isShowCancelBtn(true)
                    .setButtonListener { itemView ->
                        tipsDialog!!.dismiss()
                        if (itemView?.id == com.evmevo.R.id.ok_btn) {
                            vm.dissolveGroup(mutableMapOf("org_id" to groupId))
                        }
                    }
                    .create()
                tipsDialog?.show()
            }
            R.id.Contract_war ->{
                (activity as MainActivity).setJumpPage(
                    MyAssociationContractWarFragment.newInstance(groupId)
                )
            }

        }
    }

    /**
     * Each tab id maps to the index that switchFragment expects.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.my_association_btn -> {
                switchFragment(0)
            }
            R.id.name_list_btn -> {
                switchFragment(1)
            }
            R.id.apply_list_btn -> {
                switchFragment(2)
            }
            R.id.set_btn -> {
                switchFragment(3)
            }
        }
    }

    /**
     * replace swaps out the container's current child; an unmatched type commits an empty
     * transaction. The info, members and settings fragments get the level, while the apply list
     * gets only the group id.
     */
    fun switchFragment(type: Int) {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        when (type) {
            0 -> {//社团信息
                fragmentTransaction.replace(R.id.group_fragment_layout, AssociationInfoFragment.newInstance(groupId,level))
            }
            1 -> {//成员信息列表
                fragmentTransaction.replace(R.id.group_fragment_layout,  MembersListFragment.newInstance(groupId,level))
            }
            2 -> {//申请列表
                fragmentTransaction.replace(R.id.group_fragment_layout, ApplyListFragment.newInstance(groupId))
            }
            3 ->{//社团设置
                fragmentTransaction.replace(R.id.group_fragment_layout, SettingFragment.newInstance(groupId,level))
            }
        }
        fragmentTransaction.commit()
    }

    /**
     * Nothing is requested on load; every view-model call here is started by a click.
     */
    override fun requestData() {

    }

    override fun requestComplete() {

    }

}
