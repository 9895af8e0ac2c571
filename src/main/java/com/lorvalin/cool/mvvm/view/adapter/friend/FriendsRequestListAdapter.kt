/*
 * Binds friend-request rows, one UserBean per row, with alternating row backgrounds and per-row
 * controls that depend on two adapter-wide flags. In multiple mode each row shows a checkbox whose
 * state is written back into the item. Otherwise mType picks between status_view1 (type 1) and a
 * fixed "Sent" label. Agree, refuse and checkbox changes go out through AdapterCallback, which the
 * host must set with setAdapterCallback for taps to have any effect. setType and multiple redraw
 * every row because each bound row reads those flags.
 */
package com.lorvalin.cool.mvvm.view.adapter.friend

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.AddFriendRequestEntity
import com.lorvalin.cool.mvvm.view.widget.MyVTextView
import com.lorvalin.cool.utils.DataUtils
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class FriendsRequestListAdapter(val context: Context) :
    BaseRecyclerAdapter<AddFriendRequestEntity.DataBean.UserBean>() {
    /**
     * Receives agree, refuse and selection events; while it is null, button taps and checkbox
     * toggles notify no one.
     */
    var mAdapterCallBack: FriendsRequestListAdapter.AdapterCallback? = null
    var mIsMultiple = false
    /**
     * In single mode, 1 shows status_view1 and any other value shows the apply_status "Sent" label
     * instead.
     */
    var mType = 1

    @SuppressLint("NotifyDataSetChanged")
    fun setType(type: Int) {
        mType = type
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun multiple(multiple: Boolean) {
        mIsMultiple = multiple
        notifyDataSetChanged()
    }


    /**
     * Holders are recycled with their old listeners and visibility, so each branch below sets
     * every view's state explicitly rather than relying on layout defaults.
     */
    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: AddFriendRequestEntity.DataBean.UserBean
    ) {
      
        // Row tint alternates by position, e.g. position 0 gets color_4dffffff and position 1 gets
        // color_1affffff.
        if (position % 2 == 0) {
            holder.backgroundResId(R.id.item_layout, R.color.color_4dffffff)
        } else {
            holder.backgroundResId(R.id.item_layout, R.color.color_1affffff)
        }
        val statusView = holder.getView(R.id.status_view1) as View
        val checkboxLayout = holder.getView(R.id.checkbox_layout) as View
        val agreeTv = holder.getView(R.id.agree_btn) as MyVTextView
        val refusedTv = holder.getView(R.id.refused_btn) as MyVTextView
        val applyStatus = holder.getView(R.id.apply_status) as MyVTextView
        val checkbox = holder.getView(R.id.checkbox_view) as CheckBox
        val tvTime = holder.getView(R.id.tv_time) as TextView
        tvTime.text = item.send_time
        // Detach the listener of a recycled row so setting the state doesn't update another item
        checkbox.setOnCheckedChangeListener(null)
        checkbox.isChecked = item.isChecked
        // The new state is stored in the item at the bound position, so the selection survives
        // scrolling and rebinding; chooseChange then fires with no arguments, leaving the host to
        // read isChecked from the data.
        checkbox.setOnCheckedChangeListener { compoundButton, b ->
            getData()[position].isChecked = b
            mAdapterCallBack?.chooseChange()
        }
        if (mIsMultiple) {
            checkboxLayout.visibility = View.VISIBLE
            statusView.visibility = View.GONE
        } else {
            checkboxLayout.visibility = View.GONE
            if (mType == 1) {
                applyStatus.visibility = View.GONE
                statusView.visibility = View.VISIBLE
            } else {
                applyStatus.visibility = View.VISIBLE
                statusView.visibility = View.GONE
                applyStatus.setmText("已发送")
                applyStatus.setSubText("Sent")
            }
        }
        // For example, grade 5 and nick_name "Ann" produce "LV5  Ann".
        holder.text(R.id.name_tv, "LV" + item.attribute.grade + "  " + item.nick_name)
        Glide.with(context)
            .load(item.headimgurl)
            .into(holder.getImageView(R.id.head_img) as ImageView)
        val online = item.online
        holder.text(R.id.status_tv, DataUtils.getOnlineStatus(online))


        val device = item.device
        holder.text(R.id.login_device_tv, DataUtils.getLoginDevice(device))

        holder.text(R.id.achievement_tv, "成就 Achievement : ${item.achievement}")



        // An online value of 0 hides the game-device line; any other value fills it from
        // sport_device and shows it.
        if (item.online == 0) {
            holder.visible(R.id.game_device_tv, View.GONE)
        } else {
            val sportDevice = item.sport_device
            holder.text(R.id.game_device_tv, DataUtils.getSportDevice(sportDevice))
            holder.visible(R.id.game_device_tv, View.VISIBLE)
        }


        // Both buttons pass the row's user_id and the position captured at bind time.
        agreeTv.setOnClickListener {

            mAdapterCallBack?.agree(item.user_id, position)
        }
        refusedTv.setOnClickListener {

            mAdapterCallBack?.refused(item.user_id, position)
        }
    }


    fun setAdapterCallback(mCallBack: AdapterCallback?) {
        this.mAdapterCallBack = mCallBack
    }

    /**
     * agree and refused receive the target user id and row index; chooseChange fires on every
     * checkbox toggle.
     */
    interface AdapterCallback {
        fun agree(targetId: String, index: Int)
        fun refused(targetId: String, index: Int)
        fun chooseChange()
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_friends_request_list_layout
    }
}
