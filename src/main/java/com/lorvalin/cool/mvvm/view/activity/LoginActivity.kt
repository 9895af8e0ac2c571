/*
 * Runs the phone-number and SMS-code login screen. initView sends clicks from the login, WeChat
 * and get-code views to onClick, which checks the input and calls the view model. showData
 * observes the view model's LiveData, and those observers save the credentials and open
 * MainActivity when a login result arrives. The get-code view is locked for a 60-second countdown
 * kept in countDownTimer, which onDestroy cancels. On TV devices, onResume puts the highlight
 * frame back on the focused view.
 */
package com.lorvalin.cool.mvvm.view.activity

import android.content.Intent
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.evmevo.wxapi.WxLogin
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseActivity
import com.lorvalin.cool.databinding.ActivityLoginBinding
import com.lorvalin.cool.mvvm.view.dialog.PrivateDialog
import com.lorvalin.cool.mvvm.view.fragment.user.AgreementActivity
import com.lorvalin.cool.mvvm.vm.LoginActivityVM
import com.lorvalin.cool.net.BaseUrl
import com.lorvalin.cool.utils.DeviceUtils
import com.lorvalin.cool.utils.ToastUtil
import com.lxj.xpopup.util.KeyboardUtils
import com.xuexiang.xutil.data.SPUtils

