/*
 * Shows a target user's equipment and attributes in a grid screen. requestData asks the view model
 * for the equipment list, the base attributes and the equipment-boosted totals for targetId. The
 * observers that showData registers write each result into the bound views. Picking an item, or
 * the arrival of a new list, fills a detail panel with that item's bonuses, requirements, slot
 * name, description and image. A props status update repeats all three requests, adds props_id to
 * the equipment query and posts an EventBus event.
 */
package com.lorvalin.cool.mvvm.view.fragment.friend

import android.annotation.SuppressLint
import android.view.View

import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentEquipmentLayout2Binding
import com.lorvalin.cool.mvvm.mode.EquipmentListEntity
import com.lorvalin.cool.mvvm.mode.MessageEvents
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.adapter.user.AddListAdapter
import com.lorvalin.cool.mvvm.view.adapter.user.EquipmentList2Adapter
import com.lorvalin.cool.mvvm.vm.friend.TargetEquipmentFragment2VM
import com.lorvalin.cool.net.BaseUrl
import com.lorvalin.cool.utils.PropsTypeUtils
import com.open.androidtvwidget.bridge.RecyclerViewBridge
import com.xuexiang.xui.utils.WidgetUtils

import org.greenrobot.eventbus.EventBus

@SuppressLint("SetTextI18n")
class TargetEquipmentFragmentTwo() : BaseFragment<TargetEquipmentFragment2VM, FragmentEquipmentLayout2Binding>(), View.OnClickListener {
    // Kept in arguments, so the fragment is rebuilt with them when its activity is recreated.
    constructor(targetId: String, type: Int, props_id: Int) : this() { arguments = bundleOf("targetId" to targetId, "type" to type, "props_id" to props_id) }
    /**
     * Read from the arguments on each access, so the values survive re-creation. requireArguments
     * throws if no bundle was set, and !! throws if targetId is absent.
     */
    val targetId: String get() = requireArguments().getString("targetId")!!
    /**
     * getInt returns 0 when the key is missing, so a fragment built without arguments would query
     * type 0 rather than fail here.
     */
    val type: Int get() = requireArguments().getInt("type")
    val props_id: Int get() = requireArguments().getInt("props_id")

    var userId = ""

    private var mRecyclerViewBridge: RecyclerViewBridge? = null

    override fun initView() {
        // The host must be a MainActivity, or this cast throws ClassCastException.
        setMainUpView((activity as MainActivity).mainUpView)
        (activity as MainActivity).isShowTitle(true, "装备", "Equipment")
        WidgetUtils.initGridRecyclerView(vb.equipmentList, 5, 6)
        WidgetUtils.initGridRecyclerView(vb.addListRecycle, 3, 0)
        WidgetUtils.initGridRecyclerView(vb.mustListRecycle, 3, 0)
        setRecyclerView(vb.equipmentList)
        vb.llAdd.setOnClickListener(this)
        vb.llImg.setOnClickListener(this)
    }

    override fun showData() {
        // Starts empty; the real items arrive later through resetDataSource in the equipment
        // observer.
        val list: List<EquipmentListEntity.DataBean> = ArrayList<EquipmentListEntity.DataBean>()
        // Nine fixed values, 0 to 8. The same AddListAdapter instance backs both the bonus grid
        // and the requirement grid.
        val list2 = ArrayList<Int>()
        for (i in 0..8) {
            list2.add(i)
        }
        val adapter = EquipmentList2Adapter(activity as MainActivity, list)
        vb.equipmentList.adapter = adapter
        val addListAdapter = AddListAdapter(list2)
        vb.addListRecycle.adapter = addListAdapter
        vb.mustListRecycle.adapter = addListAdapter
        // Each new list moves the highlight back to index 0 and shows the first item's details. An
        // empty list highlights nothing and leaves the detail panel showing the previous item.
        vm.equipmentListResult.observe(this) { result ->
            val data = "测试数据" + Gson().toJson(result.data)
            println(data)
            adapter.checkedPosition = 0
            adapter.resetDataSource(result.data)
            adapter.notifyDataSetChanged()
            if (result.data.isNotEmpty()) {
                show_info(result.data[0])
            }
        }
        // Fills the base attribute column, plus the level and experience readout.
        vm.AttributeInfoResult.observe(this) { result ->
            val data = result.data
            vb.tvVit.text = data?.endurance
            vb.tvStr.text = data?.strength
            vb.tvDex.text = data?.agile
            vb.tvBel.text = data?.belief
            vb.tvRes.text = data?.resistance
            vb.tvBur.text = data?.breakout
            vb.tvBal.text = data?.balance
            vb.tvWil.text = data?.will
            vb.tvLuk.text = data?.luck
            vb.tvRightLeve.text = data!!.grade
            // Experience is shown as a truncated percentage. For example, 0.456 becomes 45.6, and
            // toInt makes that "45 %".
            val f = data.experience * 100
            vb.tvRightExf.text = f.toInt().toString() + " %"
        }
        // Fills the total column, which holds the attributes after equipment is applied.
        vm.AttributePropsInfoResult.observe(this) { result ->
            val data = result.data
            vb.tvTotalVit.text = data?.endurance
            vb.tvTotalStr.text = data?.strength
            vb.tvTotalDex.text = data?.agile
            vb.tvTotalBel.text = data?.belief
            vb.tvTotalRes.text = data?.resistance
            vb.tvTotalBur.text = data?.breakout
            vb.tvTotalBal.text = data?.balance
            vb.tvTotalWil.text = data?.will
            vb.tvTotalLuk.text = data?.luck
        }

        // After a props status change, reloads the list with props_id, reloads both attribute
        // sets, and tells EventBus subscribers with this class and code 1000.
        vm.updatePropsStatus.observe(this) { result ->
            val map: MutableMap<String, Any> = mutableMapOf()
            map["type"] = type
            map["props_id"] = props_id
            map["user_id"] = targetId
            vm.getEquipmentList(map)
            val map1: MutableMap<String, Any> = mutableMapOf()
            map1["user_id"] = targetId
            vm.getAttributeInfo(map1)
            vm.getAttributePropsInfo(map1)
            EventBus.getDefault().post(MessageEvents(TargetEquipmentFragmentTwo::class.java, 1000))
        }

        // Moves the highlight to the clicked row, redraws the whole list and shows the clicked
        // bean's details.
        adapter.setOnItemClickListener { _, bean, position ->
            adapter.checkedPosition = position
            adapter.notifyDataSetChanged()
            show_info(bean)
        }
    }

