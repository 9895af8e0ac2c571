/*
 * Response model for a list of game types; every field is nullable, and each JSONField name tells
 * fastjson which key to map.
 */
package com.lorvalin.cool.mvvm.mode

import com.alibaba.fastjson.annotation.JSONField

data class GameTypeEntity(
    @JSONField(name = "code")
    val code: Int?,
    @JSONField(name = "data")
    val `data`: List<Data>?,
    @JSONField(name = "msg")
    val msg: String?
) {
    /**
     * This nested Data shadows the package-level Data here, so the data list holds these
     * three-field items.
     */
    data class Data(
        @JSONField(name = "ename")
        val ename: String?,
        @JSONField(name = "id")
        val id: Int?,
        @JSONField(name = "name")
        val name: String?
    )
}
