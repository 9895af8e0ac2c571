/*
 * Holds a calendar date and a time of day as five separate integer fields.
 */
package com.lorvalin.cool.mvvm.vm.circle

data class MyDate(val year:Int, val month:Int, val dayOfMonth:Int,val hour:Int,val minute:Int)
