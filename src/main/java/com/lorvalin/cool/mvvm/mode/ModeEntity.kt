package com.lorvalin.cool.mvvm.mode

/**
 * A local filter option, not parsed from JSON: name is shown, code is sent with the request.
 */
data class ModeEntity(val name: String, val code: String)
