/*
 * Runs a screen for creating a room or, when a track argument is given, viewing and editing an
 * existing one. In create mode, watchers on the reward and count fields refill the four place
 * fields as the user types. saveData checks the form and calls createCustomRoom. The creation
 * result then offers to join, which needs a controller device in the application's Bluetooth list.
 * Otherwise a second dialog sends the user to the connect screen. In edit mode, requestData loads
 * the room, and the roomResult observer fills the form and locks it; saving then calls
 * editRoomInfo instead.
 */
package com.lorvalin.cool.mvvm.view.fragment

import android.bluetooth.BluetoothDevice
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.gyf.immersionbar.ImmersionBar
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.bluetooth.BlueToothFragment
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.databinding.FragmentFourSettingRoomLayoutBinding
import com.lorvalin.cool.mvvm.mode.CustomRoomEntity
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.dialog.ConfirmDialog
import com.lorvalin.cool.mvvm.vm.SettingRoomFragmentVM
import com.lorvalin.cool.utils.ToastUtil
import com.lorvalin.cool.utils.UtilsBigDecimal
import com.xuexiang.xutil.data.SPUtils

class FourSettingRoomFragment() : BaseFragment<SettingRoomFragmentVM, FragmentFourSettingRoomLayoutBinding>(), View.OnClickListener {
    // Kept in arguments, so the fragment is rebuilt with them when its activity is recreated.
    constructor(track: String, model: Int) : this() { arguments = bundleOf("track" to track, "model" to model) }
    /**
     * requireArguments throws if no arguments were set, and the !! throws if the bundle has no
     * "track" entry, so this fragment needs the two-argument constructor or an equivalent bundle.
     */
    val track: String get() = requireArguments().getString("track")!!
    /**
     * Bundle.getInt returns 0 when the key is absent.
     */
    val model: Int get() = requireArguments().getInt("model")
    private var dialog: ConfirmDialog? = null
    private var tipDialog: ConfirmDialog? = null
    /**
     * Set true when the user is sent away to connect a controller, so setUserVisibleHint can show
     * the join prompt again on return.
     */
    private var isBackShow: Boolean? = false
    /**
     * True only when a join request was sent with a device present; the joinRoomResult observer
     * navigates only in that case.
     */
    private var isOn: Boolean? = false
    var currentUserId: String = ""

