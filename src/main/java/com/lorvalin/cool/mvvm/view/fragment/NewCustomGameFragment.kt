/*
 * Shows a paged, filterable horizontal list of business games loaded through the view model, and
 * lets the user enter one only when a controller is connected and its start time has passed. The
 * refresh, load-more, status filter and search handlers in initView each reset or advance page and
 * then call requestData, which sends page, search text and status to getBusinessList. The
 * businessListResult observer reads the same page value to decide between replacing and appending
 * rows, so page must be set before every request. Tapping a row with no connected device opens a
 * dialog that leads to the Bluetooth screen.
 */
package com.lorvalin.cool.mvvm.view.fragment

import android.bluetooth.BluetoothDevice
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.bluetooth.BlueToothFragment
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.databinding.FragmentNewCustomGameBinding
import com.lorvalin.cool.databinding.ItemBusinessListLayoutBinding
import com.lorvalin.cool.mvvm.mode.BusinessEntity
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.adapter.RewardAdapter
import com.lorvalin.cool.mvvm.view.dialog.ConfirmDialog
import com.lorvalin.cool.mvvm.vm.NewCustomGameFragmentVM
import com.lorvalin.cool.net.BaseUrl
import com.lorvalin.cool.utils.ToastUtil
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper
import com.xuexiang.xui.utils.WidgetUtils

//自定义游戏
class NewCustomGameFragment : BaseFragment<NewCustomGameFragmentVM,FragmentNewCustomGameBinding>(),View.OnClickListener{
    /**
     * One-based page number, reset to 1 by refresh, filter change and search, raised by load-more,
     * and read by both requestData and the result observer.
     */
    private var page = 1
    /**
     * Status filter sent with each request: 1 for mrb_all, 2 for mrb_ing, 3 for mrb_on; any other
     * checked id leaves the previous value.
     */
    private var status = 1
    private var confirmDialog: ConfirmDialog?=null
    private var recyclerView: RecyclerView? = null

    override fun initView() {
        mainUpView = (activity as MainActivity).mainUpView
        val list: MutableList<Any> = ArrayList()
        vb.liveListview.apply {
            linear(RecyclerView.HORIZONTAL).setup {
                addType<BusinessEntity.DataDTO>(R.layout.item_business_list_layout)
                R.id.view_top.onClick {
                    var bl = MyApplication.instance?.bluetoothList!!
                    // A device under either the "left" or the "right" entry counts as connected;
                    // only when both are absent does the tap open the connect dialog.
                    var leftDevice= bl["left"]?.get("device") as BluetoothDevice?
                    var rightDevice= bl["right"]?.get("device") as BluetoothDevice?
                    if (leftDevice!=null||rightDevice!=null){
                        var model= getModel<BusinessEntity.DataDTO>()
                        // begin_at is compared in seconds, so milliseconds are divided by 1000;
                        // for example 1700000000500 ms becomes 1700000000, and entry is allowed
                        // only if begin_at is below that.
                        var cTime =System.currentTimeMillis()/1000
                        Log.i("TAG","cTime:"+cTime+" ,begin_at:"+model.begin_at)
                        if(cTime>model.begin_at){
                            (activity as MainActivity).setJumpPage(NewCustomMatchingFragment(model.id))
                        }else{
                            ToastUtil.s(requireActivity(),"比赛还未开始，请稍后")
                        }
                    }else{
                        gotoConnect()
                    }
                }
                onBind {
                    var mBind = getBinding<ItemBusinessListLayoutBinding>()
                    var model= getModel<BusinessEntity.DataDTO>()
                    mBind.tvName.text=model.name
                    mBind.tvNameZh.text=model.adv_text
                    mBind.tvNameTop.text=model.name
                    var recyclerView = mBind.recyclerView
                    // Every bind sets or clears the nested reward adapter and the background
                    // image, so a recycled row never shows the previous item's rewards or frame.
                    WidgetUtils.initRecyclerView(recyclerView,0,0)
                    if(model.rewardInfo!=null){
                        recyclerView.adapter = RewardAdapter(context, model.rewardInfo)
                    }else{
                        recyclerView.adapter = null
                    }
                    if (model.theme!=null){
                        Glide.with(context).asBitmap().load(BaseUrl.img_base_url+ model.theme.frame_img).into(mBind.ivBg)
                    }else{
                        mBind.ivBg.setImageResource(R.color.picture_color_transparent)
                    }
                    // begin_at and end_at are seconds; multiplying by 1000L gives milliseconds as
                    // a Long before formatting the start and end of the range.
                    var time =TimeUtils.millis2String((model.begin_at*1000L), "yyyy/MM/dd HH:mm")+"至"+TimeUtils.millis2String((model.end_at*1000L), "yyyy/MM/dd HH:mm")
                    mBind.tvTime.text=time
                    mBind.tvNum.text="剩余场次："+model.surplus_num+"次"
                }
            }
        }
        recyclerView = vb.liveListview
        val refreshHeader = MaterialHeader(mContext)
        vb.refreshLayout.setRefreshHeader(refreshHeader)
        vb.refreshLayout.setRefreshFooter(
            RefreshFooterWrapper(MaterialHeader(mContext)),
            -1,
            -2
        )
        vb.refreshLayout.setOnLoadMoreListener {
            page += 1
            requestData()
        }
        vb.refreshLayout.setOnRefreshListener {
            page = 1
            requestData()
        }
        vb.modeGroup.setOnCheckedChangeListener { group, checkedId ->
            run {
                when (checkedId) {
                    R.id.mrb_all -> status = 1
                    R.id.mrb_ing -> status = 2
                    R.id.mrb_on -> status = 3
                    else -> {}
                }
                page = 1
                requestData()
            }
        }
        vb.searchBtn.setOnClickListener {
            page = 1
            requestData()
        }
        vm.businessListResult.observe(this) {
            // Page 1 replaces all rows and stops both indicators; later pages append, and an empty
            // page stops load-more with no-more-data so the footer stops asking.
            if(page==1) {
                vb.liveListview.setModels(it.data)
                vb.refreshLayout.finishLoadMore()
                vb.refreshLayout.finishRefresh()
            } else{
                vb.liveListview.addModels(it.data)
                if (it.data.size==0) vb.refreshLayout.finishLoadMoreWithNoMoreData() else vb.refreshLayout.finishLoadMore()
            }
        }
    }
    fun gotoConnect(){
        confirmDialog = ConfirmDialog.Builder(requireActivity())
            .setTitle("提示")
            .setTips("检测到未连接手柄!")
            .setConfirmText("去连接")
            .setButtonListener { v -> run {
                // The dialog closes on any button, but only confirm_btn navigates to the Bluetooth
                // screen.
                confirmDialog?.dismiss()
                when (v!!.id) {
                    R.id.confirm_btn -> {
                        (activity as MainActivity).setJumpPage(BlueToothFragment())
                    }
                }
            } }
            .create()
        confirmDialog?.show()
    }

    override fun onClick(v: View?) {
        v?.requestFocus()
        // Also takes focus while the device is in touch mode, where requestFocus alone may not.
        v?.requestFocusFromTouch()
        when(v?.id){

        }
    }

    override fun requestData() {
        // LinkedHashMap keeps the parameters in insertion order: page, business_name, status.
        val `object`: MutableMap<String, Any?> = LinkedHashMap()
        `object`["page"] = page
        `object`["business_name"] = vb.searchEt.text.toString()
        `object`["status"] = status
        vm.getBusinessList(`object`)
    }

    override fun requestComplete() {
    }

    override fun showData() {
    }
}
