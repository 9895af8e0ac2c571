/*
 * Lists play time per mode, giving each TimeArrayBean a progress bar scaled against totalTime and
 * a title with the time in hours. totalTime defaults to 100 and is fixed for the adapter instance,
 * so every bar in the list shares the same maximum.
 */
package com.lorvalin.cool.mvvm.view.adapter.career

import android.widget.ProgressBar
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.SituationInfoEntity
import com.lorvalin.cool.mvvm.view.widget.MyHTextView
import com.lorvalin.cool.utils.UtilsBigDecimal
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class GameTimeListAdapter(val totalTime: Long=100,data: MutableList<SituationInfoEntity.DataBean.InfoBean.LeftBean.TimeArrayBean>) : BaseRecyclerAdapter<SituationInfoEntity.DataBean.InfoBean.LeftBean.TimeArrayBean>(data){
    override fun getItemLayoutId(viewType: Int) =
        R.layout.item_game_time_layout

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: SituationInfoEntity.DataBean.InfoBean.LeftBean.TimeArrayBean) {
        val progress: ProgressBar = holder.findViewById(R.id.time_progressbar)
        // seconds to hours, two decimals
        val div2 = UtilsBigDecimal.div2(item.time.toString(), "3600.00", 2)
        // The bar's max and progress both use the raw item.time units, so totalTime must use the
        // same unit; with totalTime 7200, a time of 3600 fills half the bar.
        progress.max=totalTime.toInt()
        progress.progress=item.time.toInt()
        val view1 = holder.getView(R.id.mode_title) as MyHTextView
        val view2 = holder.getView(R.id.mode_time) as MyHTextView
        val mTitle = item.typeName
        val subTitle = item.enName
        val time = div2
        view1.setmText(mTitle)
        view1.subText = subTitle
        // The text shows the hours value rather than the raw time, so 5400 seconds gives 1.5
        // hours, rounded to two decimals.
        view2.setmText(time.toString())
    }
}
