/*
 * Builds a form for offering a bag item for trade. It loads item categories, then the items of the
 * chosen category, shows the selected item's details, and on confirm checks price, count and hours
 * before asking the view model to create the trade notice. Data arrives through three view-model
 * results observed in showData. requestData starts the category load, and that observer then
 * requests the first category's items. currPropsInfo holds the item in the detail panel, and
 * confirm reads its bag_id and held quantity. After a successful create, a toast is shown and the
 * fragment is popped half a second later.
 */
package com.lorvalin.cool.mvvm.view.fragment.circle

import android.text.TextUtils
import android.view.View
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentCreateTradeNoticeLayoutBinding
import com.lorvalin.cool.mvvm.mode.EquipmentDetailEntity
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.adapter.user.PropsListAdapter
import com.lorvalin.cool.mvvm.view.adapter.user.PropsTypeListAdapter
import com.lorvalin.cool.mvvm.view.popup.DropDownPopup
import com.lorvalin.cool.mvvm.vm.circle.CreateTradeFragmentVM
import com.lorvalin.cool.utils.DataUtils
import com.lorvalin.cool.utils.PropsTypeUtils
import com.lorvalin.cool.utils.ToastUtil
import com.xuexiang.xui.utils.WidgetUtils
import java.util.Timer
import java.util.TimerTask

