/*
 * Drives the friend chat page from start to finish: private conversations, paging of the
 * conversation list, opening a chat from the friend menu, sending text, image and voice, and
 * association group chats. Each test inserts incoming IM messages, routes the server replies for
 * user info or groups, then opens the page through the shell. It then compares the requests sent
 * with what the page's lists show. Conversations are ordered by message time, so the tests sleep a
 * few milliseconds between inserts to make each later message strictly newer.
 */
package com.lorvalin.cool.friend

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.view.fragment.friend.FriendChatFragment
import io.rong.imlib.model.Conversation
import io.rong.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.ByteArrayInputStream
import java.io.File

class FriendChatTest : FriendAppTest() {

    /**
     * One user record in the shape the get_uid_target_list reply carries; only id and name vary,
     * so the conversation rows can be told apart by name alone.
     */
    private fun info(id: String, name: String) =
        """{"user_id":"$id","nick_name":"$name","headimgurl":"","online":1,"device":1,"sport_device":1,
            "attribute":{"grade":6,"user_id":$id,"experience":0.2}}"""

    /** The chat bubbles as shown: "name: text" on the left, "me: text" on the right. */
    private fun bubbles(page: Fragment): List<String> {
        // Reads every adapter position; row() lays the list out first when a row has not been
        // drawn yet.
        val list = page.v<RecyclerView>(R.id.msg_list)
        return (0 until list.adapter!!.itemCount).map { pos ->
            val row = list.row(pos)
            // The visible side decides the reading. A visible left_layout is a received message,
            // shown with its sender's nickname. Any other row is read from the right side as one
            // of the user's own messages.
            if (row.findViewById<View>(R.id.left_layout)!!.visibility == View.VISIBLE)
                row.findViewById<View>(R.id.left_nick_name_tv)!!.shownText() + ": " + row.findViewById<View>(R.id.left_content_tv)!!.shownText()
            else "me: " + row.findViewById<View>(R.id.right_content_tv)!!.shownText()
        }
    }

    /**
     * Names in adapter order. Both the recency check and the pinning check compare this order.
     */
    private fun conversationNames(page: Fragment): List<String> {
        val list = page.v<RecyclerView>(R.id.conversation_listview)
        return (0 until list.adapter!!.itemCount).map { list.rowText(it, R.id.user_name_tv) }
    }

    /**
     * Alice writes first and Bob 5 ms later, so Bob's conversation is the newer one.
     */
    private fun openPrivateChats(): FriendChatFragment {
        route("get_uid_target_list", ok("[${info("2001", "Alice")},${info("2002", "Bob")}]"))
        // With main set here, openFriends reuses this shell instead of starting a second one.
        main = startMain()
        incoming("2001", TextMessage.obtain("hello from Alice"))
        // insertIncomingMessage stamps System.currentTimeMillis(), so without this pause both
        // messages could share a time and their order would be undecided.
        SystemClock.sleep(5)
        incoming("2002", TextMessage.obtain("hey from Bob"))
        openFriends().click(R.id.msg_btn)
        return shownIs("FriendChatFragment") as FriendChatFragment
    }

    @Test
    fun privateConversationsHistoryAndPinning() {
        val page = openPrivateChats()
        // Targets go to the server newest first: 2002 (Bob), then 2001 (Alice).
        assertEquals("2002,2001", waitSent("get_uid_target_list").last().query("friend_id"))
        assertTrue(waitUntil { conversationNames(page) == listOf("Bob", "Alice") })
        // The newest conversation opens by default, so only Bob's message shows.
        assertTrue(waitUntil { bubbles(page) == listOf("Bob: hey from Bob") })
        // Row 1 is Alice in the Bob, Alice order.
        page.v<RecyclerView>(R.id.conversation_listview).clickRow(1)
        assertTrue(waitUntil { bubbles(page) == listOf("Alice: hello from Alice") })
        // Only the open conversation's new messages join its bubbles.
        incoming("2002", TextMessage.obtain("again from Bob"))
        incoming("2001", TextMessage.obtain("more from Alice"))
        assertTrue(waitUntil { bubbles(page) == listOf("Alice: hello from Alice", "Alice: more from Alice") })

        // After to_top_btn, Alice heads the list and the pin image is icon125, checked through the
        // resource id Robolectric records for the drawable.
        page.click(R.id.to_top_btn)
        assertTrue(waitUntil { conversationNames(page) == listOf("Alice", "Bob") })
        assertEquals(R.drawable.icon125, shadowOf(page.v<android.widget.ImageView>(R.id.top_img).drawable).createdFromResId)
    }

