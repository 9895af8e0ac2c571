/*
 * Renders achievement types as text tabs that show a name and an English subtitle, and highlights
 * the row at checkedPosition with a different background. Callers set checkedPosition, and
 * bindData only reads it, so a change appears only after the rows are bound again.
 */
package com.lorvalin.cool.mvvm.view.adapter.career

import android.content.Context
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.AchievementTypeEntity
import com.lorvalin.cool.mvvm.view.widget.MyVTextView
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class AchievementTypeAdapter(val context: Context,data: MutableList<AchievementTypeEntity.DataBean>) : BaseRecyclerAdapter<AchievementTypeEntity.DataBean>(data){

    override fun getItemLayoutId(viewType: Int) =
        R.layout.item_vip_layout

    /**
     * Index of the highlighted row. It starts at 0, so the first type is highlighted until a
     * caller changes it.
     */
    var checkedPosition = 0

    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: AchievementTypeEntity.DataBean
    ) {
        holder.run {
            val view = itemView.findViewById<MyVTextView>(R.id.type_name)
            val mText = item.name
            view.setmText(mText)
            // Both branches assign subText, so a recycled view never keeps the previous row's
            // subtitle. A null enName shows as an empty subtitle.
            if (item.enName!=null){
                view.subText = item.enName
            }else{
                view.subText = ""
            }
            // Both branches set the background for the same recycling reason, so a reused row
            // drops the highlight of the row it showed before.
            if (checkedPosition == position){
                view.background = context.getDrawable(R.drawable.selected_box)
            }else{
                view.background = context.getDrawable(R.drawable.ic_main_bg)
            }
        }
    }
}
