/*
 * Covers the association actions reached from a friend's menu: applying to a friend's association,
 * inviting a friend into one's own, being refused for an offline friend, and accepting an invite
 * pushed over the socket. menuOf routes one friend page and that friend's organization answer. It
 * then opens the friend list, taps the only row and waits for the menu dialog, so each test starts
 * from an open menu. Request bodies are read back as JSON to check the ids that the pages send.
 */
package com.lorvalin.cool.friend

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvalin.cool.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AssociationInviteTest : FriendAppTest() {

    /**
     * The default organize list "[]" gives the friend no associations, which the invite and
     * offline tests rely on.
     */
    private fun menuOf(friend: String, id: String, organize: String = "[]") {
        route("get_user_friend", friendPage(1, 1, friend))
        route("get_friend_organize_team", orgTeam(id, "Alice", organize))
        val list = openFriends().v<RecyclerView>(R.id.friend_listview)
        waitUntil { list.adapter!!.itemCount == 1 }
        list.clickRow(0)
        waitUntil { dialog() != null }
    }

    @Test
    fun applyToAFriendsAssociation() {
        route("org/member/apply", ok())
        menuOf(friend("2001", "Alice"), "2001", """[{"id":1,"org_id":88,"level":1,"status":1,"org":{"id":88,"name":"Sprinters"}}]""")
        // Menu entry 6 opens the apply page; entry 7, in the tests below, opens the invite page.
        pickMenu(6)
        val page = shownIs("ApplyAddGroupFragment")
        assertEquals("Alice", page.v<View>(R.id.nicknameTv).shownText())
        val groups = page.v<RecyclerView>(R.id.group_listview)
        assertEquals("Sprinters", groups.rowText(0, R.id.group_name_tv))
        groups.row(0).findViewById<View>(R.id.apply_img)!!.performClick()
        // The apply request carries the association's org id 88 from the organize entry, not the
        // entry's own id 1.
        assertEquals(88, waitSent("org/member/apply").last().json().getIntValue("apply_org_id"))
        toastShown("已成功发送申请")
    }

    @Test
    fun inviteAFriendIntoMyAssociation() {
        route("org/list", ok("""{"data":[{"id":"77","name":"Runners"}]}"""))
        route("org/member/invite", said("邀请已发送"))
        menuOf(friend("2001", "Alice"), "2001")
        pickMenu(7)
        val page = shownIs("InviteAddGroupFragment")
        // The invite page lists associations with is_join=1 and shows the signed-in user's name
        // rather than the friend's.
        assertEquals("1", waitSent("org/list").last().query("is_join"))
        assertTrue(waitUntil { page.v<View>(R.id.nicknameTv).shownText() == "Me" })
        val groups = page.v<RecyclerView>(R.id.group_listview)
        assertTrue(waitUntil { groups.adapter?.itemCount == 1 })
        assertEquals("Runners", groups.rowText(0, R.id.group_name_tv))
        groups.row(0).findViewById<View>(R.id.apply_img)!!.performClick()
        val invite = waitSent("org/member/invite").last().json()
        // The invite pairs the association id from org/list with the friend's user id.
        assertEquals(listOf("77", "2001"), listOf(invite.getString("org_id"), invite.getString("invite_user_id")))
        toastShown("邀请已发送")
    }

    @Test
    fun offlineFriendCannotBeInvited() {
        menuOf(friend("2001", "Alice", online = 0), "2001")
        pickMenu(7)
        // An offline friend (online = 0) gets the refusal toast, and the friend page stays shown.
        toastShown("好友已离线,无法发起操作")
        assertEquals("FriendFragment", shown().javaClass.simpleName)
    }

    @Test
    fun inviteeAcceptsFromTheBanner() {
        route("org/member/invite/1", ok("{}"))
        main = startMain()
        // The pushed org_invite notice makes the shell add a banner to the window. The banner is
        // taken as the decor view's last child, the one added most recently.
        socket!!.push("""{"type":"msg_notice","action":"org_invite","username":"Dan","target_id":"77","userid":"2004","button":1}""")
        val decor = main.window.decorView as ViewGroup
        assertTrue(waitUntil { decor.findViewById<View>(R.id.msg_content_tv) != null })
        val banner = decor.getChildAt(decor.childCount - 1)
        assertEquals("Dan邀请你加入社团,是否同意?", banner.findViewById<View>(R.id.msg_content_tv)!!.shownText())
        banner.findViewById<View>(com.evmevo.R.id.ok_btn)!!.performClick()
        val agree = waitSent("org/member/invite/1").last().json()
        // The accept request sends target_id from the push as org_id and the pusher's userid as
        // from.
        assertEquals(listOf("77", "2004"), listOf(agree.getString("org_id"), agree.getString("from")))
        toastShown("恭喜您,已成功加入对方社团~")
    }
}
