/*
 * Collects team settings and submits them for creation: four radio groups store integer codes for
 * match mode, voice, minimum member count and invite power, and OK sends them with the typed name
 * to the view model's createTeam. An empty name shows a warning toast and sends nothing. Any
 * createTeamResult emission pops back through MainActivity, as does cancel.
 */
package com.lorvalin.cool.mvvm.view.fragment

import android.text.TextUtils
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentCreateTeamBinding
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.vm.CreateTeamFragmentVM
import com.lorvalin.cool.utils.ToastUtil
import com.xuexiang.xutil.data.SPUtils

class CreateTeamFragment :BaseFragment<CreateTeamFragmentVM,FragmentCreateTeamBinding>(),
    View.OnClickListener {
    /**
     * Starting codes equal what defaultOptions selects, so they are right before any radio change.
     */
    var mode= 5
    var voice=3
    var number=4
    var power=3
    override fun initView() {
        ImmersionBar.with(this).keyboardEnable(false).init()  //不启用键盘弹出适配
        mainUpView = (activity as MainActivity).mainUpView
        vb.okBtn.setOnClickListener(this)
        vb.cancelBtn.setOnClickListener(this)
        vb.defaultBtn.setOnClickListener(this)
        // Runs before the listeners below are attached, so its checks do not reach the fields; the
        // initialisers must agree.
        defaultOptions()
        vb.modeGroup.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.mode_rb1 -> mode = 4
                R.id.mode_rb2 -> mode=3
                R.id.mode_rb3 -> mode = 2
                R.id.mode_rb4 -> mode = 1
                R.id.mode_rb5 -> mode = 5
                else -> {}
            }
        }
        vb.voiceGroup.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.voice_rb1 -> voice = 1
                R.id.voice_rb2 -> voice=2
                R.id.voice_rb3 -> voice = 3
                else -> {}
            }
        }
        vb.numberGroup.setOnCheckedChangeListener { _, i ->
            when (i) {
                // The first option means two members, so codes run 2 to 4.
                R.id.number_rb1 -> number = 2
                R.id.number_rb2 -> number=3
                R.id.number_rb3 -> number = 4
                else -> {}
            }
        }
        vb.powerGroup.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.power_rb1 -> power = 1
                R.id.power_rb2 -> power=2
                R.id.power_rb3 -> power = 3
                else -> {}
            }
        }

    }

    fun defaultOptions(){
        vb.modeRb5.isChecked=true
        vb.voiceRb3.isChecked=true
        vb.numberRb3.isChecked=true
        vb.powerRb3.isChecked=true
    }
    override fun showData() {
        vm.createTeamResult.observe(this){
            (activity as MainActivity).fragmentBackStack()
        }
    }

    override fun requestData() {

    }

    override fun requestComplete() {

    }

    override fun onClick(v: View?) {
        when(v?.id){
            com.evmevo.R.id.ok_btn->{
                val teamName=vb.teamNameEt.text.toString()
                if (TextUtils.isEmpty(teamName)){
                    ToastUtil.w(requireActivity(),"请输入队伍名称")
                    return
                }
                // user_id is read from the default shared preferences key USERID, or is an empty
                // string if absent.
                vm.createTeam(mutableMapOf(
                    "user_id" to (SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "USERID", "")),
                    "matchType" to mode,
                    "teamName" to teamName,
                    "voiceType" to voice,
                    "inviteType" to power,
                    "minUserNum" to number
                    ))
            }
            com.evmevo.R.id.cancel_btn->{
                (activity as MainActivity).fragmentBackStack()
            }
            R.id.default_btn->{
                // Listeners are attached by now, so rechecking these buttons resets all four
                // codes.
                defaultOptions()
            }
        }
    }
}
