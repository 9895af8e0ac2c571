/*
 * Models a fastjson-parsed address list response: a code, a message and the address records.
 */
package com.lorvalin.cool.mvvm.mode.order

import com.alibaba.fastjson.annotation.JSONField

/**
 * Every field is nullable, so any of them may be null after parsing and callers must check before
 * use.
 */
data class AddressListEntity(@JSONField(name = "code") val code: Int?, @JSONField(name = "data")
    val data: List<Data>?, @JSONField(name = "msg") val msg: String?) {
  /**
   * JSONField names map the snake_case JSON keys to these camelCase properties; both timestamps
   * are typed Any?.
   */
  data class Data(@JSONField(name = "address") val address: String?, @JSONField(name = "area")
      val area: String?, @JSONField(name = "consignee_mobile") val consigneeMobile: String?,
      @JSONField(name = "consignee_name") val consigneeName: String?,
      @JSONField(name = "created_at") val createdAt: Any?, @JSONField(name = "id") val id: Int?,
      @JSONField(name = "is_default") val isDefault: Int?,
      @JSONField(name = "status") val status: Int?,
      @JSONField(name = "uid") val uid: Int?, @JSONField(name = "updated_at")
  val updatedAt: Any?)
}
