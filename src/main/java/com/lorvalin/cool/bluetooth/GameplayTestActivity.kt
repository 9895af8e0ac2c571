/*
 * Shows live gamepad input on a test screen and lets the user send a typed value over Bluetooth
 * through the base activity. initView registers an inner broadcast receiver for one in-app action
 * and wires up the input field, the send button and a link to TestActivity; onDestroy unregisters
 * that receiver. Each broadcast carries a JSON string that onReceive parses into nested maps. A
 * direction value then picks the left or the right panel, which is updated with key states, stick
 * coordinates and motion readings. Eight boolean fields, four per stick, remember across
 * broadcasts which stick extremes have been reached, and labels turn teal once their input has
 * been seen.
 */
package com.lorvalin.cool.bluetooth

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseActivity
import com.lorvalin.cool.databinding.ActivityGamepadTestBinding
import com.lorvalin.cool.mvvm.vm.MainActivityVM
import com.lorvalin.cool.utils.ToastUtil

/**
 * Extends BaseActivity with MainActivityVM and the gamepad test binding; vb, sendResult and
 * sendBlueDate are not declared here and are reached through BaseActivity.
 */
@SuppressLint("SetTextI18n")
class GameplayTestActivity : BaseActivity<MainActivityVM, ActivityGamepadTestBinding>() {

    /**
     * Null until initView creates it; the same instance is passed to unregisterReceiver in
     * onDestroy, so it must be the object that was registered.
     */
    private var myBroadReceiver: MyBroadReceiver? = null
    /**
     * Right-stick extreme flags, set only by the non-1 direction branch in onReceive and never
     * reset, so once true they stay true for the life of this activity.
     */
    var left = false
    var up = false
    var right = false
    var down = false
    /**
     * The matching flags for the left stick, set only when direction is 1.
     */
    var lleft = false
    var lup = false
    var lright = false
    var ldown = false

