/*
 * Pairs a mutable display name with a numeric id.
 */
package com.lorvalin.cool.mvvm.mode

data class PropsTypeMode(var name: String, var id: Int)
