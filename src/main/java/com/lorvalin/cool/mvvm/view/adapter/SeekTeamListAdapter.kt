/*
 * Binds joinable team listings into striped rows that show the team and leader names, a member
 * count, and two bilingual labels for match mode and voice setting. The numeric matchType and
 * voiceType codes map to a main text and a subtitle on MyHTextView widgets.
 */
package com.lorvalin.cool.mvvm.view.adapter

import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.AllTeamListEntity
import com.lorvalin.cool.mvvm.view.widget.MyHTextView
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class SeekTeamListAdapter: BaseRecyclerAdapter<AllTeamListEntity.DataBean.InfoBean>() {
    protected override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_seek_team_layout
    }

    protected override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: AllTeamListEntity.DataBean.InfoBean
    ) {
        // Even positions get one translucent white background and odd positions the other, which
        // gives alternating stripes.
        if (position % 2 == 0){
            holder.backgroundResId(R.id.item_layout,R.color.color_4dffffff)
        }else{
            holder.backgroundResId(R.id.item_layout,R.color.color_1affffff)
        }
        holder.text(R.id.team_name, item.teamName)
        holder.text(R.id.leader_name, item.leaderName)
        // Shows current members over the minimum: userNum 3 and minUserNum 4 give "3/4".
        holder.text(R.id.number_tv,"${item.userNum}/${item.minUserNum}")
        var tv = holder.getTextView(R.id.mode_name) as MyHTextView
        var mText = ""
        var eText = ""
        // Codes outside 1 to 5 leave both texts empty, so a recycled view's old label is
        // overwritten with blanks rather than kept.
        when (item.matchType) {
            1 -> {
                mText = "自定义"
                eText = "Custom Mode"
            }
            2 -> {
                mText = "娱乐模式"
                eText = "Entertainment"
            }
            3 -> {
                mText = "赛季模式"
                eText = "Season Mode"
            }
            4 -> {
                mText = "快速模式"
                eText = "Quick Mode"
            }
            5 -> {
                mText = "任意"
                eText = "All Mode"
            }
        }
        tv.setmText(mText)
        tv.subText = eText

        var tv_v = holder.getTextView(R.id.voice_tv) as MyHTextView
        var v_mText = ""
        var v_eText = ""
        // As with the mode, voice codes other than 1 to 3 clear both label texts.
        when (item.voiceType) {
            1 -> {
                v_mText = "开启"
                v_eText = "On"
            }
            2 -> {
                v_mText = "关闭"
                v_eText = "Off"
            }
            3 -> {
                v_mText = "任意"
                v_eText = "All"
            }
        }
        tv_v.setmText(v_mText)
        tv_v.subText = v_eText
    }

}
