/*
 * Suspends three seconds, then asks the session's gamepad to connect; a null session or gamepad
 * skips the connect.
 */
package com.lorvalin.cool.mvvm.view

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.delay

// 定义一个挂起函数，该函数将在延迟后连接手柄
suspend fun GameMainActivity.connectGamepadAfterDelay() {
    // 延迟3秒
    delay(3000)
    // 连接手柄
    LogUtils.d("开始连接手柄")

    mTcrSession?.gamepad?.connectGamepad()
}
