/*
 * Holds the server root, websocket address and page links; baseUrl and webSockeyUrl are mutable
 * static fields.
 */
package com.lorvalin.cool.net

class BaseUrl {

    companion object {
        @JvmField
        var baseUrl = "https://game.studio.example/api/v21/"
        @JvmField
        var webSockeyUrl = "ws://game.studio.example:2346"
        val agreementUrl = "http://apps.studio.example/agreement.html"
        val userUrl = "http://apps.studio.example/app_user.html"
        val img_base_url = "http://media.studio.example/"
    }

}
