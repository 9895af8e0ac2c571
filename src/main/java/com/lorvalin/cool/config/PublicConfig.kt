package com.lorvalin.cool.config

/**
 * 第三方平台配置。The values are placeholders: the real keys are set for a release build and are
 * never kept in the source.
 */
object PublicConfig {
    /** 融云 App Key: RongIMClient.init and the "App-Key" header of the RongCloud server API. */
    const val rongAppKey = "RONG_APP_KEY"

    /** 融云 App Secret: signs the RongCloud server-API requests (SHA-1 of secret + nonce + timestamp). */
    const val rongAppSecret = "RONG_APP_SECRET"

    /** 微信开放平台 AppID: WeChat login and WeChat Pay. */
    const val wxAppId = "WX_APP_ID"
}
