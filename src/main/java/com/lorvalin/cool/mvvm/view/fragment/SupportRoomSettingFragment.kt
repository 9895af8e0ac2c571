/*
 * Lets a user set up a custom room or view an existing one, then sends the room fields to the view
 * model. The fragment arguments decide the mode. An empty track means a new room, so the reward
 * inputs get watchers that redraw the four rank shares. A non-empty track hides the reward row,
 * and requestData asks for the room detail, whose result fills the form and locks it. Pressing OK
 * runs saveData, which checks the fields, builds a parameter map and calls editRoomInfo; that
 * call's result shows a toast and calls fragmentBackStack twice.
 */
package com.lorvalin.cool.mvvm.view.fragment

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.core.os.bundleOf
import com.gyf.immersionbar.ImmersionBar
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentFourSettingRoomLayoutBinding
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.vm.SupporRoomSettingFragmentVM
import com.lorvalin.cool.utils.ToastUtil
import com.lorvalin.cool.utils.UtilsBigDecimal
import com.xuexiang.xutil.data.SPUtils

class SupportRoomSettingFragment() :BaseFragment<SupporRoomSettingFragmentVM, FragmentFourSettingRoomLayoutBinding>(), View.OnClickListener{
    // Kept in arguments, so the fragment is rebuilt with them when its activity is recreated.
    constructor(track: String, way: String, org_id: String, mapId: String = "44") : this() { arguments = bundleOf("track" to track, "way" to way, "org_id" to org_id, "mapId" to mapId) }
    /**
     * Each getter reads the arguments on every access, so touching these before arguments are set
     * throws, and a missing key fails at the !! operator; the secondary constructor always puts
     * all four, with mapId defaulting to "44".
     */
    val track: String get() = requireArguments().getString("track")!!
    val way: String get() = requireArguments().getString("way")!!
    val org_id: String get() = requireArguments().getString("org_id")!!
    val mapId: String get() = requireArguments().getString("mapId")!!

    override fun initView() {
        setMainUpView ((activity as MainActivity).mainUpView)
        ImmersionBar.with (this).keyboardEnable (false).init ()
        vb.cancelBtn.setOnClickListener (this)
        vb.okBtn.setOnClickListener (this)
        vb.defaultBtn.setOnClickListener (this)

        // Read from the default shared preferences, with an empty string when no USERID entry is
        // stored.
        currentUserId = SPUtils.getString (SPUtils.getDefaultSharedPreferences (), "USERID", "")

        // Only the create path gets the reward watchers; for an existing room the reward row is
        // made INVISIBLE, which keeps its space in the layout.
        if (TextUtils.isEmpty (track)){
            FocusChangeListener()
        }else {//房主不能更改房间参数
            vb.rlHanzhu.visibility = View.INVISIBLE
        }

        // Way "3" shows the plain rank labels; any other way appends a four-person note to both
        // the Chinese and English text of all four labels.
        if (way=="3") {
            vb.tv1.setmText (s1_zh)
            vb.tv1.setSubText (s1_en)
            vb.tv2.setmText (s2_zh)
            vb.tv2.setSubText (s2_en)
            vb.tv3.setmText (s3_zh)
            vb.tv3.setSubText (s3_en)
            vb.tv4.setmText (s4_zh)
            vb.tv4.setSubText (s4_en)
        }else{
            vb.tv1.setmText (s1_zh+"(4人)")
            vb.tv1.setSubText (s1_en+" (4persons)")
            vb.tv2.setmText (s2_zh+"(4人)")
            vb.tv2.setSubText (s2_en+"(4persons)")
            vb.tv3.setmText (s3_zh+"(4人)")
            vb.tv3.setSubText (s3_en+"(4persons)")
            vb.tv4.setmText (s4_zh+"(4人)")
            vb.tv4.setSubText (s4_en+"(4persons)")
        }
    }

    var currentUserId=""

