package com.lorvalin.cool.mvvm.mode

/**
 * Every flag defaults to true, so a no-argument instance shows every element.
 */
data class MainInfoEntity(
    var titleBar:Boolean =true,//标题栏
    var showTeam:Boolean =true,//战队按钮
    var showTitle:Boolean = true,//标题
    var showLogo:Boolean = true,//显示logo
    var showFriend:Boolean =true ,//加好友
    var title:String = "",
    var enTitle:String =""

)