    private fun show_info(
        item: EquipmentListEntity.DataBean?
    ) {
        // Each row is a fixed label plus "+" plus the item's value. String concatenation renders a
        // null value as "null".
        vb.tvAddVit.text = "耐力 VIT  +" + item?.props_endurance
        vb.tvAddStr.text = "力量 STR  +" + item?.props_power
        vb.tvAddDex.text = "敏捷 DEX  +" + item?.props_agile
        vb.tvAddBel.text = "信念 BEL  +" + item?.props_belief
        vb.tvAddRes.text = "抵抗 RES  +" + item?.props_resistance
        vb.tvAddBur.text = "爆发 BUR  +" + item?.props_burst
        vb.tvAddBal.text = "平衡 BAL  +" + item?.props_balance
        vb.tvAddWil.text = "毅力 WIL  +" + item?.props_will
        vb.tvAddLuk.text = "运气 LUK  +" + item?.props_luck

        vb.tvMustVit.text = "耐力 VIT  +" + item?.props_need_endurance
        vb.tvMustStr.text = "力量 STR  +" + item?.props_need_power
        vb.tvMustDex.text = "敏捷 DEX  +" + item?.props_need_agile
        vb.tvMustBel.text = "信念 BEL  +" + item?.props_need_belief
        vb.tvMustRes.text = "抵抗 RES  +" + item?.props_need_resistance
        vb.tvMustBur.text = "爆发 BUR  +" + item?.props_need_burst
        vb.tvMustBal.text = "平衡 BAL  +" + item?.props_need_balance
        vb.tvMustWil.text = "毅力 WIL  +" + item?.props_need_will
        vb.tvMustLuk.text = "运气 LUK  +" + item?.props_need_luck
        vb.tvPropsType.text = PropsTypeUtils().getPropsTypeName(item!!.props_position)
            .toString() + "（装备栏名）"
        vb.tvPropsName.text = item.name + "（装备名）"
        vb.tvPropsName2.text = item.name.toString()
        vb.tvPropsName3.text = item.name.toString()
        vb.tvExplain.text = item.props_explain
        // Prefers max_img over img when it is present. The path is appended to
        // BaseUrl.img_base_url to form the URL that Glide loads.
        var img = item.img
        if (item.max_img != null) {
            img = item.max_img
        }
        Glide.with(this).load(BaseUrl.img_base_url + img)
            .into(vb.imgProps)
    }

    override fun onClick(v: View?) {
        // Focuses the clicked view first, so that touch input also moves focus for the
        // focus-driven UI.
        v?.requestFocus()
        v?.requestFocusFromTouch()
        when (v?.id) {
            // ll_add and ll_img swap visibility on each click, so exactly one of the two panels is
            // shown at a time.
            R.id.ll_add -> {
                vb.llImg.visibility = View.VISIBLE
                vb.llAdd.visibility = View.GONE
            }
            R.id.ll_img -> {
                vb.llImg.visibility = View.GONE
                vb.llAdd.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The first load sends type and user_id but not props_id, unlike the reload after a status
     * update.
     */
    override fun requestData() {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["type"] = type
        map["user_id"] = targetId
        vm.getEquipmentList(map)
        val map1: MutableMap<String, Any> = mutableMapOf()
        map1["user_id"] = targetId
        vm.getAttributeInfo(map1)
        vm.getAttributePropsInfo(map1)
    }

    override fun requestComplete() {

    }


}
