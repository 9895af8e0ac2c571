/*
 * Shows and edits the signed-in user's profile: avatar, gender, contact bindings, a three-level
 * province/city/area address, income totals and post-station status. The view model's LiveData
 * results are observed in showData and written into the view binding. Clicks all pass through one
 * onClick dispatcher, which either opens a dialog or calls the view model. Province, city and area
 * choices are kept in fragment fields so that each picker level gets its parent's id and the
 * address submit can check what was chosen. The avatar path starts with a gallery picker, returns
 * through onActivityResult, then goes to the view model's upload.
 */
package com.lorvalin.cool.mvvm.view.fragment.user

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentPersonalInfoLayoutBinding
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.dialog.BindEmailDialog
import com.lorvalin.cool.mvvm.view.dialog.BindPhoneDialog
import com.lorvalin.cool.mvvm.view.dialog.IDCardDialog
import com.lorvalin.cool.mvvm.view.dialog.NameAuthDialog
import com.lorvalin.cool.mvvm.view.dialog.ResetPwdDialog
import com.lorvalin.cool.mvvm.view.dialog.SelectCItyDialog
import com.lorvalin.cool.mvvm.view.dialog.TipsDialog
import com.lorvalin.cool.mvvm.view.dialog.UpdateNicknameDialog
import com.lorvalin.cool.mvvm.view.dialog.WithdrawalOneDialog
import com.lorvalin.cool.mvvm.view.dialog.WithdrawalTwoDialog
import com.lorvalin.cool.mvvm.vm.PersonalInfoFragmentVM
import com.lorvalin.cool.utils.GlideEngine
import com.lorvalin.cool.utils.ToastUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.xuexiang.xui.utils.Utils

