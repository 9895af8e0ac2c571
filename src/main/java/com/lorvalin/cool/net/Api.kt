/*
 * Collects the server routes the app's requests go to, as string values with no state or logic.
 * Most are relative paths; RxHttpManager installs BaseUrl.baseUrl as RxHttp's default domain, and
 * that domain is placed in front of them. The game-service entries on the lines just above the
 * doc-commented block are complete URLs instead, mixing v1 and v21 path segments. Two entries
 * further down (org/member/apply/%s and org/member/invite/%s) are format templates that need a
 * String.format argument before use, and several names hold the same path string.
 */
package com.lorvalin.cool.net

/**
 * Api has no members of its own; every value lives in the companion, so Kotlin callers write
 * Api.name directly.
 */
class Api {

    companion object {
        /**
         * Enrollment and its check (next line) sit under the activity/ prefix, while
         * activity_announcement below is the bare path announcement without that prefix.
         */
        const val activity_Enroll = "activity/enroll"
        /**
         * Query counterpart to activity_Enroll; the two names differ only in the "is" and in
         * casing, so search for both when tracing enrollment calls.
         */
        const val activity_isEnroll = "activity/isEnroll"
        /**
         * Holds the same string as getAllCustomRoom further down; they are separate constants, so
         * moving this route means editing both.
         */
        const val all_custom_room = "custom/getAllCustomRoom"
        /**
         * One of three entertainmentCompetition/ routes, together with fastStart and isadd_team.
         */
        const val all_team = "entertainmentCompetition/getAllTeamInfo"
        /**
         * First of five trade/ routes (cancel, cantrade, confirm, lock, start); they are declared
         * out of order here, and nothing in this file fixes the order in which the server expects
         * them.
         */
        const val cancelTrade = "trade/cancel"
        /**
         * Route name is cantrade with no separator, unlike the verb-only names of the other trade/
         * routes.
         */
        const val cantradeTrade = "trade/cantrade"
        /**
         * Confirm step of the trade/ group.
         */
        const val confirmTrade = "trade/confirm"
        /**
         * Same string as recent_matches_friend below; likewise friend_list repeats the value of
         * get_user_friend.
         */
        const val match_friend = "match_friend"
        /**
         * Bare path with no prefix, used exactly as written and joined to the default domain like
         * the other relative entries.
         */
        const val synthesisShenJiuFragments = "synthesisShenJiuFragments"
        /**
         * endGame/ prefix, shared with get_game_status, game_end_ranking and getUserinfo further
         * down.
         */
        const val checkBeforeStart = "endGame/checkBeforeStart"
        /**
         * custom/ routes are the largest group; this end route pairs with
         * custom_joinCustomMatching near the end of the file.
         */
        const val custom_endCustomMatching = "custom/endCustomMatching"
        /**
         * Starts a custom room match; custom_start and custom_joinCustomMatching are distinct
         * paths.
         */
        const val custom_start = "custom/start"
        /**
         * entertainmentCompetition/ route, not a custom/ one, despite sharing a start theme with
         * custom_start.
         */
        const val fastStart = "entertainmentCompetition/fastStart"
        /**
         * Only path here that begins with a slash, and it is a different route from
         * upload_oss_file further down.
         */
        const val fileUpload = "/sys/upload/file"
        /**
         * Same value as get_user_friend below, held under a different name.
         */
        const val friend_list = "get_user_friend"
        /**
         * trade/lock route of the trade/ group.
         */
        const val lockTrade = "trade/lock"
        /**
         * The name says offer but the path is tradeNotice/bid, so it belongs with trading_list,
         * create_trade_notice and del_trade_notice rather than the trade/ routes.
         */
        const val offer = "tradeNotice/bid"
        /**
         * order/ is used by this constant alone.
         */
        const val orderList = "order/list"
        /**
         * First of five postStation/ routes; the apply status path nests one level under apply.
         */
        const val postStation_apply = "postStation/apply"
        /**
         * Status lookup nested under postStation/apply.
         */
        const val postStation_apply_status = "postStation/apply/status"
        /**
         * Station check under the same postStation/ prefix.
         */
        const val postStation_checkStation = "postStation/checkStation"
        /**
         * Edits the description part of a station; the logo has its own route on the next line.
         */
        const val postStation_edit_station_des = "postStation/edit_station_des"
        /**
         * Logo edit, the last of the postStation/ group.
         */
        const val postStation_edit_station_logo = "postStation/edit_station_logo"
        /**
         * Bare path, no prefix.
         */
        const val propsGetList = "propsGetList"
        /**
         * Bare path; queryUserOutside and usePropsOutside (use_props) also end in Outside.
         */
        const val queryOutsideAtt = "queryOutsideAtt"
        /**
         * trade/start, the fifth trade/ route.
         */
        const val startTrade = "trade/start"
        /**
         * Bare path; station_info further down is another station route that also sits outside the
         * postStation/ prefix.
         */
        const val station_son_user_list = "station_son_user_list"
        /**
         * createTeam/ prefix, shared with create_team, team_info and exit_team, whereas room
         * ownership changes go through custom/changeRoomOwner.
         */
        const val team_owner_change = "createTeam/changeTeamOwner"
        /**
         * Bare path; compare queryOutsideAtt above.
         */
        const val queryUserOutside = "queryUserOutside"
        /**
         * Separate from user_status further down, which has its own path.
         */
        const val user_info = "user_info"
        /**
         * The constant name and the path differ: callers use use_props, the server sees
         * usePropsOutside.
         */
        const val use_props = "usePropsOutside"
        /**
         * Despite the activity_ name the path has no activity/ prefix.
         */
        const val activity_announcement = "announcement"
        /**
         * A get() property, so it is a full URL on its own v1 path rather than a path joined to
         * baseUrl; Java reads it as Api.Companion.getGame_service_session().
         */
        val game_service_session: String get() = "https://game.studio.example/api/v1/create_session"
        /**
         * The name says session_v2 but the URL ends in start_game under v21, not create_session.
         */
        val game_service_session_v2: String get() = "https://game.studio.example/api/v21/start_game"
        /**
         * A function rather than a property, so Kotlin callers must write Api.getStop_game() with
         * parentheses, unlike stop_game_v2 on the next line.
         */
        fun getStop_game(): String = "https://game.studio.example/api/v1/stop_game"
        /**
         * v21 counterpart of getStop_game, read as a property.
         */
        val stop_game_v2: String get() = "https://game.studio.example/api/v21/stop_game"
        /**
         * Full v1 URL like its neighbours, independent of BaseUrl.baseUrl.
         */
        val try_lock: String get() = "https://game.studio.example/api/v1/try_lock"
        /**
         * Last of the absolute v1 game-service URLs; the doc-commented entries after it are all
         * relative.
         */
        val join_game: String get() = "https://game.studio.example/api/v1/join_game"

        /**
         * 登录
         */
        const val user_login = "login"

        /**
         * 微信登录
         */
        const val wx_login = "login_wechat"

        /**
         * 微信二次登录后注册
         */
        const val wx_registered = "turnto_mobile"

        /**
         * 查询绑定的手机号码
         */
        const val query_bind_phone = "select_mobile"
        /**
         * 发送验证码
         */
        const val send_code = "send_code"

        /**
         * 获取融云Token
         */
        const val get_rong_token = "get_new_token"

        /**
         * 获取自己的信息
         */
        const val user_status = "user_status"

        /**
         * 获取城市
         */
        const val get_city = "get_city"

        /**
         * 编辑所在城市
         */
        const val user_province_city_edit = "user_province_city_edit"

        /**
         * 编辑用户信息
         */
        const val user_edit = "user_edit"

        /**
         * 匹配已有好友
         */
        const val recent_matches_friend = "match_friend"

        /**
         * 结束匹配
         */
        const val stop_matching = "Obj815/endMatching"

        /**
         * 添加好友
         */
        const val add_friend_request = "send_friend_request"

        /**
         * 获取好友信息
         */
        const val get_user_friend = "get_user_friend"

        /**
         * 搜索好友
         */
        const val search_friend = "search_friend"

        /**
         * 拒绝好友
         */
        const val refused_friend_request = "deny_friend_request"

        /**
         * 同意好友
         */
        const val agree_friend_request = "accept_friend_request"

        /**
         * 请求接口数
         */
        const val friend_request_count = "get_user_message"

        /**
         * 添加好友请求列表
         */
        const val friend_add_request_list = "list_friend_requests"

        /**
         * 我发出的好友申请
         */
        const val my_send_friend_apply = "list_pending_friend_apply"

        /**
         * 删除好友请求
         */
        const val delete_friend = "remove_friend_request"

        /**
         * 加入黑名单
         */
        const val friend_add_blacklist = "black_friend_request"

        /**
         * 修改密码
         */
        const val edit_password = "edit_password"

        /**
         * 举报
         */
        const val report_friend = "add_faq"

        /**
         * 举报列表
         */
        const val report_friend_list = "faq_list"

        /**
         * 删除举报
         */
        const val report_delete = "faq_del"

        /**
         * 同时通过请求
         */
        const val agree_friend_request_multiple = "all_accept_friend"

        /**
         * 同时拒绝请求
         */
        const val refused_friend_request_multiple = "dely_accept_friend"

        /**
         * 获取好友详细信息
         */
        const val get_friend_ifno = "get_uid_target_list"

        /**
         * 创建团队
         */
        const val create_team = "createTeam/createTeam"

        /**
         * 团队信息
         */
        const val team_info = "createTeam/getTeamInfo"

        /**
         * 添加模拟假数据
         */
        const val simulation = "test/add"

        /**
         * 扭蛋
         */
        const val open_treasure_chest = "open_treasure_chest"

        /**
         * 查询积分排行
         */
        const val getRankList = "liveGift/getRankList"

        /**
         * 退出团队
         */
        const val exit_team = "createTeam/logoutTeam"

        /**
         * 查询道具信息
         */
        const val user_show = "queryPropsInfo"

        /**
         * 查询可穿戴装备
         */
        const val user_equipment = "getWearableEquipment"

        /**
         * 查询可穿戴装备类型（头饰、胸章、座驾、气泡）
         */
        const val getWearableEquipmentType = "getWearableEquipmentType"

        /**
         * 更新可穿戴装备
         */
        const val updateWearableEquipment = "updateWearableEquipment"

        /**
         * 直播列表
         */
        const val live_list = "live/list"

        /**
         * 添加互动次数
         */
        const val add_live_num = "live/join"

        /**
         * 直播云端进行追踪
         */
        const val live_trackInfo = "live/trackInfo"

        /**
         * 好友团队的信息
         */
        const val get_friend_organize_team = "get_friend_organize_team"

        /**
         * 邀请队友加入自己的团队
         */
        const val invite_form_team = "findTeam/inviteUser"

        /**
         * 同意加入团队
         */
        const val agree_join_team = "findTeam/inviteUserOK"

        /**
         * 拒绝加入团队
         */
        const val refused_join_team = "findTeam/rejectRequest"

        /**
         * 请求加入队伍
         */
        const val team_join_team = "findTeam/teamApplyJoinTeam"

        /**
         * 邀请一个队伍合并在一起到自己的队伍中
         */
        const val invite_team_merge = "findTeam/inviteUserTeam"
        /**
         * 同意和解散自己的队伍合并
         */
        const val agree_team_team = "findTeam/inviteUserTeamOK"
        /**
         * 赠送商品
         */
        const val goods_give = "goods/give"

        /**
         * 修改团队名字
         */
        const val editTeamName = "custom/editTeamName"
        /**
         * 购买商品
         */
        const val goods_buy = "goods/buy"
        /**
         * 查询商品列表
         */
        const val goods_list = "goods/list"
        /**
         * 查询用户购买的类型列表
         */
        const val goods_categroy = "goods/categroy/list"
        /**
         * 检测当前是否在组队页面内
         */
        const val isadd_team = "entertainmentCompetition/isOrOnInTeam"
        /**
         * 获取游戏状态
         */
        const val get_game_status = "endGame/getRoomStatus"
        /**
         * 获取最终获取的积分
         */
        const val game_end_ranking = "endGame/getGameResult"
        /**
         * 游戏结束后自己获取的积分
         */
        const val getUserinfo = "endGame/getUserInfo"
        /**
         * 记载首页的数据
         */
        const val situation_info = "career/index"
        /**
         * 查询好友的情况
         */
        const val station_info = "station_info"
        /**
         * 个人成就信息
         */
        const val getAchievement_info = "career/getAchievement"
        /**
         * 快速匹配请求
         */
        const val single_join_team = "findTeam/applyJoinTeam"
        /**
         * 放弃当前的匹配
         */
        const val exit_gamen = "findTeam/outGame"


        /**
         * 魔卡信息
         */
        const val painting_getByIdPaintings = "painting/getByIdPaintings"
        /**
         * 画作碎片合成
         */
        const val paintingsFragment_synthesisAction = "paintingsFragment/synthesisAction"

        /**
         * 上传一个文件到特定的目录
         */
        const val upload_oss_file = "upload_oss_file"

        /**
         * 获取版本信息
         */
        const val check_version = "version/getVersionCode"

        /**
         * 清理一组的数据
         */
        const val clear_cache = "test/clear"

        /**
         * 同意或拒绝入群申请
         */
        const val apply_agree_refused = "org/member/apply/%s"

        /**
         * 组织列表
         */
        const val org_list = "org/list"

        /**
         * 创建组织
         */
        const val create_group = "org/create"

        /**
         * 我加入的组织
         */
        const val group_list = "org/list"

        /**
         * 创建公告
         */
        const val group_create_notice = "org/msgBoard/create"

        /**
         * 设置群置顶
         */
        const val set_group_top = "rong/group/set_rank"

        /**
         * 解散群
         */
        const val dissolve_group = "org/break"

        /**
         * 获取用户创建的和加入的组织群列表
         */
        const val query_group_conversation_list = "rong/user/get_groups"

        /**
         * 组织推荐(成员性质推荐，组织性质推荐)
         */
        const val sponsorship_create = "sponsorship/create"

        /**
         * 踢人出群聊
         */
        const val remove_group = "org/member/remove"

        /**
         * 成员拒绝或同意邀请(org为group的缩写)
         */
        const val group_invite_agree_refused = "org/member/invite/%s"

        /**
         * 获取分享社团的信息列表
         */
        const val community_msg_list = "org/msgBoard/list"

        /**
         * 获取交易需求列表
         */
        const val trading_list = "tradeNotice/list"
        /**
         * 创建交易需求
         */
        const val create_trade_notice = "tradeNotice/launch"

        /**
         * 查询非公告之外的其他类型的公告
         */
        const val other_msg_list = "org/msgBoard/find_by_type"

        /**
         * 查询组织群成员
         */
        const val group_members_list = "org/member/list"

        /**
         * 修改组织简介
         */
        const val change_group_intro = "org/intro/change"

        /**
         * 成员退群(org为group的缩写)
         */
        const val out_group = "org/member/leave"

        /**
         * 成员申请加入群
         */
        const val applyAddGroup = "org/member/apply"

        /**
         * 成员邀请加入群
         */
        const val inviteAddGroup = "org/member/invite"
        /**
         * 删除交易需求
         */
        const val del_trade_notice = "tradeNotice/del"
        /**
         * 获取组织群相关的设置信息
         */
        const val group_set_info = "org/setting/get"
        /**
         * 保存组织群相关的设置信息
         */
        const val save_group_set_info = "org/setting/change"

        /**
         * 成就类型
         */
        const val getAchievementType = "career/getAchievementType"
        /**
         * 快速创建队伍
         */
        const val fast_create_team = "Obj815/fastCreateTeam"
        /**
         * 打开盲盒
         */
        const val openBlindBox = "openBlindBox"
        /**
         * 详情列表
         */
        const val data_info = "career/sportDate"
        /**
         * 物物交换
         */
        const val userExchange = "userExchange"
        /**
         * 盲盒碎片物品兑换
         */
        const val exchangeEventProps = "exchangeEventProps"
        /**
         * 修改用户积分
         */
        const val edit_user_point = "edit_user_point"
        /**
         * 编辑文案
         */
        const val editRoomInfo = "custom/editRoomInfo"
        /**
         * 获取房间信息
         */
        const val getRoomInfo = "custom/getRoomInfo"
        /**
         * 获取业务列表
         */
        const val getBusinessList = "custom/getBusinessList"
        /**
         * 查询用户称号
         */
        const val queryUserAttributeInfo = "queryUserAttributeInfo"
        /**
         * 修改房间名称
         */
        const val editRoomName = "custom/editRoomName"
        /**
         * 改变团队人数自定义
         */
        const val changeTeam = "custom/changeTeam"
        /**
         * 使用世界盲盒
         */
        const val usePropsCharacter = "usePropsCharacter"
        /**
         * 邀请团队人员
         */
        const val inviteCustomTeammate = "custom/inviteCustomTeammate"
        /**
         * 获取房间人员
         */
        const val getAllCustomRoom = "custom/getAllCustomRoom"
        /**
         * 同意邀请
         */
        const val inviteCustomTeammateOK = "custom/inviteCustomTeammateOK"
        /**
         * 添加机器人
         */
        const val addRobot = "custom/addRobot"
        /**
         * 删除机器人
         */
        const val delRobot = "custom/delRobot"
        /**
         * 换队长
         */
        const val changeTeamLeader = "custom/changeTeamLeader"
        /**
         * 房间所有者变更
         */
        const val changeRoomOwner = "custom/changeRoomOwner"
        /**
         * 离开房间
         */
        const val logoutRoom = "custom/logoutRoom"
        /**
         * 查询用户属性道具信息
         */
        const val queryUserAttributePropsInfo = "queryUserAttributePropsInfo"
        /**
         * 获取地图信息
         */
        const val getMapInfo = "custom/getMapInfo"
        /**
         * 创建自定义房间
         */
        const val createCustomRoom = "custom/createCustomRoom"
        /**
         * 确认加进自定义房间
         */
        const val joinRoom = "custom/joinCustomRoom"
        /**
         * 自定义房间开始比赛
         */
        const val custom_joinCustomMatching = "custom/joinCustomMatching"
        /**
         * 获取该用户的排名信息
         */
        const val getRankInfo = "career/getRankInfo"
        /**
         * 获取所有礼物的信息
         */
        const val getAllGiftList = "liveGift/getAllLiveGiftByUid"
        /**
         * 赠送礼物
         */
        const val getUsingGifts = "liveGift/useLiveGift"
        /**
         * 保存地址
         */
        const val updateAddress = "express/address/update"
        /**
         * 地址列表
         */
        const val getAddressList = "express/address/list"
        /**
         * 增加地址
         */
        const val addAddress = "express/address/add"
        /**
         * 设置默认地址
         */
        const val changeDefaultAddr = "express/address/change_default"
        /**
         * 获取所有玩法配置
         */
        const val getAllPlayTypeConfig = "getConfig/getAllPlayTypeConfig"
    }
}