    @SuppressLint("SetTextI18n", "UseCompatLoadingForColorStateLists")
    override fun initView() {
        // Only the one custom action is matched; onReceive checks the action again before parsing.
        val filter = IntentFilter()
        filter.addAction("com.lorvalin.cool.ACTION_BLUETOOTH_KEY")
        myBroadReceiver = MyBroadReceiver()
        // RECEIVER_NOT_EXPORTED stops other apps from delivering broadcasts to this receiver.
        ContextCompat.registerReceiver(this, myBroadReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)

        // Only afterTextChanged does work; the other two callbacks are required by TextWatcher and
        // stay empty.
        vb.valueEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Previews the exact string the send button will pass: the fixed prefix followed
                // by the raw field text, so typing 50 shows 10030150 after the label.
                vb.sendDate.text = "最终发送数据:100301" + vb.valueEt.text
            }
        })

        vb.okBtn.setOnClickListener {
            val value = vb.valueEt.text.toString()
            // Only emptiness is checked; any non-empty text, including non-digits, is appended
            // unchanged.
            if (TextUtils.isEmpty(value)) {
                ToastUtil.w(this, "请输入对应的马达值")
                return@setOnClickListener
            }
            // Builds the same prefix-plus-text string that the preview shows and hands it to the
            // base class's sendBlueDate.
            super.sendBlueDate("100301" + value)
        }

        // Opens TestActivity on top of this screen; this activity and its receiver stay registered
        // underneath.
        vb.tvTest.setOnClickListener {
            val intent = Intent(this, TestActivity::class.java)
            startActivity(intent)
        }

    }

    override fun onDestroy() {
        // Pairs with the single registration in initView; without it the receiver would outlive
        // the destroyed activity.
        unregisterReceiver(myBroadReceiver)
        super.onDestroy()
    }

    override fun requestData() {
        // Observing with this activity as owner ties the subscription to its lifecycle, so each
        // result posted to sendResult appears as a toast only while the screen is active.
        sendResult.observe(this) {
            ToastUtil.s(this, it)
        }
    }

    override fun requestComplete() {

    }

    override fun showData() {
    }

    /**
     * An inner class, so onReceive can write to vb and to the eight stick flags of the enclosing
     * activity; a receiver registered without a handler runs on the main thread, which allows
     * these direct view updates.
     */
    inner class MyBroadReceiver : BroadcastReceiver() {

        @SuppressLint("UseCompatLoadingForColorStateLists")
        override fun onReceive(context: Context, intent: Intent) {
            // A null or empty action ends handling at once; any action other than the registered
            // one falls through both branches and does nothing.
            val action = intent.action
            if (TextUtils.isEmpty(action)) {
                return
            } else if (action == "com.lorvalin.cool.ACTION_BLUETOOTH_KEY") {
                val dataJson = intent.getStringExtra("dataJson")
                // The payload is a JSON string in the dataJson extra, parsed into a map whose
                // top-level keys rockern, key, key2, direction, speed and angle are all read
                // below.
                val map = JSONObject.parseObject(dataJson, MutableMap::class.java)
                // Each cast needs its key to be present with exactly that type; a missing key or a
                // different type throws here, and nothing below runs for that broadcast.
                val rockern = map["rockern"] as MutableMap<String, Any>
                val key = map["key"] as MutableMap<String, Any>
                val key2 = map["key2"] as MutableMap<String, Any>
                // direction must parse as an Int; it only chooses which panel is updated.
                val direction = map["direction"] as Int
                val speed = map["speed"] as MutableMap<String, Any>
                val angle = map["angle"] as MutableMap<String, Any>
                // 摇杆坐标
                val rockernX = rockern["x"] as Int
                // Raw stick coordinates, shown unchanged and also compared against the extremes
                // further down.
                val rockernY = rockern["y"] as Int

                // 统一保留两位小数
                val speedX = String.format("%.2f", speed["x"])
                // %.2f needs a floating or decimal value such as Double or BigDecimal and uses the
                // default locale, so 0.456 becomes 0.46 and the separator may be a comma; an
                // integer value throws instead.
                val speedY = String.format("%.2f", speed["y"])
                val speedZ = String.format("%.2f", speed["z"])
                val angleX = String.format("%.2f", angle["x"])
                val angleY = String.format("%.2f", angle["y"])
                val angleZ = String.format("%.2f", angle["z"])

                // direction 为 1 时更新左侧手柄的显示, 其余更新右侧
                when (direction) {
                    // Left panel: key codes 1, 2, 4 and 8 map to UP, DOWN, LEFT and RIGHT, -128 to
                    // SELECT, and 16, 32 and 64 to L1, L2 and L3.
                    1 -> {
                        // 左摇杆
                        // 按键状态
                        val keyBoolean = key["down"] as Boolean
                        // Each message reports one code and one down flag, so only that label
                        // changes; for example, key 4 with down true writes LEFT:1, and a later
                        // release writes LEFT:0.
                        when (key["key"] as Int) {
                            1 -> {
                                val keyString = if (keyBoolean) {
                                    "1"
                                } else {
                                    "0"
                                }
                                vb.up.text = "UP:$keyString"
                                // The teal color marks that this input has been seen at least
                                // once; it is never set back, even when the key is released.
                                vb.up.setTextColor(resources.getColor(R.color.teal_200))
                            }
                            2 -> {
                                val keyString = if (keyBoolean) {
                                    "1"
                                } else {
                                    "0"
                                }
                                vb.down.text = "DOWN:$keyString"
                                vb.down.setTextColor(resources.getColor(R.color.teal_200))
                            }
                            4 -> {
                                val keyString = if (keyBoolean) {
                                    "1"
                                } else {
                                    "0"
                                }
                                vb.left.text = "LEFT:$keyString"
                                vb.left.setTextColor(resources.getColor(R.color.teal_200))
                            }
                            8 -> {
                                val keyString = if (keyBoolean) "1" else "0"
                                vb.right.text = "RIGHT:$keyString"
                                vb.right.setTextColor(resources.getColor(R.color.teal_200))
                            }
                            -128 -> {
                                val keyString = if (keyBoolean) "1" else "0"
                                vb.select.text = "SELECT:$keyString"
                                vb.select.setTextColor(resources.getColor(R.color.teal_200))
                            }
                            16 -> {
                                val keyString = if (keyBoolean) "1" else "0"
                                vb.l1.text = "L1:$keyString"
                                vb.l1.setTextColor(resources.getColor(R.color.teal_200))
                            }
                            32 -> {
                                val keyString = if (keyBoolean) "1" else "0"
                                vb.l2.text = "L2:$keyString"
                                vb.l2.setTextColor(resources.getColor(R.color.teal_200))
                            }
                            64 -> {
                                val keyString = if (keyBoolean) "1" else "0"
                                vb.l3.text = "L3:$keyString"
                                vb.l3.setTextColor(resources.getColor(R.color.teal_200))
                            }
                            else -> {
                                // Any unlisted code, including 0, resets all eight texts to 0 but
                                // keeps their colors.
                                vb.up.text = "UP:0"
                                vb.down.text = "DOWN:0"
                                vb.left.text = "LEFT:0"
                                vb.right.text = "RIGHT:0"
                                vb.l1.text = "L1:0"
                                vb.l2.text = "L2:0"
                                vb.l3.text = "L3:0"
                                vb.select.text = "SELECT:0"
                            }
                        }
                        // 第二组按键
                        val key2Int = key2["key"] as Int
                        // The second group follows the same pattern with its own codes, so one
                        // broadcast can update one label in each group.
                        val key2Boolean = key2["down"] as Boolean
                        when (key2Int) {
                            16 -> {
                                val keyString = if (key2Boolean) {
                                    "1"
                                } else {
                                    "0"
                                }
                                vb.lSl.text = "SL:$keyString"
                                vb.lSl.setTextColor(resources.getColor(R.color.teal_200))
                            }
                            32 -> {
                                val keyString = if (key2Boolean) "1" else "0"
                                vb.lSr.text = "SR:$keyString"
                                vb.lSr.setTextColor(resources.getColor(R.color.teal_200))
                            }
                            8 -> {
                                val keyString = if (key2Boolean) "1" else "0"
                                vb.lMode.text = "MODE:$keyString"
                                vb.lMode.setTextColor(resources.getColor(R.color.teal_200))
                            }
                            4 -> {
                                val keyString = if (key2Boolean) "1" else "0"
                                vb.k1.text = "K1:$keyString"
                                vb.k1.setTextColor(resources.getColor(R.color.teal_200))
                            }
                            2 -> {
                                val keyString = if (key2Boolean) "1" else "0"
                                vb.clear.text = "CLEAR:$keyString"
                                vb.clear.setTextColor(resources.getColor(R.color.teal_200))
                            }
                            1 -> {
                                val keyString = if (key2Boolean) "1" else "0"
                                vb.lTurbo.text = "TURBO:$keyString"
                                vb.lTurbo.setTextColor(resources.getColor(R.color.teal_200))
                            }
                            else -> {
                                // As above, an unlisted code zeroes these six texts without
                                // touching their colors.
                                vb.lTurbo.text = "TURBO:0"
                                vb.clear.text = "CLEAR:0"
                                vb.k1.text = "K1:0"
                                vb.lMode.text = "MODE:0"
                                vb.lSl.text = "SL:0"
                                vb.lSr.text = "SR:0"
                            }
                        }
                        // The left coordinates are written on every left-side message, whether or
                        // not an extreme was hit.
                        vb.lX.text = "X:$rockernX"
                        vb.lY.text = "Y:$rockernY"
                        // 轨迹判断
                        if (rockernX == 32767) {
                            // Only exact extremes count: an x of 32767 sets lright, but 32766 does
                            // not. Flags accumulate across broadcasts, so the four sides can be
                            // reached in any order and in separate messages.
                            lright = true
                        }
                        if (rockernX == -32767) {
                            lleft = true
                        }
                        if (rockernY == 32767) {
                            lup = true
                        }
                        if (rockernY == -32767) {
                            ldown = true
                        }
                        // Once all four left flags are true, the coordinate labels turn teal, and
                        // since the flags never clear, they stay teal.
                        if (lup && ldown && lleft && lright) {
                            vb.lX.setTextColor(resources.getColor(R.color.teal_200))
                            vb.lY.setTextColor(resources.getColor(R.color.teal_200))
                        }

                        // Speed readings go under AX/AY/AZ and angle readings under GX/GY/GZ; the
                        // right panel receives the same formatted values when direction is not 1.
                        vb.lAx.text = "AX:$speedX"
                        vb.lAy.text = "AY:$speedY"
                        vb.lAz.text = "AZ:$speedZ"
                        vb.lGx.text = "GX:$angleX"
                        vb.lGy.text = "GY:$angleY"
                        vb.lGz.text = "GZ:$angleZ"

                    }
                    else -> {
                        // 右摇杆
                        // 按键状态
                        val keyBoolean = key["down"] as Boolean
                        // Any direction other than 1, such as 0 or 2, lands here. The codes reuse
                        // the left side's values but map to different labels: 2 is A, 1 is B, 8 is
                        // X, 4 is Y, -128 is START, then 16, 32 and 64 are R1 to R3.
                        when (key["key"] as Int) {
                            2 -> {
                                val keyString = if (keyBoolean) {
                                    "1"
                                } else {
                                    "0"
                                }
                                vb.a.text = "A:$keyString"
                                vb.a.setTextColor(resources.getColor(R.color.teal_200))
                            }
                            1 -> {
                                val keyString = if (keyBoolean) {
                                    "1"
                                } else {
                                    "0"
                                }
                                vb.b.text = "B:$keyString"
                                vb.b.setTextColor(resources.getColor(R.color.teal_200))
                            }
                            8 -> {
                                val keyString = if (keyBoolean) {
                                    "1"
                                } else {
                                    "0"
                                }
                                vb.x.text = "X:$keyString"
                                vb.x.setTextColor(resources.getColor(R.color.teal_200))
                            }
                            4 -> {
                                val keyString = if (keyBoolean) "1" else "0"
                                vb.y.text = "Y:$keyString"
                                vb.y.setTextColor(resources.getColor(R.color.teal_200))
                            }
                            -128 -> {
                                val keyString = if (keyBoolean) "1" else "0"
                                vb.start.text = "START:$keyString"
                                vb.start.setTextColor(resources.getColor(R.color.teal_200))
                            }
                            16 -> {
                                val keyString = if (keyBoolean) "1" else "0"
                                vb.r1.text = "R1:$keyString"
                                vb.r1.setTextColor(resources.getColor(R.color.teal_200))
                            }
                            32 -> {
                                val keyString = if (keyBoolean) "1" else "0"
                                vb.r2.text = "R2:$keyString"
                                vb.r2.setTextColor(resources.getColor(R.color.teal_200))
                            }
                            64 -> {
                                val keyString = if (keyBoolean) "1" else "0"
                                vb.r3.text = "R3:$keyString"
                                vb.r3.setTextColor(resources.getColor(R.color.teal_200))
                            }

                            else -> {
                                // Unlisted codes reset the eight right-side texts while keeping
                                // their colors.
                                vb.a.text = "A:0"
                                vb.b.text = "B:0"
                                vb.x.text = "X:0"
                                vb.y.text = "Y:0"
                                vb.r1.text = "R1:0"
                                vb.r2.text = "R2:0"
                                vb.r3.text = "R3:0"
                                vb.start.text = "START:0"
                            }
                        }

                        // 第二组按键
                        val key2Int = key2["key"] as Int
                        // The right second group uses the same codes as the left one, with K2 and
                        // HOME in place of K1 and CLEAR.
                        val key2Boolean = key2["down"] as Boolean
                        when (key2Int) {
                            16 -> {
                                val keyString = if (key2Boolean) {
                                    "1"
                                } else {
                                    "0"
                                }
                                vb.rSl.text = "SL:$keyString"
                                vb.rSl.setTextColor(resources.getColor(R.color.teal_200))
                            }
                            32 -> {
                                val keyString = if (key2Boolean) "1" else "0"
                                vb.rSr.text = "SR:$keyString"
                                vb.rSr.setTextColor(resources.getColor(R.color.teal_200))
                            }
                            8 -> {
                                val keyString = if (key2Boolean) "1" else "0"
                                vb.rMode.text = "MODE:$keyString"
                                vb.rMode.setTextColor(resources.getColor(R.color.teal_200))
                            }
                            4 -> {
                                val keyString = if (key2Boolean) "1" else "0"
                                vb.k2.text = "K2:$keyString"
                                vb.k2.setTextColor(resources.getColor(R.color.teal_200))
                            }
                            2 -> {
                                val keyString = if (key2Boolean) "1" else "0"
                                vb.home.text = "HOME:$keyString"
                                vb.home.setTextColor(resources.getColor(R.color.teal_200))
                            }
                            1 -> {
                                val keyString = if (key2Boolean) "1" else "0"
                                vb.rTurbo.text = "TURBO:$keyString"
                                vb.rTurbo.setTextColor(resources.getColor(R.color.teal_200))
                            }
                            else -> {
                                // An unlisted second-group code zeroes these six texts only.
                                vb.rTurbo.text = "TURBO:0"
                                vb.home.text = "HOME:0"
                                vb.k2.text = "K2:0"
                                vb.rMode.text = "MODE:0"
                                vb.rSl.text = "SL:0"
                                vb.rSr.text = "SR:0"
                            }
                        }

                        // Right-stick coordinates use X/Y labels like the A/B/X/Y buttons but are
                        // written to separate views.
                        vb.rX.text = "X:$rockernX"
                        vb.rY.text = "Y:$rockernY"
                        // 轨迹判断
                        if (rockernX == 32767) {
                            // Uses the unprefixed flags, so right-stick progress is tracked apart
                            // from the left stick's.
                            right = true
                        }
                        if (rockernX == -32767) {
                            left = true
                        }
                        if (rockernY == 32767) {
                            up = true
                        }
                        if (rockernY == -32767) {
                            down = true
                        }
                        // All four right extremes must have been hit, in any order across
                        // messages, before rX and rY turn teal.
                        if (up && down && left && right) {
                            vb.rX.setTextColor(resources.getColor(R.color.teal_200))
                            vb.rY.setTextColor(resources.getColor(R.color.teal_200))
                        }

                        // The same six formatted motion values as the left branch, written to the
                        // right panel's views.
                        vb.rAx.text = "AX:$speedX"
                        vb.rAy.text = "AY:$speedY"
                        vb.rAz.text = "AZ:$speedZ"
                        vb.rGx.text = "GX:$angleX"
                        vb.rGy.text = "GY:$angleY"
                        vb.rGz.text = "GZ:$angleZ"
                    }
                }

            }
        }
    }
}
