/*
 * Plain data holder: a reassignable name plus three read-only integer counts.
 */
package com.lorvalin.cool.mvvm.mode

data class ContractWarEntity(
    var name: String,
    val members: Int,
    val onlines: Int,
    val hours: Int
)
