/*
 * Shows another user's equipment and attributes, keyed by the target id stored in the fragment
 * arguments. requestData sends one user_id map to three view-model calls. showData observes the
 * three results, filling an equipment grid and two attribute panels. Selecting a grid item passes
 * it to show_info, which fills the bonus, requirement, name, description and image views. Tapping
 * the item that is already selected opens a detail page instead.
 */
package com.lorvalin.cool.mvvm.view.fragment.friend

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentTargetEquipmentLayoutBinding
import com.lorvalin.cool.mvvm.mode.EquipmentListEntity
import com.lorvalin.cool.mvvm.mode.UserAttributeInfoEntity
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.adapter.user.AddListAdapter
import com.lorvalin.cool.mvvm.view.adapter.user.EquipmentListAdapter
import com.lorvalin.cool.mvvm.vm.friend.TargetEquipmentFragmentVM
import com.lorvalin.cool.net.BaseUrl
import com.lorvalin.cool.utils.PropsTypeUtils
import com.lorvalin.cool.utils.ToastUtil
import com.open.androidtvwidget.bridge.RecyclerViewBridge
import com.xuexiang.xui.utils.WidgetUtils

class TargetEquipmentFragment() : BaseFragment<TargetEquipmentFragmentVM, FragmentTargetEquipmentLayoutBinding>(),
        View.OnClickListener {
    // Kept in arguments, so the fragment is rebuilt with them when its activity is recreated.
    constructor(targetId: String) : this() { arguments = bundleOf("targetId" to targetId) }
    /**
     * requireArguments throws if the fragment was built with the no-argument constructor and no
     * arguments, and the !! throws if the key is absent, so the secondary constructor is the way
     * to create this fragment.
     */
    val targetId: String get() = requireArguments().getString("targetId")!!
    private var mRecyclerViewBridge: RecyclerViewBridge? = null;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        mainUpView = (activity as MainActivity).mainUpView
        // The second argument is the column count, so the equipment grid has 5 columns and the two
        // stat lists below have 3 each.
        WidgetUtils.initGridRecyclerView(vb.equipmentList, 5, 14)
        WidgetUtils.initGridRecyclerView(vb.addListRecycle, 3, 0)
        WidgetUtils.initGridRecyclerView(vb.mustListRecycle, 3, 0)
        vb.llAdd.setOnClickListener(this)
        vb.llImg.setOnClickListener(this)

    }

    override fun showData() {
        val addList = ArrayList<EquipmentListEntity.DataBean>()
        val dataList = ArrayList<Int>()
        (0..8).forEach { i ->
            dataList.add(i)
        }
        // The adapter starts with an empty list and is filled only when equipmentListResult
        // arrives.
        val adapter = EquipmentListAdapter(activity as MainActivity, addList)
        vb.equipmentList.adapter = adapter
        // Both stat lists share this one adapter over the nine values 0 to 8, so they always show
        // the same entries.
        val addAdapter = AddListAdapter(dataList)
        vb.addListRecycle.adapter = addAdapter
        vb.mustListRecycle.adapter = addAdapter
        vm.equipmentListResult.observe(this, {
            println("测试数据"+Gson().toJson(it.data))
            // Selection is reset to the first row on every new result, so the highlight matches
            // the item that show_info displays below. An empty list leaves the detail views
            // unchanged.
            adapter.checkedPosition = 0
            adapter.resetDataSource(it.data)
            adapter.notifyDataSetChanged()
            //默认显示第一个
            if (it.data.size != 0) {
                show_info(it.data[0])
            }
        })

        //基础属性
        vm.attributeInfoResult.observe(this, {
            vb.tvVit.text = it.data?.endurance
            vb.tvStr.text = it.data?.strength
            vb.tvDex.text = it.data?.agile
            vb.tvBel.text = it.data?.belief
            vb.tvRes.text = it.data?.resistance
            vb.tvBur.text = it.data?.breakout
            vb.tvBal.text = it.data?.balance
            vb.tvWil.text = it.data?.will
            vb.tvLuk.text = it.data?.luck
            vb.tvRightLeve.text = it.data.grade
            // The experience value is scaled to a percentage and truncated by toInt, so 0.456
            // shows as "45 %".
            vb.tvRightExf.text = "${(it.data.experience * 100).toInt()} %"
        })
        //附加属性
        vm.attributePropsInfoResult.observe(this, {
            vb.tvTotalVit.text = it.data?.endurance
            vb.tvTotalStr.text = it.data?.strength
            vb.tvTotalDex.text = it.data?.agile
            vb.tvTotalBel.text = it.data?.belief
            vb.tvTotalRes.text = it.data?.resistance
            vb.tvTotalBur.text = it.data?.breakout
            vb.tvTotalBal.text = it.data?.balance
            vb.tvTotalWil.text = it.data?.will
            vb.tvTotalLuk.text = it.data?.luck
        })

        // The first tap on an item only moves the highlight and refreshes the details. A second
        // tap on the same position opens TargetEquipmentFragmentTwo for that item's type and id. A
        // props_type of -1 shows a toast instead of opening a page.
        adapter.onItemClickListener = object : EquipmentListAdapter.OnItemClickListener { override fun onItemClick(view: View?, item: EquipmentListEntity.DataBean, position: Int) {
            if (adapter.checkedPosition == position) {
                if (item.props_type == -1){
                    ToastUtil.s(activity as MainActivity, "暂未开放")
                }else{
                    //跳转详情页
                    (activity as MainActivity).setJumpPage(TargetEquipmentFragmentTwo(targetId, item.props_type, item.props_id))
                }
            } else {
                adapter.checkedPosition = position
                adapter.notifyDataSetChanged()
                // 刷新数据
                show_info(item)
            }

        } }

        adapter.setOnItemLongClickListener { holder, item, position -> }

    }
    //刷新数据
    private fun show_info(item: EquipmentListEntity.DataBean?) {
        // Each bonus line is a fixed label plus the item's value. A null item would print "null"
        // here before the !! below throws.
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
        vb.tvPropsType.text = PropsTypeUtils().getPropsTypeName(item!!.props_type) + "（装备栏名）"
        vb.tvPropsName.text = item!!.name + "（装备名）"
        vb.tvPropsName2.text = "${item!!.name}"
        vb.tvPropsName3.text = "${item!!.name}"

        vb.tvExplain.text = item.props_explain
        // The larger image is preferred, and img is used only when max_img is null. The chosen
        // path is appended to BaseUrl.img_base_url.
        var imgUrl = if (item.max_img == null) item.img else item.max_img
        Glide.with(this).load(BaseUrl.img_base_url + imgUrl).into(vb.imgProps);

    }


    override fun onClick(v: View?) {
        // Focus is requested both ways so the tapped container takes focus under touch as well as
        // under focus-based navigation.
        v?.requestFocus()
        v?.requestFocusFromTouch()
        // ll_add and ll_img swap visibility, so exactly one of the two containers is shown after
        // either click.
        when (v?.id) {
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

    override fun requestData() {
        // The same map, holding only user_id, goes to all three requests, so every result on this
        // screen refers to the target user.
        val map = mutableMapOf<String, Any>()
        map["user_id"] = targetId
        vm.getEquipmentList(map)
        vm.getAttributeInfo(map)
        vm.getAttributePropsInfo(map)
    }
    override fun requestComplete() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
