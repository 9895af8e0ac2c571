/*
 * Tests the career pages reached from the main menu: overview, ranking, sports data, achievements
 * and head portraits. Each test routes a JSON reply, opens the page and waits with await until the
 * given number of requests has gone out. It then settles and reads the shown text and the
 * request's query parameters. Choice rows open a picker that pick answers by index. Each pick
 * sends a new request whose parameters are checked. UserAppTest provides main, page, tap, row,
 * shown, query and requests.
 */
package com.lorvalin.cool.user

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.view.fragment.career.CareerFragment
import com.lorvalin.cool.mvvm.view.fragment.career.RankingFragment
import com.xuexiang.xui.widget.layout.ExpandableLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CareerTest : UserAppTest() {

    private fun openCareer(): CareerFragment {
        // The test fails if btn10 opens anything other than the career page.
        val page = openFromMenu(R.id.btn10)
        assertTrue(page is CareerFragment)
        return page as CareerFragment
    }

    private fun title() = main.findViewById<TextView>(R.id.title_name).text.toString()

    @Test
    fun overview_showsHoursPerModeAndFiltersByMode() {
        // Times are in seconds and shown as hours to two places: a total of 5400 shows as 1.50 and
        // running time 7200 as 2.00.
        route("career/index", ok("""{"code":0,"info":{
            "left":{"total_time":5400,"timeArray":[
                {"typeName":"淘汰","time":1800,"matchType":"2","enName":"Knockout"},
                {"typeName":"竞速","time":3600,"matchType":"1","enName":"Race"}]},
            "center":{"running":{"time":7200,"champion":3}},
            "right":["胜场 5","参赛 9"]}}"""))
        val situation = openCareer().situationFragment!!
        assertTrue(await("career/index"))
        settle()
        assertEquals("概况", title())
        // The first request covers all modes, as matchType 0.
        assertEquals("0", query("career/index", "matchType"))
        assertEquals("1.50", shown(situation, R.id.total_hour_tv))
        assertEquals("2.00", shown(situation, R.id.runing_hour_tv))
        assertEquals("3", shown(situation, R.id.runing_th_tv))
        // Longest time first.
        val first = row(situation.view(R.id.time_listview), 0)
        assertEquals("竞速", shown(first.findViewById<View>(R.id.mode_title)))
        assertEquals("1.00", shown(first.findViewById<View>(R.id.mode_time)))
        assertEquals("胜场 5", shown(row(situation.view(R.id.right_list), 0).findViewById<View>(R.id.content_tv)))

        // Index 1 of the picker is Knockout, so the request sends matchType 2 and the label shows
        // that mode.
        tap(situation, R.id.mode_layout)
        pick(1)
        assertTrue(await("career/index", 2))
        assertEquals("2", query("career/index", "matchType"))
        assertEquals("淘汰", shown(situation, R.id.tv_mode))
    }

    private val rankJson = ok("""{"rankInfo":{"count":"23","unit":"分","page":"1","info":[
        {"uid":"5","champion_num":"3","score":"980","match_num":"12","user":{"nick_name":"飞毛腿","user_id":"5","headimgurl":""}},
        {"uid":"6","champion_num":"1","score":"900","match_num":"10","user":{"nick_name":"追风","user_id":"6","headimgurl":""}}]},
        "top":[{"type":"0","modeName":"所有模式","rankType":[{"id":"1","name":"冠军排名"},{"id":"2","name":"积分排名"}],
                "season":[{"id":"1","name":"第一赛季"}]},
               {"type":"3","modeName":"赛季模式","rankType":[{"id":"5","name":"段位排名"}],
                "season":[{"id":"2","name":"第二赛季"}]}]}""")

    private fun openRanking(): RankingFragment {
        // The route is set here, so every ranking test gets the same two-mode reply.
        route("career/getRankInfo", rankJson)
        val career = openCareer()
        tap(career.situationFragment!!, R.id.ranks_tv)
        assertTrue(page is RankingFragment)
        assertTrue(await("career/getRankInfo"))
        settle()
        return page as RankingFragment
    }

    @Test
    fun ranking_listsRanksAndFiltersByMode() {
        val ranking = openRanking()
        val q = sent("career/getRankInfo").last().requestUrl!!
        // The first request takes mode 0 with its first rank type and season, both 1, and page 1.
        assertEquals(listOf("0", "1", "1", "1"), listOf("matchType", "rankType", "season", "page").map { q.queryParameter(it) })
        // count 23 gives three pages at ten ranks a page, and scores carry the unit 分 as a suffix.
        assertEquals("1/3", shown(ranking, R.id.page_tv))
        val first = row(ranking.view(R.id.ranks_listview), 0)
        assertEquals("1", shown(first.findViewById<View>(R.id.tv_num)))
        assertEquals("飞毛腿", shown(first.findViewById<View>(R.id.tv_name)))
        assertEquals("980分", shown(first.findViewById<View>(R.id.index_tv)))

        // A mode takes its own first rank type and season and starts again at page 1.
        tap(ranking, R.id.rl_1)
        pick(1)
        assertTrue(await("career/getRankInfo", 2))
        val q2 = sent("career/getRankInfo").last().requestUrl!!
        assertEquals(listOf("3", "5", "2", "1"), listOf("matchType", "rankType", "season", "page").map { q2.queryParameter(it) })
        assertEquals("赛季模式", shown(ranking, R.id.tv_mode_1))
        assertEquals(listOf("段位排名", "第二赛季"), listOf(shown(ranking, R.id.tv_mode_2), shown(ranking, R.id.tv_mode_3)))
    }

    @Test
    fun rankingPaging_staysWithinFirstAndLastPage() {
        val ranking = openRanking()
        // Section 3: "first page" or "previous" on page 1 sends nothing and says so.
        tap(ranking, R.id.first_page)
        assertEquals("已是首页", lastToast())
        tap(ranking, R.id.bofore_page)
        assertEquals("已是首页", lastToast())
        assertEquals(1, sent("career/getRankInfo").size)

        // Page 2 numbers its first rank 11, so a page holds ten. last then jumps to page 3, where
        // next sends nothing.
        tap(ranking, R.id.next_page)
        assertTrue(await("career/getRankInfo", 2))
        assertEquals("2", query("career/getRankInfo", "page"))
        settle()
        assertEquals("2/3", shown(ranking, R.id.page_tv))
        // Ranks go on from the previous page.
        assertEquals("11", shown(row(ranking.view(R.id.ranks_listview), 0).findViewById<View>(R.id.tv_num)))

        tap(ranking, R.id.last_page)
        assertTrue(await("career/getRankInfo", 3))
        assertEquals("3", query("career/getRankInfo", "page"))
        settle()
        tap(ranking, R.id.next_page)
        assertEquals("已是尾页", lastToast())
        // Three requests: the first load, next and last.
        assertEquals(3, sent("career/getRankInfo").size)
    }

    @Test
    fun sportsData_showsTotalsAndFiltersBySportModeAndSeason() {
        val item = """{"best":"2","total":"10"}"""
        // Fifteen keys, each with best and total, make one list row each; the first row is sport
        // time.
        val right = listOf("sport_time", "match_num", "sprint_time", "surpass_num", "be_surpassed_num",
            "props_pickup_num", "props_use_percent", "viewer_num", "win_num", "champion_percent", "second",
            "third", "fourth", "finish", "nuFinish").joinToString(",") { "\"$it\":$item" }
        // Mode 1 has two child modes and no seasons, while mode 3 has one season and no child
        // modes.
        route("career/sportDate", ok("""{"info":{
            "center":{"total_time":"7200","matchNum":"12","total_sprint_time":"360","winNum":"5","viewer":"40","championPercent":"25%"},
            "right":{$right},
            "left":{"one":["全部","跑步","骑行"],"two":[
                {"modeName":"竞速","type":"1","childMode":[{"name":"单人","id":"11"},{"name":"组队","id":"12"}],"season":[]},
                {"modeName":"赛季","type":"3","childMode":[],"season":[{"name":"S1","id":"7"}]}]}}}"""))
        val career = openCareer()
        // tab_rb2 shows the data page, which loads when shown.
        tap(career, R.id.tab_rb2)
        assertEquals("数据", title())
        val data = career.dataFragment!!
        assertTrue(data.isVisible)
        assertTrue(await("career/sportDate"))
        settle()
        // total_time 7200 s shows as 2.00 Hour.
        assertEquals("2.00 Hour", data.view<TextView>(R.id.tv1).text.toString())
        assertEquals("12", data.view<TextView>(R.id.tv2).text.toString())
        val list = data.view<RecyclerView>(R.id.data_listview)
        assertEquals(15, list.adapter!!.itemCount)
        assertEquals("运动时间", shown(row(list, 0).findViewById<View>(R.id.text_tv1)))

        tap(data, R.id.movement_layout)
        pick(1)
        assertTrue(await("career/sportDate", 2))
        // Index 1 of the first list, 跑步, is sent as playerType 1.
        assertEquals("1", query("career/sportDate", "playerType"))
        assertEquals("跑步", data.view<TextView>(R.id.game_type_tv).text.toString())

        // A mode brings its first child mode along.
        tap(data, R.id.mode_layout)
        pick(0)
        assertTrue(await("career/sportDate", 3))
        // With no season chosen, seasonNum goes out empty.
        assertEquals(listOf("1", "11", ""), listOf("matchType", "sonType", "seasonNum").map { query("career/sportDate", it) })
        assertEquals(View.VISIBLE, data.view<View>(R.id.child_mode_layout).visibility)
        tap(data, R.id.child_mode_layout)
        pick(1)
        assertTrue(await("career/sportDate", 4))
        assertEquals("12", query("career/sportDate", "sonType"))

        // The season mode has seasons and no child modes.
        tap(data, R.id.mode_layout)
        pick(1)
        assertTrue(await("career/sportDate", 5))
        // Changing to the season mode empties sonType and keeps playerType 1 from the earlier
        // pick.
        assertEquals(listOf("1", "3", "", "7"),
            listOf("playerType", "matchType", "sonType", "seasonNum").map { query("career/sportDate", it) })
        assertEquals(View.GONE, data.view<View>(R.id.child_mode_layout).visibility)
        assertEquals("S1", data.view<TextView>(R.id.cycle_tv).text.toString())
    }

    @Test
    fun achievements_byTypeAndLevel() {
        route("career/getAchievementType", ok("""[{"type":"1","name":"竞速成就","enName":"Race"},{"type":"2","name":"社交成就"}]"""))
        route("career/getAchievement", ok("""[{"achievement_name":"初出茅庐","achievement_details":"完成首场比赛",
            "getTime":"1700000000","achievement_reward_name":"汗珠x10","achievement_icon":"a.png","achievement_reward_icon":"b.png"}]"""))
        val career = openCareer()
        tap(career, R.id.tab_rb3)
        assertEquals("成就", title())
        val ach = career.achievementFragment!!
        assertTrue(await("career/getAchievement"))
        settle()
        // Before any choice the first type, 1, is asked for at level 4.
        assertEquals(listOf("1", "4"), listOf("type", "level").map { query("career/getAchievement", it) })
        assertEquals("社交成就", shown(row(ach.view(R.id.type_listview), 1).findViewById<View>(R.id.type_name)))
        val grid = row(ach.view(R.id.achievement_listview), 0)
        assertEquals("初出茅庐", grid.findViewById<TextView>(R.id.title_tv1).text.toString())
        assertEquals("奖励：汗珠x10", grid.findViewById<TextView>(R.id.tv_reward_name).text.toString())

        // Choosing the second type sends type 2 and keeps level 4. Picking index 2 of the levels
        // then sends level 2.
        tapRow(ach.view(R.id.type_listview), 1)
        assertTrue(await("career/getAchievement", 2))
        assertEquals(listOf("2", "4"), listOf("type", "level").map { query("career/getAchievement", it) })
        tap(ach, R.id.rl_level)
        pick(2)
        assertTrue(await("career/getAchievement", 3))
        assertEquals(listOf("2", "2"), listOf("type", "level").map { query("career/getAchievement", it) })
        assertEquals("二级成就", ach.view<TextView>(R.id.tv_leval).text.toString())
    }

    @Test
    fun headPortraits_unfoldAndFoldAllRows() {
        val career = openCareer()
        // Lets the career page's own requests finish so the count taken next stays fixed.
        settle(500)
        val before = requests.size
        tap(career, R.id.tab_rb4)
        assertEquals("头像", title())
        val portraits = career.headPortraitFragment!!
        val list = portraits.view<RecyclerView>(R.id.head_portrait_list)
        // There are ten rows. Spread and fold act on every row, and tapping a row expands only
        // that row, all without sending requests.
        assertEquals(10, list.adapter!!.itemCount)
        fun expanded(pos: Int) = row(list, pos).findViewById<ExpandableLayout>(R.id.expandable_layout).isExpanded

        tap(portraits, R.id.spread_tv)
        assertTrue((0..9).all { expanded(it) })
        tap(portraits, R.id.folded_tv)
        assertTrue((0..9).none { expanded(it) })
        // A row folds out on its own.
        row(list, 3).findViewById<View>(R.id.item_layout).performClick()
        assertTrue(expanded(3))
        assertEquals(before, requests.size)
    }
}