    @Test
    fun conversationListLoadsTheNextPageAtItsEnd() {
        // Twelve users, 2101 to 2112, named U1 to U12; the same reply answers every page request.
        route("get_uid_target_list", ok((1..12).joinToString(",", "[", "]") { info("${2100 + it}", "U$it") }))
        main = startMain()
        // One message per user, 3 ms apart, so 2112 is the newest conversation and 2101 the
        // oldest.
        for (n in 1..12) {
            incoming("${2100 + n}", TextMessage.obtain("m$n"))
            SystemClock.sleep(3)
        }
        openFriends().click(R.id.msg_btn)
        val page = shownIs("FriendChatFragment")
        // The first request names only the ten newest targets, 2112 down to 2103, so one page
        // holds ten conversations.
        assertEquals((12 downTo 3).joinToString(",") { "${2100 + it}" }, waitSent("get_uid_target_list").first().query("friend_id"))
        val list = page.v<RecyclerView>(R.id.conversation_listview)
        assertTrue(waitUntil { list.adapter!!.itemCount >= 10 })
        // Forces a layout so that scrollBy has laid-out rows to move.
        list.row(0)
        // Scrolling far past the end reaches the last row, which asks for the next page.
        list.scrollBy(0, 100000)
        assertTrue(waitUntil { list.adapter!!.itemCount == 12 })
        // The second request names only the two oldest targets left over: 2102, then 2101.
        assertEquals("2102,2101", waitSent("get_uid_target_list", 2)[1].query("friend_id"))
    }

    @Test
    fun messageFromFriendMenuOpensThatConversation() {
        // Bob's message is the newer one, so a chat that showed Alice's bubble can only have been
        // opened by the menu choice.
        route("get_user_friend", friendPage(1, 1, friend("2001", "Alice")))
        route("get_friend_organize_team", orgTeam("2001", "Alice"))
        route("get_uid_target_list", ok("[${info("2001", "Alice")},${info("2002", "Bob")}]"))
        main = startMain()
        incoming("2001", TextMessage.obtain("are you there"))
        SystemClock.sleep(5)
        incoming("2002", TextMessage.obtain("newer from Bob"))
        val list = openFriends().v<RecyclerView>(R.id.friend_listview)
        // The wait's result is not asserted; clickRow and pickMenu fail on their own if the row or
        // the dialog never appears.
        waitUntil { list.adapter!!.itemCount == 1 }
        list.clickRow(0)
        waitUntil { dialog() != null }
        // Menu type 1 opens a chat with the friend.
        pickMenu(1)
        val page = shownIs("FriendChatFragment")
        assertTrue(waitUntil { bubbles(page) == listOf("Alice: are you there") })
    }

    @Test
    fun sendTextImageAndVoice() {
        val page = openPrivateChats()
        assertTrue(waitUntil { bubbles(page) == listOf("Bob: hey from Bob") })
        val input = page.v<EditText>(R.id.content_et)
        // A send with empty input is refused with a toast and adds no bubble.
        page.click(R.id.send_btn)
        toastShown("请输入要发送的内容")
        input.setText("hi Bob")
        page.click(R.id.send_btn)
        assertTrue(waitUntil { bubbles(page) == listOf("Bob: hey from Bob", "me: hi Bob") })
        // A successful send clears the input box.
        assertEquals("", input.text.toString())

        // The picker returns a gallery image; the chat sends the copy the selector made of it.
        val gallery = Uri.parse("content://media/external/images/media/7")
        // Registers bytes 1, 2, 3 for the gallery URI so the app can read it through the content
        // resolver.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(gallery, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        page.click(R.id.choose_img_btn)
        // The pick is started for a result from main; receiveResult then hands the gallery URI
        // back as if the picker had returned it.
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(gallery))
        // Three entries: Bob's message, "hi Bob" and the image.
        assertTrue(waitUntil { page.msgAdapter!!.data.size == 3 })
        val image = page.msgAdapter!!.data.last()
        // The image entry has content type 2 and direction 2; the voice entry below has content
        // type 1.
        assertEquals(listOf(2, 1), listOf(image.contetnType, image.direction))
        // The content points to a local file holding the same three bytes, so the image was copied
        // from the stream.
        assertTrue(File(Uri.parse(image.content).path!!).readBytes().contentEquals(byteArrayOf(1, 2, 3)))

