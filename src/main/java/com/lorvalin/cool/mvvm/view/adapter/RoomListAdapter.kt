/*
 * Binds room summaries into rows of item_room_list_layout: team and leader names, a
 * userNum/minUserNum count, and MyHTextView fields for match type, voice setting, map, password
 * presence and reward total. Numeric codes in matchType and voiceType become a Chinese label with
 * an English subtext, and unknown codes blank both texts. Only whether playerPass is non-empty is
 * shown, never its value, and an empty or null rewardTotal displays "0". Each field is written on
 * every bind, so a recycled row keeps no text from an earlier room.
 */
package com.lorvalin.cool.mvvm.view.adapter

import android.text.TextUtils

import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.AllRoomListEntity
import com.lorvalin.cool.mvvm.view.widget.MyHTextView
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class RoomListAdapter : BaseRecyclerAdapter<AllRoomListEntity.DataBean.InfoBean>() {

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: AllRoomListEntity.DataBean.InfoBean) {
        // Alternates color_4dffffff on even positions and color_1affffff on odd ones.
        if (position%2==0){
            holder.backgroundResId(R.id.item_layout,R.color.color_4dffffff)
        }else{
            holder.backgroundResId(R.id.item_layout,R.color.color_1affffff)
        }
        holder.text(R.id.team_name, item.teamName)
        // A null userName shows the fallback text instead.
        holder.text(R.id.leader_name, item.userName ?: "无")
        // Shown as the current count over the minimum; userNum 3 and minUserNum 6 display "3/6".
        holder.text(R.id.number_tv, item.userNum.toString() + "/" + item.minUserNum)
        // Codes 1 to 5 each pick a label pair. The views mode_name, voice_tv, map_tv, pwd_tv and
        // hanzhu_tv must be MyHTextView in the layout, or these casts throw ClassCastException.
        when (item.matchType) {
            1 -> {
                (holder.getTextView(R.id.mode_name) as MyHTextView).setmText("冠名赛")
                (holder.getTextView(R.id.mode_name) as MyHTextView).setSubText("Enterprise Cup")
            }
            2 -> {
                (holder.getTextView(R.id.mode_name) as MyHTextView).setmText("娱乐模式")
                (holder.getTextView(R.id.mode_name) as MyHTextView).setSubText("Entertainment")
            }
            3 -> {
                (holder.getTextView(R.id.mode_name) as MyHTextView).setmText("赛季模式")
                (holder.getTextView(R.id.mode_name) as MyHTextView).setSubText("Season Mode")
            }
            4 -> {
                (holder.getTextView(R.id.mode_name) as MyHTextView).setmText("快速模式")
                (holder.getTextView(R.id.mode_name) as MyHTextView).setSubText("Quick Mode")
            }
            5 -> {
                (holder.getTextView(R.id.mode_name) as MyHTextView).setmText("房间模式")
                (holder.getTextView(R.id.mode_name) as MyHTextView).setSubText("Room Mode")
            }
            else -> {
                (holder.getTextView(R.id.mode_name) as MyHTextView).setmText("")
                (holder.getTextView(R.id.mode_name) as MyHTextView).setSubText("")
            }
        }
        // Codes 1 to 3 map to on, off and any, and any other value clears both texts.
        when (item.voiceType) {
            1 -> {
                (holder.getTextView(R.id.voice_tv) as MyHTextView).setmText("开启")
                (holder.getTextView(R.id.voice_tv) as MyHTextView).setSubText("On")
            }
            2 -> {
                (holder.getTextView(R.id.voice_tv) as MyHTextView).setmText("关闭")
                (holder.getTextView(R.id.voice_tv) as MyHTextView).setSubText("Off")
            }
            3 -> {
                (holder.getTextView(R.id.voice_tv) as MyHTextView).setmText("任意")
                (holder.getTextView(R.id.voice_tv) as MyHTextView).setSubText("All")
            }
            else -> {
                (holder.getTextView(R.id.voice_tv) as MyHTextView).setmText("")
                (holder.getTextView(R.id.voice_tv) as MyHTextView).setSubText("")
            }
        }

        (holder.getTextView(R.id.map_tv) as MyHTextView).setmText(item.mapName)
        (holder.getTextView(R.id.map_tv) as MyHTextView).setSubText("")

        //是否有密码
        if (!TextUtils.isEmpty(item.playerPass)) {
            (holder.getTextView(R.id.pwd_tv) as MyHTextView).setmText("有密码")
            (holder.getTextView(R.id.pwd_tv) as MyHTextView).setSubText("")
        } else {
            (holder.getTextView(R.id.pwd_tv) as MyHTextView).setmText("无密码")
            (holder.getTextView(R.id.pwd_tv) as MyHTextView).setSubText("")
        }

        //赏金
        if (!TextUtils.isEmpty(item.rewardTotal)) {
            (holder.getTextView(R.id.hanzhu_tv) as MyHTextView).setmText(item.rewardTotal)
        } else {
            (holder.getTextView(R.id.hanzhu_tv) as MyHTextView).setmText("0")
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_room_list_layout
    }
}
