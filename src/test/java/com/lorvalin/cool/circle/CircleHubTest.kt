/*
 * Drives the sports-circle hub inside MainActivity with the helpers of CircleTest: each test stubs
 * its endpoints with route, reaches pages by clicking, then checks the fragment on top, the query
 * parameters sent and the rows the lists bind. A fresh shown() follows every click or back,
 * because shown() is what waits until the expected fragment is on top and has a view.
 */
package com.lorvalin.cool.circle

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.view.fragment.circle.AssociationListFragment
import com.lorvalin.cool.mvvm.view.fragment.circle.CommunityFragment
import com.lorvalin.cool.mvvm.view.fragment.circle.CreateAssociationFragment
import com.lorvalin.cool.mvvm.view.fragment.circle.MyAssociationFragment
import com.lorvalin.cool.mvvm.view.fragment.circle.CompetitionFragment
import com.lorvalin.cool.mvvm.view.fragment.circle.MovementCircleFragment
import com.lorvalin.cool.mvvm.view.fragment.circle.NETDigitalAssetsFragment
import com.lorvalin.cool.mvvm.view.fragment.circle.NewCommunityFragment
import com.lorvalin.cool.mvvm.view.fragment.circle.RanksFragment
import com.lorvalin.cool.mvvm.view.fragment.circle.TradeNoticeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CircleHubTest : CircleTest() {

    /**
     * Taps btn7 on the shell's first page; the return type makes shown() wait for
     * MovementCircleFragment.
     */
    private fun openHub(): MovementCircleFragment {
        openMain()
        click(top.requireView(), R.id.btn7)
        return shown()
    }

    /**
     * Uses the shell's own back handling, then runs the looper so the hub is on top again before
     * the next click.
     */
    private fun back() {
        main.backWork()
        settle()
    }

    @Test
    fun hubTilesOpenTheirPages() {
        val hub = openHub()
        assertEquals("运动圈", main.findViewById<TextView>(R.id.title_name).text.toString())

        click(hub.requireView(), R.id.Digital_Assets_layout)
        shown<NETDigitalAssetsFragment>()
        back()
        // The hub is looked up again after each back, so the click only happens once it is the
        // shown page again.
        click(shown<MovementCircleFragment>().requireView(), R.id.Community_layout)
        shown<NewCommunityFragment>()
        back()
        click(shown<MovementCircleFragment>().requireView(), R.id.Trade_Notice_layout)
        shown<TradeNoticeFragment>()
        back()

        click(shown<MovementCircleFragment>().requireView(), R.id.Match_layout)
        click(shown<CompetitionFragment>().requireView(), R.id.ranks_tv)
        val ranks = shown<RanksFragment>()
        // rows() lets the looper run and forces a layout if needed, so the count is read once the
        // ranks are bound; seven are expected.
        assertEquals(7, rows(ranks.requireView().findViewById(R.id.digital_assets_recycleview)).adapter!!.itemCount)
        // The ranks fit on one page, so next_page is refused with the last-page toast instead of
        // loading more.
        click(ranks.requireView(), R.id.next_page)
        assertEquals("已是尾页", toast())
    }

    @Test
    fun communityFeedPinsTheHeadlineAndOpensTheTabs() {
        route("org/msgBoard/list", paged("""{"id":7,"type":1,"msg":"first post","created_at":"2024-05-01"},
            {"id":8,"type":2,"msg":"second post"}"""))
        route("org/msgBoard/find_by_type", ok("""{"id":9,"type":3,"msg":"headline"}"""))
        click(openHub().requireView(), R.id.Community_layout)
        val feed = shown<NewCommunityFragment>()

        // Posts are asked for with b_type 1, and the pinned headline is fetched on its own with
        // type 3.
        assertEquals("1", query(last("org/msgBoard/list"), "b_type"))
        assertEquals("3", query(last("org/msgBoard/find_by_type"), "type"))
        val list = feed.requireView().findViewById<RecyclerView>(R.id.community_msg_listview)
        // Three rows: the headline from find_by_type pinned at position 0 under a fixed title,
        // then the two posts in reply order.
        waitUntil { list.adapter!!.itemCount == 3 }
        assertEquals("今日头条", text(row(list, 0), R.id.title_tv))
        assertEquals("headline", text(row(list, 0), R.id.msg_tv))
        // The first post carries created_at and shows it as its title; the second, type 2 and
        // without created_at, gets a fixed label.
        assertEquals("2024-05-01", text(row(list, 1), R.id.title_tv))
        assertEquals("今日推荐", text(row(list, 2), R.id.title_tv))

        route("org/list", paged(group("31", "Runners")))
        click(feed.requireView(), R.id.tv_Joined_community)
        val joined = shown<AssociationListFragment>()
        // The joined tab opens the list with from set to 1, and its request carries is_join 1.
        assertEquals(1, joined.from)
        assertEquals("1", query(last("org/list"), "is_join"))
    }

    @Test
    fun feedsWithoutAHeadlineStillShowTheirPosts() {
        route("org/list", paged(group("31", "Runners", 2)))
        route("org/msgBoard/list", paged("""{"id":7,"type":1,"msg":"first post"},{"id":8,"type":2,"msg":"second post"}"""))
        // An ok() reply without data leaves no headline, so only the two posts are listed, the
        // first post at row 0.
        route("org/msgBoard/find_by_type", ok())
        val feed = openCommunity().requireView().findViewById<RecyclerView>(R.id.community_msg_listview)
        assertTrue(waitUntil { feed.adapter!!.itemCount == 2 })
        assertEquals("first post", text(row(feed, 0), R.id.msg_tv))
        jump(CommunityFragment())
        val page = shown<CommunityFragment>().requireView().findViewById<RecyclerView>(R.id.community_msg_listview)
        assertTrue(waitUntil { page.adapter!!.itemCount == 2 })
    }

    @Test
    fun communityPageShowsMyAssociationsPaddedToSixAndOpensThem() {
        route("org/list", paged(group("31", "Runners", 2)))
        route("org/msgBoard/list", paged("""{"id":7,"type":2,"msg":"post"}"""))
        route("org/msgBoard/find_by_type", ok("""{"id":9,"type":3,"msg":"headline"}"""))
        openMain()
        jump(CommunityFragment())
        val page = shown<CommunityFragment>()
        val groups = last("org/list")
        assertEquals("1", query(groups, "is_join"))
        // My associations are fetched as the joined list with per_page 6.
        assertEquals("6", query(groups, "per_page"))
        val mine = page.requireView().findViewById<RecyclerView>(R.id.my_group_listview)
        // Only one group comes back, yet the grid holds six rows: the group at row 0 and the
        // create-and-join entry at row 5.
        waitUntil { mine.adapter!!.itemCount == 6 }
        assertEquals("Runners", text(row(mine, 0), R.id.grout_item_tv))
        assertEquals("创建&加入组织", text(row(mine, 5), R.id.grout_item_tv))
        val feed = page.requireView().findViewById<RecyclerView>(R.id.community_msg_listview)
        assertTrue(waitUntil { feed.adapter!!.itemCount == 2 })
        assertEquals("headline", text(row(feed, 0), R.id.msg_tv))

        click(row(mine, 5))
        shown<CreateAssociationFragment>()
        back()
        // Opening the group with my_level 2 leaves the dissolve control hidden and puts the group
        // name in the shell title.
        click(row(mine, 0))
        assertEquals(View.GONE, shown<MyAssociationFragment>().requireView().findViewById<View>(R.id.dissolve_group).visibility)
        assertEquals("Runners", main.findViewById<TextView>(R.id.title_name).text.toString())
    }
}