class PersonalInfoFragment : BaseFragment<PersonalInfoFragmentVM, FragmentPersonalInfoLayoutBinding>(),
    View.OnClickListener {
    /**
     * True when the user already has a post station; onClick reads it to choose between opening
     * the station page and sending an apply request.
     */
    var isPost = false
    private var tipsDialog: TipsDialog? = null
    /**
     * Parent codes handed to SelectCItyDialog: pCode for the province list, Ccode (the province
     * id) for the city list, aCode (the city id) for the area list.
     */
    var pCode = "0"
    var Ccode = ""
    var aCode = ""
    /**
     * Selected ids; the address submit only checks that they are non-empty and never sends them.
     */
    var provinceId = ""
    var cityId = ""
    var areaId = ""
    /**
     * Names from the last profile load, each shown in place of the placeholder when non-empty.
     */
    var provinceName = ""
    var cityName = ""
    var areaIdName = ""


    override fun initView() {
        // The cast and !! throw if the fragment is hosted by any activity other than MainActivity,
        // or has none.
        setMainUpView((activity as MainActivity?)!!.mainUpView)


        // Every listener is this fragment, so all of these clicks are routed by view id in
        // onClick.
        vb.tvAddressModify.setOnClickListener(this)
        vb.tvReset.setOnClickListener(this)
        vb.tvBindNickRight.setOnClickListener(this)
        vb.tvProvince.setOnClickListener(this)
        vb.tvCity.setOnClickListener(this)
        vb.tvArea.setOnClickListener(this)
        vb.tvWithdrawalOfIncome.setOnClickListener(this)
        vb.tvMale.setOnClickListener(this)
        vb.tvFemale.setOnClickListener(this)
        vb.tvBindEmailRight.setOnClickListener(this)
        vb.tvBindMobileRight.setOnClickListener(this)
        vb.tvBindNameRight.setOnClickListener(this)
        vb.tvBindIdcRight.setOnClickListener(this)
        vb.imgHead.setOnClickListener(this)
        vb.tvUpdate.setOnClickListener(this)
        vb.tvPostInfo.setOnClickListener(this)


    }

    override fun showData() {
        // Fills the whole screen from the profile result and resets the address fields to the
        // server's values each time it fires.
        vm.userStatusResult.observe(this, Observer { it ->
            Glide.with(this)
                .load(it.data.headimgurl)
                .into(vb.imgHead)

            vb.tvAccountContent.text = it.data.mobile
            // Gender 0 highlights male; any other value, not just 1, highlights female.
            if (it.data.gender == 0) {
                vb.tvMale.background = activity?.getDrawable(R.drawable.selected_box)
                vb.tvFemale.background = activity?.getDrawable(R.drawable.ic_main_bg)
            } else {
                vb.tvMale.background = activity?.getDrawable(R.drawable.ic_main_bg)
                vb.tvFemale.background = activity?.getDrawable(R.drawable.selected_box)
            }
            vb.tvBindMobileMiddle.text = it.data.mobile
            vb.tvBindEmailMiddle.text = it.data.email
            vb.tvBindNickMiddle.text = it.data.nick_name
            vb.tvCountry.text = "中国"

            // A province on the profile sets Ccode to its id, so the city picker opens under that
            // province without a new province choice.
            it.data.province?.let {  it ->
                provinceId = it.id
                provinceName = it.city_name
                pCode = "0"
                Ccode = it.id
            }

            it.data.city?.let { it ->
                cityId = it.id
                cityName = it.city_name
                // The city id becomes aCode, the parent code used by the area picker.
                aCode = it.id
            }

            it.data.area?.let { it ->
                areaId = it.id
                areaIdName = it.city_name
            }

            vb.tvHometownContent.text = cityName
            // Each empty name falls back to the placeholder, and the address submit sends these
            // texts, so an unset level is sent as the placeholder if its id check were passed.
            vb.tvProvince.text = if (TextUtils.isEmpty(provinceName)) "请选择" else provinceName
            vb.tvCity.text = if (TextUtils.isEmpty(cityName)) "请选择" else cityName
            vb.tvArea.text = if (TextUtils.isEmpty(areaIdName)) "请选择" else areaIdName

            vb.tvAddressDetail.text = it.data.address
            vb.tvPostalCode.text = it.data.post_code.toString()

             // With no post station the six station rows are hidden and the button offers to
             // apply; otherwise the rows are shown with the station id and count.
             if(it.data.poststation == null){
                 isPost = false
                 vb.ll1.visibility = View.GONE
                 vb.ll2.visibility = View.GONE
                 vb.ll3.visibility = View.GONE
                 vb.ll4.visibility = View.GONE
                 vb.ll5.visibility = View.GONE
                 vb.ll6.visibility = View.GONE
                 vb.tvPostInfo.setmText("成为云跑驿站")
            }else{
                isPost = true
                 vb.tvStationNO.text = it.data.poststation.id
                 vb.tvNumberOfPeople.text = it.data.poststation.count
                 vb.ll1.visibility = View.VISIBLE
                 vb.ll2.visibility = View.VISIBLE
                 vb.ll3.visibility = View.VISIBLE
                 vb.ll4.visibility = View.VISIBLE
                 vb.ll5.visibility = View.VISIBLE
                 vb.ll6.visibility = View.VISIBLE
                 vb.tvPostInfo.setmText("驿站信息")
            }

            vb.tvTotalAmount.text = it.data.amount_total
            vb.tvAvailableAmount.text = it.data.amount_free
            vb.tvFreezing.text = it.data.amount_block
            vb.tvIncomeUsed.text = it.data.amout_finish
        })

        // A second observer on the same result, which also runs on every profile load and asks
        // MainActivity to reload its user info.
        vm.userStatusResult.observe(this, Observer {

            (activity as MainActivity?)!!.getUserInfo()

        })
        // After an avatar upload result, MainActivity reloads its user info.
        vm.udpateHeaderResult.observe(this, Observer {

            (activity as MainActivity?)!!.getUserInfo()

        })

        // A successful station application sets isPost, so the next click on the button opens the
        // station page instead of applying again.
        vm.applyResult.observe(this, Observer {
            vb.tvPostInfo.setmText("驿站信息")
            vb.tvStationNO.text = it.data.id
            isPost = true
            vb.ll1.visibility = View.VISIBLE
            vb.ll2.visibility = View.VISIBLE
            vb.ll3.visibility = View.VISIBLE
            vb.ll4.visibility = View.VISIBLE
            vb.ll5.visibility = View.VISIBLE
            vb.ll6.visibility = View.VISIBLE
        })

        // The button text is first reset to the apply label; status 0, 1 and 2 then pick a label,
        // and a null or other status keeps the reset text.
        vm.applyStatusResult.observe(this, Observer {
            vb.tvPostInfo.setmText("成为云跑驿站")
            when (it.data?.status) {
                0 -> {
                    vb.tvPostInfo.setmText("审核中")
                }
                1 -> {
                    vb.tvPostInfo.setmText("驿站信息")
                }
                2 -> {
                    vb.tvPostInfo.setmText("成为云跑驿站")
                }
            }
        })

    }

    override fun onClick(v: View?) {
        // Ids not listed here fall through with no action.
        when (v?.id) {
            R.id.tv_update -> {
              showPhoto()
            }
            R.id.tv_reset -> {
                resetPwd()
            }
            R.id.tv_bind_mobile_right -> {
                bindPhone()
            }
            R.id.tv_bind_email_right -> {
                //绑定邮箱
               bindEmail()
            }
            R.id.tv_bind_nick_right -> {
                //修改昵称
                updateNickname()
            }
            R.id.tv_Province -> {
                // The level argument is "1", "2" or "3", paired with the parent code for that
                // level.
                selectCity("1", pCode)
            }
            R.id.tv_City -> {
                selectCity("2", Ccode)
            }
            R.id.tv_area -> {
                selectCity("3", aCode)
            }
            R.id.tv_Withdrawal_of_income -> {
                WithdrawalIncome()
            }
            R.id.tv_male -> {
                // The highlight changes locally before the request, so it shows the new gender
                // even if the update fails.
                vb.tvMale.background = activity?.getDrawable(R.drawable.selected_box)
                vb.tvFemale.background = activity?.getDrawable(R.drawable.ic_main_bg)

                updateSexInfo(0)
            }
            R.id.tv_female -> {
                vb.tvMale.background = activity?.getDrawable(R.drawable.ic_main_bg)
                vb.tvFemale.background = activity?.getDrawable(R.drawable.selected_box)

                updateSexInfo(1)
            }
            R.id.tv_address_modify -> {

                // The checks run in order: province, city, area, then detail text. The first one
                // that fails shows a toast and stops the submit. After a fresh province pick,
                // cityId is cleared, so the city check fails.
                if (Utils.isNullOrEmpty(provinceId)) {
                    ToastUtil.s(activity as MainActivity, "请选择省份")
                    return
                }

                if (Utils.isNullOrEmpty(cityId)) {
                    ToastUtil.s(activity as MainActivity, "请选择市")
                    return
                }
                if (Utils.isNullOrEmpty(areaId)) {
                    ToastUtil.s(activity as MainActivity, "请选择县乡区")
                    return
                }

                val address = vb.tvAddressDetail.text.toString()
                if (Utils.isNullOrEmpty(address)) {
                    ToastUtil.s(activity as MainActivity, "详细地址不能为空")
                    return
                }

                val code = vb.tvPostalCode.text.toString()


                // Province, city and area are sent as the displayed names, not the stored ids,
                // together with the detail text and the postal code text as typed.
                val map : MutableMap<String, Any> =
                    mutableMapOf("province" to vb.tvProvince.text.toString(), "city" to vb.tvCity.text.toString(), "area" to vb.tvArea.text.toString(), "address" to address, "post_code" to code)

                vm.updateProvinceCity(map)
            }
            R.id.tv_bind_name_right -> {

                 //姓名认证
                nameAuth()

            }
            R.id.tv_bind_idc_right -> {

                //绑定身份证
               bindIdcard()
            }
            R.id.tv_post_info ->{
                // An existing station opens PostInfoFragment through MainActivity; otherwise an
                // application is sent, and its result comes back through applyResult.
                if(isPost){
                    (activity as MainActivity?)!!.setJumpPage(PostInfoFragment())
                }else{
                    vm.postStationApply()
                }
            }
        }
    }



    //修改性别
    private fun updateSexInfo(sex: Int) {
        // Gender goes through the same generic name/value update call as the nickname, with
        // "gender" as the field name.
        val map: MutableMap<String, Any> =
            mutableMapOf("name" to "gender", "value" to sex)

        vm.updateNickName(map)
    }

    // 选择城市
    private fun selectCity(type: String, code: String) {
        // The dialog is shown before its callback is set, so the callback is in place only once
        // show() has returned.
        val dialog = SelectCItyDialog(requireActivity(), type, code)
        dialog.show()
        dialog.setmDialogCallBack(object : SelectCItyDialog.DialogCallBack {
            override fun select(codeStr: String, name: String, type: String) {
                // Picking a level clears every level below it. For example, picking province id
                // 110000 sets Ccode=110000, clears aCode, cityId and areaId, and resets both lower
                // labels, so the area picker has no parent until a city is picked.
                when (type) {
                    "1" -> {
                        Ccode = codeStr
                        vb.tvProvince.text = name
                        vb.tvCity.text = "请选择"
                        vb.tvArea.text = "请选择"
                        aCode = ""

                        provinceId = codeStr
                        cityId = ""
                        areaId = ""
                    }
                    "2" -> {
                        // The chosen city id becomes the area picker's parent code, and any
                        // earlier area is cleared.
                        aCode = codeStr

                        vb.tvCity.text = name
                        vb.tvArea.text = "请选择"

                        cityId = codeStr
                        areaId = ""

                    }
                    "3" -> {
                        // Only the area label and id change; the area has no lower level to reset.
                        vb.tvArea.text = name

                        areaId = codeStr

                    }
                }
                // The dialog is dismissed after any level is picked, including an unlisted type.
                dialog.dismiss()
            }
        })
    }


    private fun nameAuth() {
        // The callback only dismisses the dialog; nothing it returns reaches the view model.
        val dialog = IDCardDialog(requireActivity(), "")
        dialog.show()
        dialog.setmDialogCallBack(object : IDCardDialog.DialogCallBack {
            override fun select(id: Int) {
                dialog.dismiss()
            }
        })
    }

    //绑定身份证
    private fun bindIdcard() {
        val dialog = NameAuthDialog(requireActivity(), "")
        dialog.show()
        dialog.setmDialogCallBack(object : NameAuthDialog.DialogCallBack {
            override fun select(id: Int) {
                dialog.dismiss()
            }
        })
    }


    //绑定电话号码
    private fun bindPhone() {
        // The phone and code passed to the callback are dropped when the dialog closes.
        val dialog = BindPhoneDialog(requireActivity(), "")
        dialog.show()
        dialog.setmDialogCallBack(object : BindPhoneDialog.DialogCallBack {
            override fun select(phone: String, code: String) {
                dialog.dismiss()
            }
        })
    }

    //绑定邮箱
    private fun bindEmail() {
        val dialog = BindEmailDialog(requireActivity(), "")
        dialog.show()
        dialog.setmDialogCallBack(object : BindEmailDialog.DialogCallBack {
            override fun select(matchType: Int) {
                dialog.dismiss()
            }
        })
    }

    ////修改用户名
    private fun updateNickname() {
        val dialog = UpdateNicknameDialog(requireActivity(), "")
        dialog.show()
        dialog.setmDialogCallBack(object : UpdateNicknameDialog.DialogCallBack {
            override fun select(type: Int, name: String) {
                // The entered name is sent unchecked as a "nick_name" field update; the label is
                // only refreshed when the profile is loaded again.
                val map : MutableMap<String, Any> =
                    mutableMapOf("name" to "nick_name", "value" to name)

                vm.updateNickName(map)

                dialog.dismiss()
            }
        })
    }

    //重置密码
    private fun resetPwd() {

        val dialog = ResetPwdDialog(requireActivity(), "")
        dialog.show()
        dialog.setmDialogCallBack(object : ResetPwdDialog.DialogCallBack {
            override fun select(pwd: String) {
                // The new password is sent as given, then the dialog closes.
                val map : MutableMap<String, Any> =
                    mutableMapOf("pwd" to pwd)

                vm.resetPwd(map)

                dialog.dismiss()
            }
        })
    }


    //提现
    private fun WithdrawalIncome() {
        val dialog = WithdrawalOneDialog(requireActivity(), "")
        dialog.show()
        dialog.setmDialogCallBack(object : WithdrawalOneDialog.DialogCallBack {
            override fun select(type: Int) {
                // Confirming the first withdrawal dialog opens the second one before the first is
                // dismissed; the second only closes itself.
                WithdrawalIncome2()
                dialog.dismiss()
            }
        })
    }

    //提现2
    private fun WithdrawalIncome2() {
        val dialog = WithdrawalTwoDialog(requireActivity(), "")
        dialog.show()
        dialog.setmDialogCallBack(object : WithdrawalTwoDialog.DialogCallBack {
            override fun select(type: Int) {
                dialog.dismiss()
            }
        })
    }

    override fun requestData() {
        // Starts the profile load that feeds the userStatusResult observers.
        vm.getUserInfo()
    }

    override fun requestComplete() {

    }

/**
 * Opens a single-image gallery with compression and square 1:1 cropping; request code 188 is the
 * one onActivityResult matches.
 */
private fun showPhoto() {
    PictureSelector.create(this)
        .openGallery(PictureMimeType.ofImage())
        .maxSelectNum(1) //单选
        .isCompress(true) //是否压缩
        .imageEngine(GlideEngine.createGlideEngine())
        .isEnableCrop(true)
        .withAspectRatio(1, 1)
        .forResult(188)
}


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result with request code 188 is handled; cancels and other codes are
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                188 -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)

                    Log.i("dfc", "onActivityResult: "+Gson().toJson(selectList))

                    // A null or empty selection returns without changing the avatar.
                    if (selectList == null || selectList.size == 0) {
                        return
                    }

                    // When the image was cropped, the crop output path is shown and uploaded;
                    // otherwise the original file path is used, so the preview and the upload
                    // always use the same file.
                    if (selectList[0].isCut) {
                        Glide.with(this)
                            .load(selectList[0].cutPath)
                            .into(vb.imgHead)

                        upload_file(selectList[0].cutPath)
                    } else {
                        Glide.with(this)
                            .load(selectList[0].realPath)
                            .into(vb.imgHead)

                        upload_file(selectList[0].realPath)
                    }
                }
            }
        }
    }


    private fun upload_file(path: String) {
        // Hands the local file path to the view model, whose result arrives through
        // udpateHeaderResult.
        vm.upload_head(path)
    }

}