    override fun initView() {
        mainUpView = (activity as MainActivity).mainUpView
        ImmersionBar.with(this).keyboardEnable(false).init()
        vb.cancelBtn.setOnClickListener(this)
        vb.okBtn.setOnClickListener(this)
        vb.defaultBtn.setOnClickListener(this)
        // An empty string is the default when no user id was stored.
        val string = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "USERID", "")
        currentUserId = string
        // An empty track means create mode, the only mode in which the reward watchers are
        // attached.
        if (TextUtils.isEmpty(track)) {
            FocusChangeListener()
        } else {
            // INVISIBLE hides the reward input block but keeps its layout space.
            vb.rlHanzhu.visibility = View.INVISIBLE
        }
    }


    /**
     * Attaches the same recalculation to both inputs, each passing its own new text with the other
     * field's current trimmed text. An emptied field resets all four place fields to "0" without
     * calling calculationHanzhu.
     */
    private fun FocusChangeListener() {
        vb.edHanzhu0.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable gives the string "null" here, which is not empty;
                // calculationHanzhu then parses it as 0 and writes zeros.
                if (!TextUtils.isEmpty(s.toString())) {
                    calculationHanzhu(s.toString(), vb.edNum.text.toString().trim())
                } else {


                    (view!!.findViewById<View>(R.id.ed_hanzhu_1) as TextView).text = "0"

                    (view!!.findViewById<View>(R.id.ed_hanzhu_2) as TextView).text = "0"

                    (view!!.findViewById<View>(R.id.ed_hanzhu_3) as TextView).text = "0"

                    (view!!.findViewById<View>(R.id.ed_hanzhu_4) as TextView).text = "0"

                }
            }
        })


        vb.edNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s.toString())) {
                    calculationHanzhu(vb.edHanzhu0.text.toString().trim(), s.toString())
                } else {


                    (view!!.findViewById<View>(R.id.ed_hanzhu_1) as TextView).text = "0"

                    (view!!.findViewById<View>(R.id.ed_hanzhu_2) as TextView).text = "0"

                    (view!!.findViewById<View>(R.id.ed_hanzhu_3) as TextView).text = "0"

                    (view!!.findViewById<View>(R.id.ed_hanzhu_4) as TextView).text = "0"

                }
            }
        })


        // Turns the bar's keyboard handling off again whenever the password field gains focus,
        // undoing what the default button turns on.
        vb.edPwd.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) ImmersionBar.with(this).keyboardEnable(false).init() }
    }

    // Splits the per-match reward into 40% / 30% / 20% / 10% for places one to four
    private fun calculationHanzhu(hanzhu: String, num: String) {
        // toLongOrNull returns null for blank, non-numeric or out-of-range text, which counts as
        // 0. Both values must be positive, so the division below never divides by zero. For
        // example, "abc" with "4" shows four zeros.
        if ((hanzhu.toLongOrNull() ?: 0L) > 0 && (num.toLongOrNull() ?: 0L) > 0) {
            // This is integer division, so the remainder is dropped: 1001 over 4 gives 250, and
            // the shares are taken from 250.
            val value: Long = hanzhu.toLong() / num.toLong()
            val str1: String = UtilsBigDecimal.mul2(value.toString(), "0.40")
            val str2: String = UtilsBigDecimal.mul2(value.toString(), "0.30")
            val str3: String = UtilsBigDecimal.mul2(value.toString(), "0.20")
            val str4: String = UtilsBigDecimal.mul2(value.toString(), "0.10")
            (view!!.findViewById<View>(R.id.ed_hanzhu_1) as TextView).text = UtilsBigDecimal.stringToString(str1)
            (view!!.findViewById<View>(R.id.ed_hanzhu_2) as TextView).text = UtilsBigDecimal.stringToString(str2)
            (view!!.findViewById<View>(R.id.ed_hanzhu_3) as TextView).text = UtilsBigDecimal.stringToString(str3)
            (view!!.findViewById<View>(R.id.ed_hanzhu_4) as TextView).text = UtilsBigDecimal.stringToString(str4)
        } else {
            (view!!.findViewById<View>(R.id.ed_hanzhu_1) as TextView).text = "0"

            (view!!.findViewById<View>(R.id.ed_hanzhu_2) as TextView).text = "0"

            (view!!.findViewById<View>(R.id.ed_hanzhu_3) as TextView).text = "0"

            (view!!.findViewById<View>(R.id.ed_hanzhu_4) as TextView).text = "0"

        }
    }

    /**
     * If the user left to connect a controller, the saved join prompt is shown once when this
     * fragment becomes visible again, and the flag is cleared.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isBackShow == true && isVisibleToUser) {
            tipDialog?.show()
            isBackShow = false
        }
    }

    override fun requestComplete() {

    }


    override fun showData() {
        // After a successful edit, shows a toast and pops the back stack twice.
        vm.editRoomInfoResult.observe(this, { `it` ->
            ToastUtil.s(requireActivity(), ("修改成功"))
            (activity as MainActivity).fragmentBackStack()
            (activity as MainActivity).fragmentBackStack()
        })

        // The joined room's track is read from the last creation result. If that value or any part
        // of the path is null, toString yields the text "null".
        vm.joinRoomResult.observe(this, { `it` ->
            tipDialog?.dismiss()
            if (isOn == true) {
                (activity as MainActivity).fragmentBackStack()
                (activity as MainActivity).fragmentBackStack()
                // A model of 20002 opens FourRoomFragment; any other model opens
                // CreateRoomFragment.
                if (20002 == model) {
                    (activity as MainActivity).setJumpPage(FourRoomFragment(vm.createRoomResult.value?.data?.customRoom?.track.toString()))
                } else {
                    (activity as MainActivity).setJumpPage(CreateRoomFragment(vm.createRoomResult.value?.data?.customRoom?.track.toString()))
                }
            }
        })


        vm.createRoomResult.observe(this, { `it` ->
            ToastUtil.s(requireActivity(), ("创建成功"))

            // The prompt is kept in tipDialog so that both the join observer and
            // setUserVisibleHint can dismiss or reshow it.
            tipDialog = ConfirmDialog.Builder(mContext)
                    .setTitle(("提示"))
                    .setTips("是否马上加入房间？")
                    .setConfirmText(("加入"))
                    .setButtonListener { view ->
                        tipDialog?.dismiss()
                        when (view.id) {
                            com.evmevo.R.id.cancel_btn -> {
                                (activity as MainActivity).fragmentBackStack()
                                (activity as MainActivity).fragmentBackStack()
                            }
                            R.id.confirm_btn -> {
                                // The !! throws if the application instance or its Bluetooth list
                                // is null. Each side's entry is a map whose "device" value is cast
                                // to BluetoothDevice.
                                val bluetoothList = MyApplication.getInstance()?.getBluetoothList()!!
                                val leftUd: BluetoothDevice? = bluetoothList.get("left")?.get("device") as BluetoothDevice?
                                val rightUd: BluetoothDevice? = bluetoothList.get("right")?.get("device") as BluetoothDevice?
                                if (leftUd == null && rightUd == null) {
                                    // With neither side connected, the user is routed to connect.
                                    // isBackShow makes the join prompt return later, and isOn
                                    // stays false so no navigation follows.
                                    gotoConnect(it)
                                    isBackShow = true
                                    isOn = false
                                } else {
                                    isOn = true
                                    // LinkedHashMap keeps the insertion order of the parameters.
                                    // Password and owner are added only when they are non-empty;
                                    // track is always added.
                                    val paramsMap: MutableMap<String, Any> = LinkedHashMap<String, Any>()
                                    if (!TextUtils.isEmpty(it.data.customRoom.playerPass)) {
                                        paramsMap["playerPass"] = it.data.customRoom.playerPass
                                    }
                                    if (!TextUtils.isEmpty(it.data.customRoom.roomOwner)) {
                                        paramsMap["roomOwner"] = it.data.customRoom.roomOwner
                                    }
                                    paramsMap["track"] = it.data.customRoom.track
                                    vm.joinRoom(paramsMap)
                                }
                            }
                        }
                    }.create()
            tipDialog?.show()
        })

        // A response without a room is ignored and leaves the form untouched.
        vm.roomResult.observe(this, { `it` ->
            if (`it`.data.customRoom == null) return@observe
            // The reward watchers are not attached in edit mode, so these stored place values are
            // not recalculated over.
            vb.edHanzhu1.setText(`it`.data.customRoom.first.toString())
            vb.edHanzhu2.setText(`it`.data.customRoom.second.toString())
            vb.edHanzhu3.setText(`it`.data.customRoom.third.toString())
            vb.edHanzhu4.setText(`it`.data.customRoom.fourth.toString())
            vb.edNum.setText(Editable.Factory.getInstance().newEditable(`it`.data.customRoom.num))
            vb.edRoomName.setText(Editable.Factory.getInstance().newEditable(`it`.data.customRoom.roomName))
            if (!TextUtils.isEmpty(`it`.data.customRoom.playerPass)) {
                // A fixed mask is shown instead of the stored password; an empty field means the
                // room has none.
                vb.edPwd.setText(Editable.Factory.getInstance().newEditable("******"))
            } else {
                vb.edPwd.setText(Editable.Factory.getInstance().newEditable(""))
            }
            // Hiding the save button and disabling the inputs makes the loaded room read-only on
            // this screen.
            vb.okBtn.visibility = View.GONE
            vb.edPwd.isEnabled = false
            vb.edNum.isEnabled = false
            vb.edRoomName.isEnabled = false
        })

    }

    /**
     * Warns that no controller is connected. Cancel pops the back stack twice. Confirm pops twice
     * and then opens BlueToothFragment with this room's track, password, owner and the current
     * model.
     */
    private fun gotoConnect(room: CustomRoomEntity) {
        dialog = ConfirmDialog.Builder(activity as MainActivity)
                .setTitle(("提示"))
                .setTips("检测到未连接手柄!")
                .setConfirmText("去连接")
                .setButtonListener { view ->
                    dialog?.dismiss()
                    when (view.id) {
                        com.evmevo.R.id.cancel_btn -> {
                            (activity as MainActivity).fragmentBackStack()
                            (activity as MainActivity).fragmentBackStack()
                        }
                        // The connect screen receives this room's track, password, owner and the same model.
                        R.id.confirm_btn -> {
                            (activity as MainActivity).fragmentBackStack()
                            (activity as MainActivity).fragmentBackStack()
                            (activity as MainActivity).setJumpPage(BlueToothFragment(trackid = room.data.customRoom.track, model = model,
                                playerPass = room.data.customRoom.playerPass, roomOwner = room.data.customRoom.roomOwner))
                        }
                    }
                }.setOnDismissListener { }.create()
        dialog?.show()
    }

    /**
     * Routes the three buttons: cancel pops one screen, the default button enables keyboard
     * handling, and the OK button saves.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.evmevo.R.id.cancel_btn ->
                (activity as MainActivity).fragmentBackStack()
            R.id.default_btn ->
                ImmersionBar.with(this).keyboardEnable(true).init()
            com.evmevo.R.id.ok_btn ->
                saveData()
        }
    }

    /**
     * Stops at the first empty field with a toast, checking in order room name, reward, then match
     * count. The password is optional. Only emptiness is checked, and the fields are sent as
     * trimmed strings. The same map goes to createCustomRoom when track is empty and to
     * editRoomInfo otherwise.
     */
    private fun saveData() {
        val pwd: String = vb.edPwd.text.toString().trim()
        val roomName: String = vb.edRoomName.text.toString().trim()
        val num: String = vb.edNum.text.toString().trim()
        val hanzhu: String = vb.edHanzhu0.text.toString().trim()
        val paramsMap: MutableMap<String, Any> = LinkedHashMap<String, Any>()
        if (TextUtils.isEmpty(roomName)) {

            ToastUtil.s(requireActivity(), "房间名称不能为空")
            return
        }

        if (TextUtils.isEmpty(hanzhu)) {

            ToastUtil.s(requireActivity(), "汗珠奖励不能为空")
            return
        }

        if (TextUtils.isEmpty(num)) {

            ToastUtil.s(requireActivity(), "场次不能为空")
            return
        }

        if (!TextUtils.isEmpty(pwd)) {
            paramsMap["playerPass"] = pwd
        }
        paramsMap["name"] = roomName;
        paramsMap["num"] = num
        paramsMap["matchModel"] = model
        paramsMap["reward_hz"] = hanzhu
        // The play type is taken from MyApplication.gameType at the moment of saving.
        paramsMap.put("play_type",MyApplication.gameType)
        if (TextUtils.isEmpty(track)) {
            vm.createCustomRoom(paramsMap)
        } else {
            vm.editRoomInfo(paramsMap)
        }
    }

    /**
     * Only edit mode loads data; its result reaches the roomResult observer registered in
     * showData.
     */
    override fun requestData() {
        if (!TextUtils.isEmpty(track)) {
            val map = mutableMapOf<String, Any>(
                    "track" to track
            )
            vm.getRoomDetail(map)
        }
    }
}
