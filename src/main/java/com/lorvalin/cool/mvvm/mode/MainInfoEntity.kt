package com.lorvalin.cool.mvvm.mode

/**
 * Every flag defaults to true, so a no-argument instance shows every element.
 * FragmentUtils names the flags isGenre/switchBtn/switchPersonShow/BNBtn/eTitle; the bar reads them
 * as titleBar/showTitle/showTeam/showFriend/enTitle.
 */
data class MainInfoEntity(
    var isGenre: Boolean = true,
    var switchBtn: Boolean = true,
    var switchPersonShow: Boolean = true,
    var BNBtn: Boolean = true,
    var eTitle: String = "",
    var titleBar:Boolean =isGenre,//标题栏
    var showTeam:Boolean =switchPersonShow,//战队按钮
    var showTitle:Boolean = switchBtn,//标题
    var showLogo:Boolean = true,//显示logo
    var showFriend:Boolean =BNBtn ,//加好友
    var title:String = "",
    var enTitle:String =eTitle

)
