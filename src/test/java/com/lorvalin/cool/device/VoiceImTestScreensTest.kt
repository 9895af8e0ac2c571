/*
 * Exercises three RongCloud-based test screens: a voice room, an audio-meeting launcher and a chat
 * room. Each is built directly once imConnected has started the shell and waited for the IM
 * connection. The RTC engine and the IM client are shared singletons, so freshRong uninitialises
 * the engine and logs out on both sides of every test. The voice test's player list comes from the
 * routed getUserInfo reply. Each test then reads state back from the engine, the audio manager or
 * the chat-room client rather than only from views.
 */
package com.lorvalin.cool.device

import android.content.Context
import android.media.AudioManager
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.rongcloud.demo.screenshare.ui.activity.CreateMeetingActivity
import cn.rongcloud.rtc.api.RCRTCEngine
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.view.activity.ChatTestActivity
import com.lorvalin.cool.mvvm.view.activity.IMTestActivity
import com.lorvalin.cool.mvvm.view.activity.VoiceTestActivity
import io.rong.imlib.RongIMClient
import io.rong.imlib.chatroom.base.RongChatRoomClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The voice, IM/RTC and chat-room test screens, opened by intent by a signed-in user. */
class VoiceImTestScreensTest : DeviceTest() {

    /** The RongCloud stand-ins live for the process; each test starts with no room and no session. */
    @Before
    fun freshRong() {
        RCRTCEngine.getInstance().unInit()
        RongIMClient.getInstance().logout()
    }

    @After
    fun leaveRong() = freshRong()

    /** A signed-in user who accepted the privacy terms: the shell has connected the IM as 1001. */
    private fun imConnected() {
        // The IM is initialised on the application before the shell starts. The connection is then
        // awaited by polling the client's status, because nothing signals the moment it connects.
        app.initRongImAndAd()
        startMain()
        assertTrue(waitUntil {
            RongIMClient.getInstance().currentConnectionStatus ==
                RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
        })
    }

    @Test
    fun voiceTestJoinsItsRoomAndListsThePlayers() {
        // The reply is an array whose first element is the player list. Its two entries become the
        // two dialog rows checked below, with the signed-in user first.
        route("endGame/getUserInfo", ok("""[[{"user_id":"1001","nick_name":"Me"},{"user_id":"2002","nick_name":"Mate"}],null]"""))
        imConnected()
        val controller = Robolectric.buildActivity(VoiceTestActivity::class.java).setup()
        val voice = controller.get()
        assertTrue(waitUntil { sent("endGame/getUserInfo").isNotEmpty() })
        val query = sent("endGame/getUserInfo").single().requestUrl!!
        // The room id the activity derives is pinned here to the exact string it must send.
        assertEquals("eb2000c080d35c8748e4f0d6fcab7202", query.queryParameter("roomId"))
        settle()
        assertFalse("the room was joined", voice.isFinishing)
        // Joining the voice room turns the speaker on, whereas the IM test screen leaves it off.
        assertTrue(RCRTCEngine.getInstance().isSpeakerEnabled)

        // The microphone starts off; the mute button switches it on and off again.
        val audio = RCRTCEngine.getInstance().defaultAudioStream
        // The microphone starts disabled, and each tap on the mute button flips the flag.
        assertTrue(audio.isMicrophoneDisable)
        voice.findViewById<View>(R.id.iv_mute).performClick()
        assertFalse(audio.isMicrophoneDisable)
        voice.findViewById<View>(R.id.iv_mute).performClick()
        assertTrue(audio.isMicrophoneDisable)

        // The test dialog lists the players; unticking myself mutes my stream.
        voice.findViewById<View>(R.id.iv_test).performClick()
        settle()
        val players = dialog()!!.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(2, players.adapter!!.itemCount)
        // Row 0 is the signed-in user. The box starts ticked, and unticking it sets isMute on the
        // engine's default audio stream.
        val me = row(players, 0)
        assertEquals("Me", me.findViewById<TextView>(R.id.tv_name).text)
        val box = me.findViewById<CheckBox>(R.id.cb_status)
        assertTrue(box.isChecked)
        box.performClick()
        assertTrue(audio.isMute)

        // Hang up closes the screen and leaves the room.
        voice.findViewById<View>(R.id.iv_hangup).performClick()
        assertTrue(voice.isFinishing)
        // finish() alone does not run onDestroy under Robolectric, so the controller is driven
        // through pause, stop and destroy. A null engine config afterwards shows the room was
        // left.
        controller.pause().stop().destroy()
        settle()
        assertNull(RCRTCEngine.getInstance().config)
    }

    @Test
    fun voiceTestWithoutIMClosesItself() {
        // The user is signed in, but the IM was never connected, so the screen finishes itself on
        // start.
        signIn()
        val voice = Robolectric.buildActivity(VoiceTestActivity::class.java).setup().get()
        settle()
        assertTrue(voice.isFinishing)
    }

    @Test
    fun imTestJoinsAsAudioMeeting() {
        imConnected()
        val test = Robolectric.buildActivity(IMTestActivity::class.java).setup().get()
        // The IM test screen sets up the engine on create: a config exists, the speaker is off and
        // a status report listener is registered.
        val engine = RCRTCEngine.getInstance()
        assertNotNull(engine.config)
        assertFalse(engine.isSpeakerEnabled)
        assertNotNull(engine.statusReportListener)

        test.findViewById<View>(R.id.btn_join).performClick()
        val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Joining switches the system audio to in-communication mode with the speakerphone on
        // before CreateMeetingActivity is started. resolveActivity confirms that the manifest
        // declares that activity.
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.mode)
        assertTrue(audio.isSpeakerphoneOn)
        val meeting = shadowOf(test).nextStartedActivity
        assertEquals(CreateMeetingActivity::class.java.name, meeting.component!!.className)
        assertNotNull(app.packageManager.resolveActivity(meeting, 0))
    }

    @Test
    fun chatTestJoinsTheRoomAndSendsToIt() {
        imConnected()
        val chat = Robolectric.buildActivity(ChatTestActivity::class.java).setup().get()
        settle()
        // The chat screen joins room 123456 on create, and the send button posts its fixed text to
        // that room.
        assertTrue(RongChatRoomClient.getInstance().isInChatRoom("123456"))

        chat.findViewById<View>(R.id.btn_send).performClick()
        settle()
        var history: List<Message>? = null
        // The sent message is read back from the room's history, starting from -1 and asking for
        // at most 10 messages.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.CHATROOM, "123456", -1, 10,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(t: List<Message>) { history = t }
                override fun onError(errorCode: RongIMClient.ErrorCode) {}
            })
        settle()
        // The history callback runs during the settle above. single() checks that one tap sent
        // exactly one message, from 1001.
        val sentMessage = history!!.single()
        assertEquals("1001", sentMessage.senderUserId)
        assertEquals("我在发送信息，你能收到吗", (sentMessage.content as TextMessage).content)
    }
}
