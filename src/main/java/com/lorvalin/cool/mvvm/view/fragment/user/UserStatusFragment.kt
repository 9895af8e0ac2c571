/*
 * Shows the user's character status and lets the user spend free attribute points one at a time.
 * requestData asks the view model for the status, and the userStatusResult observer stores it in
 * dataInfo and fills the text views. Each of the nine add buttons maps to one attribute name,
 * which updateInfo sends to editUserPoint with a value of 1. Any emission on baseResult triggers a
 * fresh status request, so the screen reloads after the server answers.
 */
package com.lorvalin.cool.mvvm.view.fragment.user

import android.view.View
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentUserStatuLayoutBinding
import com.lorvalin.cool.mvvm.mode.UserStatusEntity
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.vm.UserStatusFragmentVM
import com.lorvalin.cool.utils.ToastUtil

class UserStatusFragment : BaseFragment<UserStatusFragmentVM, FragmentUserStatuLayoutBinding>(), View.OnClickListener {

    /**
     * Latest status from the server. Until the first result arrives it is an empty DataDTO, and
     * updateInfo reads its attribute and all_points to decide whether a point may be spent.
     */
    var dataInfo = UserStatusEntity.DataDTO()
    /**
     * Request body reused for every point edit. onClick clears it first, so only the current name
     * and value are sent.
     */
    var map = mutableMapOf<String, Any>()

    override fun showData() {
        vm.userStatusResult.observe(this) {
            // A reply with no data leaves both the screen and dataInfo unchanged.
            if (it.data == null) return@observe
            dataInfo = it.data
            vb.tvName.text = it.data.nick_name
            vb.tvLevel.text = it.data.attribute.grade.toString()
            var exp = it.data.attribute.experience
            // Experience is shown as a percentage and toInt truncates it, so 0.375 becomes "37 %"
            // and 0.999 becomes "99 %".
            vb.tvExp.text = "${(exp * 100).toInt()} %"
            vb.tvPoint.text = it.data.attribute.all_points.toString()
            vb.tvGold.text = it.data.currency.toString()
            vb.tvHanzhu.text = it.data.hanzhu.toString()
            vb.tvTactics.text = it.data.tactics.toString()

            vb.tvVit.text = it.data.attribute.endurance.toString()
            vb.tvStr.text = it.data.attribute.strength.toString()
            vb.tvDex.text = it.data.attribute.agile.toString()
            vb.tvBel.text = it.data.attribute.belief.toString()
            vb.tvRes.text = it.data.attribute.resistance.toString()
            vb.tvBur.text = it.data.attribute.breakout.toString()
            vb.tvBal.text = it.data.attribute.balance.toString()
            vb.tvWil.text = it.data.attribute.will.toString()
            vb.tvLuk.text = it.data.attribute.luck.toString()
        }

        vm.baseResult.observe(this) {
            // Refetches after any base result so that the remaining points and attribute values on
            // screen follow the server.
            vm.getUserStatus()
        }
    }

    override fun initView() {
        // Both casts require the host activity to be MainActivity; any other host throws
        // ClassCastException.
        mainUpView = (activity as MainActivity).getMainUpView()
        (activity as MainActivity).isShowTitle(true, "状态", "State")

        vb.addBtn1.onFocusChangeListener = this@UserStatusFragment
        vb.addBtn1.setOnClickListener(this@UserStatusFragment)
        vb.addBtn2.setOnClickListener(this@UserStatusFragment)
        vb.addBtn3.setOnClickListener(this@UserStatusFragment)
        vb.addBtn4.setOnClickListener(this@UserStatusFragment)
        vb.addBtn5.setOnClickListener(this@UserStatusFragment)
        vb.addBtn6.setOnClickListener(this@UserStatusFragment)
        vb.addBtn7.setOnClickListener(this@UserStatusFragment)
        vb.addBtn8.setOnClickListener(this@UserStatusFragment)
        vb.addBtn9.setOnClickListener(this@UserStatusFragment)
    }

    override fun requestData() {
        vm.getUserStatus()
    }

    override fun requestComplete() {

    }

    override fun onClick(v: View?) {
        v?.requestFocus()
        v?.requestFocusFromTouch()
        map.clear()
        // A click on a view whose id is not one of the nine add buttons sends nothing, though the
        // map has still been cleared.
        when(v?.id){
            R.id.add_btn1 -> {
                updateInfo("endurance")
            }
            R.id.add_btn2 -> {
                updateInfo("strength")
            }
            R.id.add_btn3 -> {
                updateInfo("agile")
            }
            R.id.add_btn4 -> {
                updateInfo("belief")
            }
            R.id.add_btn5 -> {
                updateInfo("resistance")
            }
            R.id.add_btn6 -> {
                updateInfo("breakout")
            }
            R.id.add_btn7 -> {
                updateInfo("balance")
            }
            R.id.add_btn8 -> {
                updateInfo("will")
            }
            R.id.add_btn9 -> {
                updateInfo("luck")
            }
        }
    }

    /**
     * Does nothing while dataInfo has no attribute. Shows a toast when all_points is zero or less.
     * Otherwise it asks the server to add exactly one point to the named attribute, with name and
     * value as the two map entries.
     */
    fun updateInfo(name:String){
        if (dataInfo.attribute != null){
            if (dataInfo.attribute.all_points > 0){
                map["name"] = name
                map["value"] = 1
                vm.editUserPoint(map)
            }else{
                ToastUtil.s(activity as MainActivity, "没有可分配点数")
            }
        }
    }
}
