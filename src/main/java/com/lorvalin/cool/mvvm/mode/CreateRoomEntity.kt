/*
 * Response wrapper pairing an integer code and message with one package-level Data payload.
 */
package com.lorvalin.cool.mvvm.mode

data class CreateRoomEntity(
    val code: Int,
    val data: Data,
    val msg: String
)
