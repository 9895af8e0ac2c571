/*
 * Binds season team members into rows that show an org label, and on the signed-in user's own row
 * adds org-choice and confirm controls that forward to an AdapterCallback. The user id is read
 * from default shared preferences once, when the adapter is built, and each bind compares it with
 * the row's user_id. The host must register the callback through setAdapterCallback before clicks
 * can reach it.
 */
package com.lorvalin.cool.mvvm.view.adapter

import android.text.TextUtils
import android.view.View

import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.TeamInfoEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder
import com.xuexiang.xutil.data.SPUtils

open class SeasonTeamListAdapter(data: List<TeamInfoEntity.DataBean.TeamUserInfoBean>):BaseRecyclerAdapter<TeamInfoEntity.DataBean.TeamUserInfoBean>(data){
    protected override fun getItemLayoutId(viewType: Int): Int {
        return  R.layout.item_seasson_team_list_layout
    }
    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: TeamInfoEntity.DataBean.TeamUserInfoBean
    ) {
        // showName wins over the first org name; with neither set, org_name is cleared.
        if (!TextUtils.isEmpty(item.showName)) {
            holder.text(R.id.org_name, item.showName)
        } else if(item.orgInfo.size > 0){
            holder.text(R.id.org_name, item.orgInfo[0].org.name)
        } else {
            holder.text(R.id.org_name, "")
        }
        // The controls appear only on the row whose user_id equals the stored userId and whose
        // showBtn flag is set.
        if (userId == item.user_id && item.showBtn){
            holder.visible(R.id.confirm_btn,View.VISIBLE)
            holder.visible(R.id.choose_img,View.VISIBLE)
            holder.getView<View>(R.id.choose_org).setOnClickListener {
                mAdapterCallBack?.chooseOrg(it, position)
            }
            holder.getView<View>(R.id.confirm_btn).setOnClickListener {
                mAdapterCallBack?.clickConfirm(position)
            }
        }else{
            holder.visible(R.id.confirm_btn,View.INVISIBLE)
            holder.visible(R.id.choose_img,View.INVISIBLE)
            // Rows are recycled, so a listener left by an earlier matching row is removed here.
            // INVISIBLE keeps the buttons' space in the layout.
            holder.getView<View>(R.id.choose_org).setOnClickListener(null)
        }
    }
    /**
     * While this is null, the clicks wired in bindData do nothing.
     */
    var mAdapterCallBack:AdapterCallback? = null
    fun setAdapterCallback(mCallBack: AdapterCallback?) {
        this.mAdapterCallBack = mCallBack
    }
    var userId:String = ""

    init {
        // Read once, so a user id stored after this adapter is built is not picked up.
        userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "USERID", "")
    }

    interface AdapterCallback {
        fun chooseOrg(v:View,index: Int)
        fun clickConfirm(index: Int)
    }
}
