/*
 * Holds per-screen settings for the main page, keyed by a fragment's simple class name, and looks
 * them up for a given fragment. Each value is a MainInfoEntity built with named arguments, so any
 * field left out keeps that class's default. Lookup uses the runtime simple name. A renamed
 * fragment class, or a subclass with another name, no longer matches its entry and gets the
 * defaults. Keys must be unique, because mutableMapOf keeps only the last value for a repeated
 * key. The map is mutable and shared, so entries added or replaced at runtime affect every later
 * lookup.
 */
package com.lorvalin.cool.utils

import androidx.fragment.app.Fragment
import com.lorvalin.cool.mvvm.mode.MainInfoEntity

/**
 * 类介绍：显示到主页面的Fragment的信息
 */
object FragmentUtils {
    // 以 Fragment 的类名为键
    val fragmentInfo: MutableMap<String, Any> = mutableMapOf(
        "NotOpenFragment" to MainInfoEntity(isGenre = false),
        "SettingRoomFragment" to MainInfoEntity(isGenre = false),
        "MainFragment" to MainInfoEntity(switchBtn = false),
        "PersonalCenterFragment" to MainInfoEntity(title = "用户中心", eTitle = "User Center"),
        "PersonalInfoFragment" to MainInfoEntity(title = "用户资料", eTitle = "Personal Info"),
        "SupplyStoreFragment" to MainInfoEntity(title = "补给商店", eTitle = "Store"),
        "LiveListFragment" to MainInfoEntity(title = "直播", eTitle = "Live"),
        "SeekTeamFragment" to MainInfoEntity(switchPersonShow = false, switchBtn = true, title = "寻找队伍", eTitle = "Search Team"),
        "CreateRoomFragment" to MainInfoEntity(title = "创建比赛", eTitle = "Create Match"),
        "CreateTeamFragment" to MainInfoEntity(switchPersonShow = false, title = "创建队伍", eTitle = "Create Team"),
        "CustomGameFragment" to MainInfoEntity(title = "房间模式", eTitle = "Room Mode"),
        "NewCustomGameFragment" to MainInfoEntity(title = "冠名赛", eTitle = "Enterprise Cup"),
        "EntertainmentFragment" to MainInfoEntity(title = "娱乐模式", eTitle = "Entertainment"),
        "GameModeFragment" to MainInfoEntity(title = "比赛模式", eTitle = "Game Mode"),
        "OrganizationFragment" to MainInfoEntity(isGenre = false),
        "SeasonModeFragment" to MainInfoEntity(title = "赛季模式", eTitle = "Season Mode"),
        "SelectIdentityFragment" to MainInfoEntity(title = "选择身份", eTitle = "Select Identity"),
        "SelectSportsEquipmentFragment" to MainInfoEntity(title = "选择器材", eTitle = "Select Equipment"),
        "TutorialFragment" to MainInfoEntity(isGenre = false),
        "BlueToothFragment" to MainInfoEntity(title = "蓝牙设备", eTitle = "Bluetooth"),
        "MovementCircleFragment" to MainInfoEntity(title = "运动圈", eTitle = "Sports Circle"),
        "CompetitionFragment" to MainInfoEntity(title = "赛事", eTitle = "Match"),
        "NETDigitalAssetsFragment" to MainInfoEntity(title = "数字资产", eTitle = "Digital Assets"),
        "TradeNoticeFragment" to MainInfoEntity(title = "交易看板", eTitle = "Trade Notice"),
        "CommunityFragment" to MainInfoEntity(title = "社区", eTitle = "Community"),
        "NewCommunityFragment" to MainInfoEntity(title = "社区", eTitle = "Community"),
        "MyAssociationFragment" to MainInfoEntity(title = "我的社团", eTitle = "My Association"),
        "CreateAssociationFragment" to MainInfoEntity(title = "社团", eTitle = "Association"),
        "CreateGroupFragment" to MainInfoEntity(isGenre = false),
        "MyTradeNoticeFragment" to MainInfoEntity(title = "我的看板", eTitle = "My Notice"),
        "CreateTradeNoticeFragment" to MainInfoEntity(title = "创建看板", eTitle = "Create Notice"),
        "SituationFragment" to MainInfoEntity(title = "概况", eTitle = "Survey"),
        "AchievementFragment" to MainInfoEntity(title = "成就", eTitle = "Achievement"),
        "DataFragment" to MainInfoEntity(title = "数据", eTitle = "Data"),
        "HeadPortraitFragment" to MainInfoEntity(title = "头像", eTitle = "Portrait"),
        "RankingFragment" to MainInfoEntity(title = "排行榜", eTitle = "Ranks"),
        "MatchingFragment" to MainInfoEntity(isGenre = false),
        "NewCustomMatchingFragment" to MainInfoEntity(isGenre = false),
        "GameEndRankingFragment" to MainInfoEntity(title = "排名", eTitle = "Rank"),
        "FriendFragment" to MainInfoEntity(BNBtn = false, title = "好友", eTitle = "Friends"),
        "FriendSearchFragment" to MainInfoEntity(BNBtn = false, title = "好友搜索", eTitle = "Friends Search"),
        "FriendRequestFragment" to MainInfoEntity(BNBtn = false, title = "好友请求", eTitle = "Friends Request"),
        "FriendChatFragment" to MainInfoEntity(BNBtn = false, title = "消息", eTitle = "Message"),
        "FriendSettingFragment" to MainInfoEntity(BNBtn = false, title = "设置", eTitle = "Set Up"),
        "TargetPersonalCenterFragment" to MainInfoEntity(BNBtn = false, title = "用户中心", eTitle = "User Center"),
        "TargetUserStatusFragment" to MainInfoEntity(BNBtn = false, title = "状态", eTitle = "State"),
        "TargetEquipmentFragment" to MainInfoEntity(BNBtn = false, title = "装备", eTitle = "Equipment"),
        "TargetPersonalInfoFragment" to MainInfoEntity(BNBtn = false, title = "个人资料", eTitle = "Personal"),
        "TargetFriendFragment" to MainInfoEntity(BNBtn = false, title = "Ta的好友", eTitle = "Target Friend"),
        "ReportFriendFragment" to MainInfoEntity(isGenre = false),
        "ReportListFragment" to MainInfoEntity(BNBtn = false, title = "举报列表", eTitle = "Report List"),
        "InviteAddGroupFragment" to MainInfoEntity(BNBtn = false, title = "邀请加入社团", eTitle = "Lnvite To Join The Club"),
        "OrderCenterFragment" to MainInfoEntity(BNBtn = false, title = "用户订单", eTitle = "User Orders"),
        "OrderAddressFragment" to MainInfoEntity(BNBtn = false, title = "地址", eTitle = "Address"),
        "OrderAddressAddFragment" to MainInfoEntity(BNBtn = false, title = "地址", eTitle = "Address"),
        "OrderListFragment" to MainInfoEntity(BNBtn = false, title = "订单", eTitle = "Orders")
    )

    /**
     * Example: a fragment whose class is FriendFragment gets the entry with BNBtn false and the
     * titles 好友 / Friends. A fragment class with no entry, such as AboutFragment, gets a fresh
     * MainInfoEntity() with every field at its default. A new object is built on each miss, while
     * a hit returns the shared instance from the map.
     */
    fun getFragmentInfo(fragment: Fragment): MainInfoEntity {
        // The cast to MainInfoEntity? turns a missing key into null, so the elvis can supply the
        // default. A stored value of any other type throws ClassCastException, because the map is
        // typed Any.
        return fragmentInfo[fragment.javaClass.simpleName] as MainInfoEntity? ?: MainInfoEntity()

    }
}