    /**
     * Default rank labels for the four reward rows; initView adds a suffix to them when way is not
     * "3".
     */
    var s1_zh="第一名奖励汗珠"
    var  s2_zh="第二名奖励汗珠"
    var s3_zh="第三名奖励汗珠"
    var  s4_zh="第四名奖励汗珠"

    var  s1_en="The first prize is Han Baht"
    var s2_en="The second prize is Han Baht"
    var s3_en="The third place will be awarded Han Baht"
    var s4_en="The fourth prize is Han Baht"

    /**
     * Wires both inputs that feed calculationHanzhu, so a change to either the total reward or the
     * number field recomputes the four shares from the current text of the other.
     */
    private fun FocusChangeListener(){

        vb.edHanzhu0.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing this field resets all four shares to "0" without calling
                // calculationHanzhu; any other text is passed along with the trimmed number field.
                if (!TextUtils.isEmpty (s.toString())){
                    calculationHanzhu(s.toString(),vb.edNum.text.trim().toString())
                }else{
                    view!!.findViewById<TextView>(R.id.ed_hanzhu_1).text="0"
                    view!!.findViewById<TextView>(R.id.ed_hanzhu_2).text="0"
                    view!!.findViewById<TextView>(R.id.ed_hanzhu_3).text="0"
                    view!!.findViewById<TextView>(R.id.ed_hanzhu_4).text="0"
                }

            }
        })

        vb.edNum.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Same as the reward watcher with the roles swapped: this field's new text is the
                // count, and the reward field is read as it stands.
                if (!TextUtils.isEmpty (s.toString())){
                    calculationHanzhu(vb.edHanzhu0.text.trim().toString(),s.toString())
                }else{
                    view!!.findViewById<TextView>(R.id.ed_hanzhu_1).text="0"
                    view!!.findViewById<TextView>(R.id.ed_hanzhu_2).text="0"
                    view!!.findViewById<TextView>(R.id.ed_hanzhu_3).text="0"
                    view!!.findViewById<TextView>(R.id.ed_hanzhu_4).text="0"
                }

            }
        })

        // Each time the password field gains focus, the bar setup is applied again with keyboard
        // handling off, undoing what the default button turns on.
        vb.edPwd.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus){
                ImmersionBar.with (this).keyboardEnable (false).init()
            }
        }
    }

    //计算每名玩家分到的汗珠比例
    private fun calculationHanzhu(hanzhu:String,num:String){
        // an empty or non-numeric field counts as 0
        if ((hanzhu.toLongOrNull() ?: 0L)>0&&(num.toLongOrNull() ?: 0L)>0){
            // Integer division drops the remainder: a reward of 1000 over num 3 gives d = 333, and
            // the shares are 333 times 0.40, 0.30, 0.20 and 0.10, which sum to d. The guard above
            // makes both toLong calls parse and keeps num from being zero.
            val d=hanzhu.toLong()/num.toLong()
            val firstShare = UtilsBigDecimal.mul2(d.toString(),"0.40")
            val secondShare = UtilsBigDecimal.mul2(d.toString(),"0.30")
            val thirdShare = UtilsBigDecimal.mul2(d.toString(),"0.20")
            val fourthShare = UtilsBigDecimal.mul2(d.toString(),"0.10")

            view!!.findViewById<TextView>(R.id.ed_hanzhu_1).text= UtilsBigDecimal.stringToString(firstShare)
            view!!.findViewById<TextView>(R.id.ed_hanzhu_2).text= UtilsBigDecimal.stringToString(secondShare)

            view!!.findViewById<TextView>(R.id.ed_hanzhu_3).text= UtilsBigDecimal.stringToString(thirdShare)

            view!!.findViewById<TextView>(R.id.ed_hanzhu_4).text= UtilsBigDecimal.stringToString(fourthShare)

        }else{
            // Reached for an empty, non-numeric, zero or negative value in either field.
            view!!.findViewById<TextView>(R.id.ed_hanzhu_1).text="0"
            view!!.findViewById<TextView>(R.id.ed_hanzhu_2).text="0"
            view!!.findViewById<TextView>(R.id.ed_hanzhu_3).text="0"
            view!!.findViewById<TextView>(R.id.ed_hanzhu_4).text="0"
        }
    }

    override fun showData() {
        // The emitted value is never read; every emission shows the success toast and calls
        // fragmentBackStack twice on the hosting MainActivity.
        vm.editRoomInfoResult.observe (this){
            ToastUtil.s (requireActivity(),"创建成功")
            (activity as MainActivity).fragmentBackStack()
            (activity as MainActivity).fragmentBackStack()
        }

        // Filled only when the detail has a customRoom. Setting edNum here triggers no
        // recomputation, because the watchers are attached only when track is empty, so the four
        // shares show the stored values as they are.
        vm.createRoomResult.observe (this){
            if (it.data.customRoom!=null){
                vb.edHanzhu1.text = it.data.customRoom.first.toString()
                vb.edHanzhu2.text = it.data.customRoom.second.toString()
                vb.edHanzhu3.text = it.data.customRoom.third.toString()
                vb.edHanzhu4.text = it.data.customRoom.fourth.toString()
                vb.edNum.text = Editable.Factory.getInstance().newEditable(it.data.customRoom.num)

                vb.edRoomName.text = Editable.Factory.getInstance().newEditable(it.data.customRoom.roomName)
                // The stored password is never shown; a non-empty one appears as six asterisks,
                // and the field is disabled below so that placeholder cannot be edited.
                if (!TextUtils.isEmpty (it.data.customRoom.playerPass)) {
                    vb.edPwd.text = Editable.Factory.getInstance().newEditable("******")
                }else{
                    vb.edPwd.text = Editable.Factory.getInstance().newEditable("")
                }
                // With OK gone, saveData cannot run for a loaded room, so the form stays
                // read-only.
                vb.okBtn.visibility=View.GONE//不能更改房间
                vb.edPwd.isEnabled=false
                vb.edNum.isEnabled=false
                vb.edRoomName.isEnabled=false

            }
        }

    }

    override fun onClick(v: View?) {
        when(v?.id){
            com.evmevo.R.id.cancel_btn->{
                (activity as MainActivity).fragmentBackStack()
            }
            // Turns keyboard handling on in the bar setup; the password focus listener turns it
            // off again.
            R.id.default_btn->{
                ImmersionBar.with (this).keyboardEnable (true).init()
            }
            com.evmevo.R.id.ok_btn->{//创建或者编辑房间

               saveData()
            }
        }
    }

    /**
     * Checks room name, total reward and number in that order, stopping at the first empty one
     * with a toast, so at most one message shows per press. Every value is trimmed and sent as a
     * string, and the four share values are not sent.
     */
    private fun saveData(){
        val pwd= vb.edPwd.text.trim().toString()
        val name= vb.edRoomName.text.trim().toString()
        val num= vb.edNum.text.trim().toString()
        val ze= vb.edHanzhu0.text.trim().toString()

        val map:MutableMap<String,Any> = mutableMapOf()

        if (TextUtils.isEmpty (name)){
            ToastUtil.s (requireActivity(),"房间名称不能为空")
            return
        }

        if (TextUtils.isEmpty (ze)){
            ToastUtil.s (requireActivity(),"汗珠奖励不能为空")
            return
        }

        if (TextUtils.isEmpty (num)){
            ToastUtil.s (requireActivity(),"场次不能为空")
            return
        }

        // The password key is left out entirely when the field is empty rather than being sent
        // blank.
        if (!TextUtils.isEmpty (pwd)){
            map["room_pass"]=pwd
        }
        map["org_id"]=org_id
        map["way"]=way
        map["num"]=num
        map["name"]=name
        map["reward_hz"]=ze
        map["map_id"]=mapId

        vm.editRoomInfo (map)

    }

    /**
     * Only an existing room, with a non-empty track, is fetched; a new room starts with an empty
     * form and makes no request here.
     */
    override fun requestData() {
        if (!TextUtils.isEmpty (track)) {
            val map= mutableMapOf("track" to track)
            vm.getRoomDetail (map)
        }

    }

    override fun requestComplete() {
    }

}
