/*
 * Builds end-of-game ranking rows with alternating background tints, up to four player nicknames,
 * the currency, hanzhu, integral, box and blind-box values, the elapsed time and a placement
 * marker. Results 1 to 3 show a drawable, 4 shows the number as text, and any other value shows
 * "未完赛". Both marker views are hidden before the choice, so after recycling only the chosen marker
 * is visible.
 */
package com.lorvalin.cool.mvvm.view.adapter

import android.view.View
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.GameEndRankEntity.DataBean
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class GameEndRankListAdapter : BaseRecyclerAdapter<DataBean>() {
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_game_rank_layout;
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: DataBean) {
        // Even positions get the 4d tint and odd ones the 1a tint, so rows 0, 2 and 4 share one
        // shade and rows 1 and 3 the other.
        if (position % 2 == 0) {
            holder.backgroundResId(R.id.item_layout, R.color.color_4dffffff);
        } else {
            holder.backgroundResId(R.id.item_layout, R.color.color_1affffff);
        }
        // All four name slots are filled only when there are exactly four users; any other count
        // shows the first user and blanks the other three.
        if (item.user.size == 4) {
            holder.text(R.id.user_tv1, item.user?.get(0)?.nick_name ?: "")
            holder.text(R.id.user_tv2, item.user?.get(1)?.nick_name ?: "")
            holder.text(R.id.user_tv3, item.user?.get(2)?.nick_name ?: "")
            holder.text(R.id.user_tv4, item.user?.get(3)?.nick_name ?: "")
        }else{
            holder.text(R.id.user_tv1, item.user.get(0).nick_name ?: "")
            holder.text(R.id.user_tv2, "")
            holder.text(R.id.user_tv3, "")
            holder.text(R.id.user_tv4, "")
        }
        holder.text(R.id.gold_tv, "${item.currency}")
        holder.text(R.id.bead_tv, "${item.hanzhu}")
        holder.text(R.id.integral_tv, "${item.integralResult}")
        holder.text(R.id.official_tv, "${item.box}")
        holder.text(R.id.activity_tv, "${item.blind_box}")
        // Splits time with /60 and %60, the seconds padded to two digits: 125 gives "2:05".
        holder.text(R.id.time_tv, "${item.time/60}:${"%02d".format(item.time%60)}")

        // Hiding both views first means a row that earlier showed an image marker does not keep it
        // when rebound with a text result, and the reverse.
        holder.visible(R.id.ranking_img, View.GONE)
        holder.visible(R.id.ranking_tv, View.GONE)
        when (item.result) {
            1 -> {
                holder.visible(R.id.ranking_img, View.VISIBLE)
                holder.image(R.id.ranking_img, R.drawable.icon132)
            }
            2 -> {
                holder.visible(R.id.ranking_img, View.VISIBLE)
                holder.image(R.id.ranking_img, R.drawable.icon133)
            }
            3 -> {
                holder.visible(R.id.ranking_img, View.VISIBLE)
                holder.image(R.id.ranking_img, R.drawable.icon134)
            }
            // Result 4 is shown as plain text, so a fourth place reads "4" instead of using an
            // icon.
            4 -> {
                holder.visible(R.id.ranking_tv, View.VISIBLE)
                holder.text(R.id.ranking_tv, "${item.result}")
            }
            else->{
                holder.visible(R.id.ranking_tv, View.VISIBLE)
                holder.text(R.id.ranking_tv, "未完赛")
            }
        }

    }
}
