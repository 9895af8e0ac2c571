/*
 * Shows a paged list of orders for one delivery state, where tapping an order row expands it to
 * show that order's logistics entries as timeline rows. initView registers both row types with the
 * BRV adapter and wires the refresh layout, whose callbacks set page and call requestData.
 * requestData asks the view model for that page, filtered by type. The observer in showData either
 * replaces or appends the rows and tells the layout whether more pages remain. type and page are
 * the state shared by these steps.
 */
package com.lorvalin.cool.mvvm.view.fragment.order

import android.view.View
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentOrderListLayoutBinding
import com.lorvalin.cool.databinding.ItemOrdersListLayoutBinding
import com.lorvalin.cool.databinding.ItemOrdersLogisticsListLayoutBinding
import com.lorvalin.cool.mvvm.mode.order.OrderListEntity
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.fragment.SupplyStoreFragment
import com.lorvalin.cool.mvvm.vm.order.OrderAddressFragmentVM
import com.lorvalin.cool.net.BaseUrl
import com.xuexiang.xui.utils.WidgetUtils

class OrderListFragment() :
    BaseFragment<OrderAddressFragmentVM, FragmentOrderListLayoutBinding>(), View.OnClickListener {
    // Kept in arguments, so the fragment is rebuilt with them when its activity is recreated.
    constructor(type: Int) : this() { arguments = bundleOf("type" to type) }
    /**
     * Read from arguments on every access, so the fragment must be made with the Int constructor
     * or given a "type" argument, or requireArguments throws.
     */
    val type: Int get() = requireArguments().getInt("type")
    override fun initView() {
        // The host must be MainActivity, or this cast throws ClassCastException; onClick and the
        // pay handler rely on the same cast.
        mainUpView = (activity as MainActivity).getMainUpView()
        WidgetUtils.initRecyclerView(vb.rvOrders, 0)
        vb.newBtn.setOnClickListener(this)
        vb.cancelBtn.setOnClickListener(this)
        // Only type 23 changes the title; every other type keeps the layout's default title.
        if (type == 23) {
            vb.mtvTitle.setmText("待收货/已完成")
            vb.mtvTitle.setSubText("  Received/Complete")
        }
        // BRV picks the layout by the model's class, so orders use the order layout and Expres
        // entries use the logistics layout, and onBind switches on that layout id.
        vb.rvOrders.linear().setup {
            addType<OrderListEntity.Data.Data>(R.layout.item_orders_list_layout)
            addType<OrderListEntity.Data.Data.Expres>(R.layout.item_orders_logistics_list_layout)
            // Toggles the tapped order's child rows in the adapter; those logistics rows then find
            // their parent again with findParentPosition.
            onFastClick(R.id.item_layout) {
                expandOrCollapse()
            }
            onLongClick(R.id.item_layout) { }
            onFastClick(R.id.tv_pay) { (activity as MainActivity).setJumpPage(SupplyStoreFragment()) }
            onBind {
                when (itemViewType) {
                    R.layout.item_orders_list_layout -> {
                        val d = getModel<OrderListEntity.Data.Data>()
                        // The binding is created once per view holder and kept in viewBinding, so
                        // recycled holders reuse it through the cast instead of calling bind
                        // again.
                        val binding = when (viewBinding) {
                            null -> ItemOrdersListLayoutBinding.bind(itemView).apply {
                                viewBinding = this
                            }
                            else -> viewBinding as ItemOrdersListLayoutBinding
                        }

                        // Any isDeliver value other than 1, 2 or 3 clears the status text.
                        binding.tvSta.text = when (d.isDeliver) {
                            1 -> "待发货"
                            2 -> "已发货"
                            3 -> "已完成"
                            else -> ""
                        }
                        // Both branches set the completion views' visibility because holders are
                        // recycled, so a row that once showed a completed order must hide those
                        // views again.
                        if (type == 23) {
                            if (d.isDeliver != 3) {
                                binding.ivComplete.visibility = View.GONE
                                binding.clComplete.visibility = View.GONE
                                // The carrier label comes from the first express entry's type
                                // code, and a null or empty express list or an unknown code leaves
                                // it empty.
                                binding.tvStatus.text = when (d.express?.firstOrNull()?.type) {
                                    "yuantong" -> "圆通速递:"
                                    "shentong" -> "申通快递:"
                                    "shunfeng" -> "顺丰速运:"
                                    "ems" -> "EMS:"
                                    "zhongtong" -> "中通快递:"
                                    "yunda" -> "韵达快递:"
                                    "debangkuaidi" -> "德邦快递:"
                                    "debangwuliu" -> "德邦:"
                                    "youzhengbk" -> "邮政标准:"
                                    "jtexpress" -> "极兔速递:"
                                    "jd" -> "京东物流:"
                                    else -> ""
                                }
                            } else {
                                binding.clComplete.visibility = View.VISIBLE
                                binding.tvStatus.text = "已签收"
                                binding.ivComplete.visibility = View.VISIBLE
                            }
                            binding.clWaiOut.visibility = View.GONE
                            // For type 23 this field shows the first express entry's context
                            // instead of the trade number, and it is null when there is no express
                            // entry.
                            binding.tvProdNo.text = d.express?.firstOrNull()?.context
                        } else {
                            binding.tvProdNo.text = "${d.outTradeNo}"
                        }
                        binding.tvNum.text = "x${d.num}"
                        // Backgrounds alternate by position: rows 0 and 2 get color_1a000000, and
                        // rows 1 and 3 get color_1affffff.
                        binding.itemLayout.setBackgroundResource(
                            if (modelPosition % 2 == 0) R.color.color_1a000000 else R.color.color_1affffff
                        )
                        binding.tvName.text = d.goods?.props?.name
                        // tradeWay 1 and 2 show the whole price strings, and 3 and 4 split the
                        // price into an integer part and a decimal subtext.
                        when (d.tradeWay) {
                            1 -> {//金币
                                binding.achievementTv.text = "金币"
                                binding.tvPayUnit.text = "实付款：金币"
                                binding.mtvTitle.setmText("${d.goods?.goldPrice}")
                                binding.mtvTitle.setSubText("")
                                binding.mtvPayPrice.setmText("${d.totalFee}")
                                binding.mtvPayPrice.setSubText("")
                            }
                            2 -> {//汗珠
                                binding.achievementTv.text = "汗珠"
                                binding.tvPayUnit.text = "实付款：汗珠"
                                binding.mtvTitle.setmText("${d.goods?.hanzhuPrice}")
                                binding.mtvTitle.setSubText("")
                                binding.mtvPayPrice.setmText("${d.totalFee}")
                                binding.mtvPayPrice.setSubText("")
                            }
                            3, 4 -> {//人民币
                                binding.achievementTv.text = "¥"
                                binding.tvPayUnit.text = "实付款¥"
                                // The price is split at ".": "12.50" shows "12" with subtext
                                // ".50", "12" shows "12" with no subtext, and a null price shows
                                // "".
                                binding.mtvTitle.setmText("${d.goods?.rmbPrice?.split(".")?.get(0) ?: ""}")
                                val tmp = d.goods?.rmbPrice?.split(".")
                                // The subtext is cleared, then set only when the value has a
                                // fractional part.
                                binding.mtvTitle.setSubText("")
                                if (tmp != null) {
                                    if (tmp.size > 1) {
                                        binding.mtvTitle.setSubText(".${tmp[1]}")
                                    }
                                }

                                // The paid total is split the same way as the unit price, so
                                // "30.5" shows "30" with subtext ".5".
                                binding.mtvPayPrice.setmText(d.totalFee?.split(".")?.get(0))
                                val tmp1 = d.totalFee?.split(".")
                                binding.mtvPayPrice.setSubText("")
                                if (tmp1 != null) {
                                    if (tmp1.size > 1) {
                                        binding.mtvPayPrice.setSubText(".${tmp1[1]}")
                                    }
                                }
                            }
                        }
                        // The image URL is the image base URL joined directly to the goods image
                        // path.
                        Glide.with(context).load("${BaseUrl.img_base_url}${d.goods?.img}")
                            .into(binding.headImg)
                    }
                    R.layout.item_orders_logistics_list_layout -> {
                        val d = getModel<OrderListEntity.Data.Data.Expres>()
                        val binding = when (viewBinding) {
                            null -> ItemOrdersLogisticsListLayoutBinding.bind(itemView).apply {
                                viewBinding = this
                            }
                            else -> viewBinding as ItemOrdersLogisticsListLayoutBinding
                        }
                        // The parent order's express list sets the timeline connectors: with three
                        // entries, index 0 hides the upper line v1, index 2 hides the lower line
                        // v3, and index 1 shows both.
                        val dd =
                            models!![findParentPosition()] as OrderListEntity.Data.Data
                        val i = dd.express?.indexOf(d)
                        binding.v1.visibility =
                            if (i == 0) View.INVISIBLE else View.VISIBLE
                        binding.v3.visibility =
                            if (i == dd.express?.size?.minus(1)) View.INVISIBLE else View.VISIBLE
                        //状态：0在途，1揽收，2疑难，3签收，4退签，5派件，6退回，7转投，8清关，14拒签
                        binding.tvTitle.text = when (d.status) {
                            0 -> "在途"
                            1 -> "揽收"
                            2 -> "疑难"
                            3 -> "签收"
                            4 -> "退签"
                            5 -> "派件"
                            6 -> "退回"
                            7 -> "转投"
                            8 -> "清关"
                            14 -> "拒签"
                            else -> ""
                        }
                        // Time and detail text come straight from the entry.
                        binding.tvDate.text = d.time
                        binding.tvDetail.text = d.context
                    }
                }
            }

        }
        // The pull gesture is switched off. The refresh callback still resets page to 1, so
        // showData replaces the list instead of appending to it.
        vb.pageRefresh.setEnableRefresh(false)
        vb.pageRefresh.onRefresh {
            page = 1
            requestData()
        }
        vb.pageRefresh.onLoadMore {
            // page is raised before the request, so the observer sees a page above 1 and appends
            // the result.
            page++
            requestData()
        }
    }

    override fun requestData() {
        // Sends the current page with is_deliver set to this fragment's type.
        vm.getOrderList(mutableMapOf("page" to page, "is_deliver" to type))
    }

    override fun showData() {
        // The observer decides between replacing and appending from the page value at the moment
        // the result arrives.
        vm.orderListResult.observe(this) {
            if (page == 1) {
                vb.rvOrders.models = it.data?.data
            } else {
                vb.rvOrders.addModels(it.data?.data)
            }

            // A page shorter than 6 items, or a null one, ends loading. For example, 4 items gives
            // hasMore = false, while 6 items lets load-more fire again.
            if (it.data?.data.isNullOrEmpty() || (it.data?.data?.size ?: 0) < 6) {
                vb.pageRefresh.finish(hasMore = false)
            } else {
                vb.pageRefresh.finish()
            }

        }
    }

    override fun requestComplete() {

    }

    /**
     * Starts at 1 and is changed only by the refresh callbacks, and both requestData and showData
     * read it.
     */
    private var page = 1
    /**
     * The new button opens the address add page, and the cancel button pops MainActivity's
     * fragment back stack.
     */
    override fun onClick(v: View?) {
        val activity = activity as MainActivity
        when (v?.id) {
            R.id.new_btn -> {
                activity.setJumpPage(OrderAddressAddFragment())
            }
            com.evmevo.R.id.cancel_btn -> {
                activity.fragmentBackStack()
            }
        }
    }
}