class CreateTradeNoticeFragment : BaseFragment<CreateTradeFragmentVM, FragmentCreateTradeNoticeLayoutBinding>(),
    View.OnClickListener {

    var dropDownPopup: DropDownPopup? = null
    var propsType = 0 //道具分类类型
    /**
     * Sent as trade_by; starts as "1" and is replaced by the "type" entry of the option picked in
     * the drop-down.
     */
    var sellType = "1" //出售方式
    /**
     * Null until an item list arrives, and set back to null whenever a category has no items.
     */
    var currPropsInfo: EquipmentDetailEntity.ContentBean? = null //当前道具详情

    override fun initView() {
        WidgetUtils.initGridRecyclerView(vb.propsList, 5, 4)
        vb.sellTypeLayout.setOnClickListener(this)
        vb.okBtn.setOnClickListener(this)
        vb.cancelBtn.setOnClickListener(this)
    }

    override fun requestData() {
        vm.getPropsType()
    }

    override fun showData() {
        vm.propsTypeResult.observe(this, { list ->
            WidgetUtils.initGridRecyclerView(vb.typeList, list.size, 4)
            val adapter = PropsTypeListAdapter()
            vb.typeList.adapter = adapter
            adapter.refresh(list)
            adapter.setOnItemClickListener { _, _, position ->
                adapter.checkedItem(position)
                // props_type values start at 1, so the list position is shifted by one; for
                // example, the third entry requests props_type 3.
                vm.getPropsList(mutableMapOf("props_type" to position + 1))
            }
            // Loads the first category at once, so the item grid fills without a tap.
            vm.getPropsList(mutableMapOf("props_type" to 1))
        })
        vm.propsListResult.observe(this, { item->
            val adapter = PropsListAdapter(activity as MainActivity, item.list)
            vb.propsList.adapter = adapter
            // The first item is shown by default. An empty category clears the panel, and the
            // quantity check then refuses any count, since a null item counts as holding 0.
            if (item.list.isNotEmpty()) {
                showPropsDetails(item.list[0])
            } else {
                currPropsInfo = null
                vb.propsPosition.text = ""
                vb.countTv.text = ""
                vb.countTitle.visibility = View.GONE
                vb.propsName.text = ""
                vb.propsDes.text = ""
            }
            adapter.setOnItemClickListener { _, item, position ->
                adapter.checkedItem(position)
                showPropsDetails(item)
            }
        })

        vm.createTradeNoticeResult.observe(this, {
            ToastUtil.s(requireActivity(), "创建成功")
            // Waits 500 ms so the toast can be seen before going back. TimerTask runs off the main
            // thread, so the pop is posted to the UI thread, and activity may be null by then.
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    activity?.runOnUiThread { (activity as? MainActivity)?.fragmentBackStack() }
                }
            }, 500)
        })

    }

    /** 道具详情*/
    fun showPropsDetails(item: EquipmentDetailEntity.ContentBean) {
        currPropsInfo = item
        //位置
        vb.propsPosition.text = PropsTypeUtils().getPropsTypeName(item.props_type)

        //数量
        vb.countTv.text = item.quantity ?: ""
        // Hides the count label when the item carries no quantity.
        if (TextUtils.isEmpty(item.quantity)) {
            vb.countTitle.visibility = View.GONE
        } else {
            vb.countTitle.visibility = View.VISIBLE
        }

        var properName: String? = null
        var properDes: String? = null
        // Each category keeps its name and description in different fields. Type 7 takes its name
        // from paintingsName, type 3 its description from props_explain, and types 1 and 2 show
        // the name twice. Any other type leaves both blank.
        when (item.props_type) {
            1, 2 -> {
                properName = item.name
                properDes = item.name
            }
            3 -> {
                properName = item.name
                properDes = item.props_explain
            }
            4, 5, 6, 8 -> {
                properName = item.name
                properDes = item.explain
            }
            7 -> {
                properName = item.paintingsName
                properDes = item.explain
            }
            9 -> {
                properName = item.name
                properDes = item.remarks
            }
            10 -> {
                properName = item.name
                properDes = item.describe
            }
        }
        vb.propsName.text = properName ?: ""
        vb.propsDes.text = properDes ?: ""
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.sell_type_layout -> {
                // A new popup is created on each tap and replaces the earlier reference.
                dropDownPopup = DropDownPopup(requireActivity(), v, DataUtils.sellType)
                dropDownPopup!!.showAsDropDown(v)
                dropDownPopup!!.setPopupWindowCallback {
                    // Each DataUtils.sellType entry is a map that is read for name, eName and
                    // type.
                    vb.sellTypeName.setmText((DataUtils.sellType[it] as Map<*, *>)["name"].toString())
                    vb.sellTypeName.setSubText((DataUtils.sellType[it] as Map<*, *>)["eName"].toString())
                    sellType = (DataUtils.sellType[it] as Map<*, *>)["type"].toString()
                    dropDownPopup?.dismiss()
                }
            }
            com.evmevo.R.id.ok_btn -> {
                val sellPrice = vb.priceEt.text.toString() //出售单价
                if (TextUtils.isEmpty(sellPrice)) {
                    ToastUtil.w(requireActivity(), "请输入单价")
                    return
                }
                val countStr = vb.countEt.text.toString() // 数量
                if (TextUtils.isEmpty(countStr)) {
                    ToastUtil.w(requireActivity(), "请输入数量")
                    return
                }
                // Text beyond Long range or not a whole number counts as the extreme value of its
                // sign, so it fails the checks below.
                val count = countStr.toLongOrNull() ?: if (countStr.startsWith("-")) Long.MIN_VALUE else Long.MAX_VALUE
                // For example, "0" and "-3" stop here, while "99999999999999999999" becomes
                // Long.MAX_VALUE and fails the next check.
                if (count <= 0) {
                    ToastUtil.w(requireActivity(), "输入的数量不能小于1")
                    return
                }
                // The held quantity is parsed from the item's text; when holding "5", a count of 6
                // is refused and 5 is accepted.
                if (count > (currPropsInfo?.quantity ?: "0").toInt()) {
                    ToastUtil.w(requireActivity(), "出售数量不得大于持有数量")
                    return
                }
                val time = vb.timeTv.text.toString() // 时间
                if (TextUtils.isEmpty(time)) {
                    ToastUtil.w(requireActivity(), "请输入时间")
                    return
                }
                // Accepts 1 to 72 inclusive; text that is no whole number is refused too.
                val hours = time.toLongOrNull() ?: 0
                if (hours < 1 || hours > 72) {
                    ToastUtil.w(requireActivity(), "时间范围应在1~72之间")
                    return
                }

                // Price and hours are sent as the typed text, and the count as the parsed Long.
                val map = mutableMapOf<String, Any>(
                    "bag_id" to currPropsInfo!!.bag_id,
                    "sell_price" to sellPrice,
                    "quantity" to count,
                    "trade_by" to sellType,
                    "expired_time" to time, // 过期时间
                )
                vm.createTradeNotice(map)
            }
            com.evmevo.R.id.cancel_btn -> {
                (activity as MainActivity).fragmentBackStack()
            }
        }
    }

}