        // Hold to talk: a 0.5 s press is refused; a 2.5 s recording is sent as a 2 s voice message.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val voice = page.v<View>(R.id.voice_btn)
        // The recording is expected at kk.amr in cacheDir, and the duration metadata below is
        // registered for exactly this path.
        val recording = File(RuntimeEnvironment.getApplication().cacheDir, "kk.amr").path
        fun press(ms: String) {
            // The press length comes from this metadata, not from the touch times, which are only
            // 0 and 10 ms apart.
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(recording), MediaMetadataRetriever.METADATA_KEY_DURATION, ms)
            voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
            toastShown("正在录制语音,松开后发送消息")
            voice.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 0f, 0f, 0))
            settle()
        }
        // 500 ms is too short: a toast appears and the entry count stays at 3.
        press("500")
        toastShown("说话时间太短~")
        assertEquals(3, page.msgAdapter!!.data.size)
        // 2500 ms turns into duration 2, so the duration is whole seconds with the fraction
        // dropped.
        press("2500")
        assertTrue(waitUntil { page.msgAdapter!!.data.size == 4 })
        val sentVoice = page.msgAdapter!!.data.last()
        assertEquals(listOf(1, 2), listOf(sentVoice.contetnType, sentVoice.duration))
        assertEquals(recording, Uri.parse(sentVoice.content).path)
    }

    @Test
    fun associationGroupChat() {
        // Two groups, 77 and 78. The members of 77 include 1001, the id user_info returns for the
        // user, so the user's own messages read as "me".
        route("rong/user/get_groups", ok("""[{"id":"77","name":"Runners","icon":"","rank":0},{"id":"78","name":"Riders","icon":"","rank":0}]"""))
        route("org/member/list", ok("""{"data":[{"detail":{"user_id":"3001","nick_name":"Carl","headimgurl":""}},
            {"detail":{"user_id":"1001","nick_name":"Me","headimgurl":""}}]}"""))
        main = startMain()
        // Carl's message reaches group 77 before the page opens.
        incoming("3001", TextMessage.obtain("run at six"), Conversation.ConversationType.GROUP, "77")
        openFriends().click(R.id.association_btn)
        val page = shownIs("FriendChatFragment")
        val members = waitSent("org/member/list").last()
        // The member request names group 77 with status 1.
        assertEquals(listOf("77", "1"), listOf(members.query("org_id"), members.query("status")))
        // Compared as sets because the order of the two groups is not checked here.
        assertTrue(waitUntil { conversationNames(page).toSet() == setOf("Runners", "Riders") })
        assertTrue(waitUntil { bubbles(page) == listOf("Carl: run at six") })
        page.v<EditText>(R.id.content_et).setText("coming")
        page.click(R.id.send_btn)
        assertTrue(waitUntil { bubbles(page) == listOf("Carl: run at six", "me: coming") })
        incoming("3001", TextMessage.obtain("great"), Conversation.ConversationType.GROUP, "77")
        // Only the newest bubble is checked.
        assertTrue(waitUntil { bubbles(page).lastOrNull() == "Carl: great" })
        // A new group with no messages shows none of the last group's.
        page.v<RecyclerView>(R.id.conversation_listview).clickRow(conversationNames(page).indexOf("Riders"))
        // Opening Riders asks for the members of 78, which is the second member request.
        assertEquals("78", waitSent("org/member/list", 2).last().query("org_id"))
        assertTrue(waitUntil { bubbles(page).isEmpty() })
    }

    @Test
    fun groupLoadsOlderMessagesAtTheTop() {
        route("rong/user/get_groups", ok("""[{"id":"77","name":"Runners","icon":"","rank":0}]"""))
        route("org/member/list", ok("""{"data":[{"detail":{"user_id":"3001","nick_name":"Carl","headimgurl":""}}]}"""))
        main = startMain()
        for (n in 1..12) {
            // Twelve group messages, m1 to m12, each 3 ms apart.
            incoming("3001", TextMessage.obtain("m$n"), Conversation.ConversationType.GROUP, "77")
            SystemClock.sleep(3)
        }
        openFriends().click(R.id.association_btn)
        val page = shownIs("FriendChatFragment") as FriendChatFragment
        fun shownMessages() = page.msgAdapter!!.data.map { it.content }
        // The first load shows the ten newest, m3 to m12, oldest first.
        assertTrue(waitUntil { shownMessages() == (3..12).map { "m$it" } })
        // Dragging the list down at its top asks for the older messages of this group.
        val list = page.v<RecyclerView>(R.id.msg_list)
        // At the top of the list, a downward drag from y 10 to y 200 is the gesture that loads
        // older messages.
        list.scrollToPosition(0)
        settle()
        val t = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 10f, 200f, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 10f, 200f, 0))
        // m1 and m2 come in ahead of the rest, so all twelve show in order.
        assertTrue(waitUntil { shownMessages() == (1..12).map { "m$it" } })
    }
}