class LoginActivity: BaseActivity<LoginActivityVM, ActivityLoginBinding>(),
    View.OnClickListener{

    /**
     * Kept so onDestroy can cancel a countdown that is still running; it stays null until a code
     * is first requested.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * The activity itself is the click and focus listener for these views, so every click reaches
     * the onClick branch for its view id.
     */
    override fun initView() {
        mainUpView = vb.mainUpView
        vb.apply {
            loginBtn.setOnClickListener(this@LoginActivity)
            icWeChatLogin.setOnClickListener(this@LoginActivity)
            rlGetCode.setOnClickListener(this@LoginActivity)
            phoneNumberEt.onFocusChangeListener = this@LoginActivity
            etCode.onFocusChangeListener = this@LoginActivity
            loginBtn.onFocusChangeListener = this@LoginActivity
            icWeChatLogin.onFocusChangeListener = this@LoginActivity
            rlGetCode.onFocusChangeListener = this@LoginActivity
        }
    }

    /**
     * Only sets up the two agreement links; the login data is requested later, from onClick.
     */
    override fun requestData() {
        setPrivateInfo()
    }

    override fun showData() {
        // Results arrive asynchronously after vm.userLogin. The user id, access token and Rong
        // token go into the default SharedPreferences, which LogoutClickListener clears. finish()
        // takes the login screen off the back stack.
        vm.loginResult.observe(this, Observer {
            SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "USERID", it.data.user_id)
            SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "TOKEN", it.data.token.access_token)
            SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "RONG_TOKEN", it.data.rong_token)
            ToastUtil.s(this, getString(R.string.login_success))
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        })
        vm.sendCodeResult.observe(this, Observer {
            ToastUtil.s(this, getString(R.string.send_success))
        })
    }

    /**
     * Focus is only managed when DeviceUtils reports a TV. On the first resume the login button
     * gets focus; later resumes give focus back to the view in mOldFocus.
     */
    override fun onResume() {
        super.onResume()
        val deviceType = DeviceUtils(this@LoginActivity)
        if (deviceType.runDeviceIsTV){
            if (mOldFocus == null) {
                vb.loginBtn.requestFocus()
                // The frame update is posted so it runs on the UI thread after the requestFocus
                // call has been handled.
                vb.loginBtn.post {
                    mainUpView?.setFocusView(vb.loginBtn, 1F)
                    mainUpView?.bringToFront() //将该焦点置于顶层
                    mOldFocus = vb.loginBtn
                }
            } else {
                mOldFocus!!.requestFocus()
                mOldFocus!!.post {
                    mainUpView?.setFocusView(mOldFocus, 1F)
                    mainUpView?.bringToFront()
                    mOldFocus = mOldFocus
                }
            }
        }
    }

    /**
     * Branches by view id. A failed check shows a toast and returns, so no request is sent.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.login_btn -> {
                val phoneNumber = vb.phoneNumberEt.text.toString()
                val smsCode = vb.etCode.text.toString()
                val inviteCode = vb.invitationCodeEt.text.toString()
                // The number must be exactly 11 characters; for example, a 10-digit entry is
                // rejected here.
                if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length != 11){
                    ToastUtil.w(this, "请输入正确的手机号")
                    return
                }
                if (TextUtils.isEmpty(smsCode)){
                    ToastUtil.w(this, "请输入验证码")
                    return
                }
                // The agreement checkbox is checked last, so a missing number or code is reported
                // before it.
                if (!vb.checkbox.isChecked){
                    ToastUtil.w(this, "请勾选用户协议和隐私协议")
                    return
                }
                // Keys are the request fields sent to the server; an empty invitation code is
                // still sent as "".
                val mobileMap: MutableMap<String, Any> = mutableMapOf()
                mobileMap["mobile"] = phoneNumber
                mobileMap["code"] = smsCode
                mobileMap["device"] = DeviceUtils(this).deviceType
                mobileMap["product_channel_code"] = inviteCode
                // The outcome is handled by the loginResult observer in showData.
                vm.userLogin(mobileMap)
            }
            R.id.icWeChatLogin -> {
                if (!vb.checkbox.isChecked){
                    ToastUtil.w(this, "请勾选用户协议和隐私协议")
                    return
                }
                // WeChat login needs only the agreement checkbox; no phone number or code is
                // checked.
                WxLogin.longWx()
            }
            R.id.rlGetCode -> {
                val phoneNumber = vb.phoneNumberEt.text.toString()
                if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length != 11){
                    ToastUtil.w(this, "请输入正确的手机号")
                    return
                }else{
                    // Hides the keyboard, requests the code, and then locks the button so the code
                    // cannot be requested again during the countdown.
                    KeyboardUtils.hideSoftInput(v)

                    val map: MutableMap<String, Any> = mutableMapOf()
                    map["mobile"] = phoneNumber
                    vm.sendDecode(map)

                    vb.rlGetCode.isEnabled = false
                    // 60 000 ms total with a 1 000 ms interval gives about one tick per second,
                    // and onFinish restores the button after a minute.
                    countDownTimer = object : CountDownTimer(60 * 1000, 1000) { //定义计时器
                        override fun onTick(millisUntilFinished: Long) { //当计时器发生改变会执行此方法
                            // Shows whole seconds left. For example, 59400 ms gives 59400 / 1000 =
                            // 59, and the first tick shows 60.
                            vb.rlGetCode.text = (millisUntilFinished / 1000).toString() + "/s后重新获取"
                        }
                        // Unlocks the view and resets its text and background, so the next tap
                        // starts a new request and a new countdown.
                        override fun onFinish() { //当计时器结束会执行此方法
                            vb.rlGetCode.isEnabled = true
                            vb.rlGetCode.text = "获取验证码\nGet Code"
                            vb.rlGetCode.setBackgroundColor(ContextCompat.getColor(this@LoginActivity, R.color.color_ffa000))
                        }
                    }.start() // 调用star()方法，让计时器启动

                }
            }
        }
    }

    /**
     * Turns two fixed ranges of the tv_private text into links: characters 10 to 16 open
     * BaseUrl.userUrl, and the last six open BaseUrl.agreementUrl, both in AgreementActivity.
     */
    private fun setPrivateInfo() {
        val resultStr = vb.tvPrivate.text.toString()
        Log.i("TAG", "initData: $resultStr")
        val spannableString = SpannableString(resultStr)
        val span1: ClickableSpan = object : ClickableSpan() {

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                startActivity(Intent(this@LoginActivity, AgreementActivity::class.java)
                    .putExtra("url", BaseUrl.userUrl))
            }
        }
        val span2: ClickableSpan = object : ClickableSpan() {

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                startActivity(Intent(this@LoginActivity, AgreementActivity::class.java)
                    .putExtra("url", BaseUrl.agreementUrl))
            }
        }
        // The text needs at least 16 characters, or setSpan throws. With a 30-character text, the
        // second link covers characters 24 to 30.
        spannableString.setSpan(span1, 10, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(span2, resultStr.length - 6, resultStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //设置Span的样式
        spannableString.setSpan(ForegroundColorSpan(
            resources.getColor(R.color.text_color_tab2)), resultStr.length - 6, resultStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)  //设置颜色
        spannableString.setSpan(ForegroundColorSpan(
            resources.getColor(R.color.text_color_tab2)), 10, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)  //设置颜色
        // LinkMovementMethod is needed for taps on the ClickableSpans to reach their onClick.
        findViewById<TextView>(R.id.tv_private).text = spannableString
        findViewById<TextView>(R.id.tv_private).movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showPrivateInfo(){
        val privateDialog = PrivateDialog(this, "")
        privateDialog.show()
        privateDialog.setmDialogCallBack(object : PrivateDialog.DialogCallBack {
            override fun select(matchType: Int) {
                privateDialog.dismiss()
            }
        })
    }

    /**
     * Cancelling stops onTick and onFinish from touching the views after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        //销毁计时器
        countDownTimer?.cancel()
    }

    override fun requestComplete() {}

}
