/*
 * Shows the user's equipment of one type in a focusable grid and, for the selected item, its stat
 * bonuses, stat requirements, slot name, description and image. requestData reads the user id from
 * shared preferences and asks EquipmentFragment2VM for the list and two attribute sets. The
 * LiveData observers set up in showData write each result into the binding. A first tap on a cell
 * selects it, and a second tap on the same cell asks the view model to change its status. That
 * status result reloads the list and attributes and posts a MessageEvents on EventBus.
 */
package com.lorvalin.cool.mvvm.view.fragment.user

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
import com.lorvalin.cool.mvvm.vm.user.EquipmentFragment2VM
import com.lorvalin.cool.net.BaseUrl
import com.lorvalin.cool.utils.PropsTypeUtils
import com.open.androidtvwidget.bridge.RecyclerViewBridge
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.data.SPUtils

import org.greenrobot.eventbus.EventBus

class EquipmentFragmentTwo():BaseFragment<EquipmentFragment2VM,FragmentEquipmentLayout2Binding>(),View.OnClickListener {
    // Kept in arguments, so the fragment is rebuilt with them when its activity is recreated.
    constructor(type: Int, props_id: Int) : this() { arguments = bundleOf("type" to type, "props_id" to props_id) }
    /**
     * Read from the arguments on every access. requireArguments throws if the fragment has no
     * arguments, and getInt gives 0 for a missing key.
     */
    val type: Int get() = requireArguments().getInt("type")
    val props_id: Int get() = requireArguments().getInt("props_id")

    /**
     * Stays empty until requestData loads it; the status-change reload sends whatever value it
     * holds.
     */
    var userId:String = ""
    private var mRecyclerViewBridge: RecyclerViewBridge? = null
    override fun initView() {
        // The casts here and in showData mean this fragment only works when hosted by
        // MainActivity; any other host throws ClassCastException.
        setMainUpView((activity as MainActivity).mainUpView)
        (activity as MainActivity).isShowTitle(true,"装备","Equipment")

        // The item list is a five-column grid; the bonus and requirement lists below are
        // three-column grids.
        WidgetUtils.initGridRecyclerView(vb.equipmentList,5,6)
        WidgetUtils.initGridRecyclerView(vb.addListRecycle,3,0)
        WidgetUtils.initGridRecyclerView(vb.mustListRecycle,3,0)
        setRecyclerView(vb.equipmentList)

        vb.llAdd.setOnClickListener(this)
        vb.llImg.setOnClickListener(this)
    }


    override fun showData() {
        val equipmentList:MutableList<EquipmentListEntity.DataBean> = mutableListOf()
        val addList:MutableList<Int> = mutableListOf()
        // Fills nine entries, 0 through 8, which the shared AddListAdapter shows in both the bonus
        // and requirement grids.
        for (i in 0..8){addList.add(i)}

        val  mAdapter = EquipmentList2Adapter(activity as MainActivity, equipmentList)
        vb.equipmentList.adapter = mAdapter
        val mAddAadapter = AddListAdapter(addList)
        vb.addListRecycle.adapter = mAddAadapter
        // One adapter instance backs both grids, so both show the same nine entries.
        vb.mustListRecycle.adapter = mAddAadapter

        (vm as EquipmentFragment2VM).equipmentListResult.observe(this){
            println("测试数据"+Gson().toJson(it.data))
            // Every new list moves the selection back to the first item, even after a toggle on a
            // later item; the first item's details are then shown when the list is not empty.
            mAdapter.checkedPosition = 0
            mAdapter.resetDataSource(it.data)
            mAdapter.notifyDataSetChanged()
            if (it.data.size !=0){
                show_info(it.data[0])
            }
        }

        (vm as EquipmentFragment2VM).attributeInfoResult.observe(this){
            it?.data.let {data->
                vb.tvVit.text = data?.endurance
                vb.tvStr.text = data?.strength
                vb.tvDex.text = data?.agile
                vb.tvBel.text = data?.belief
                vb.tvRes.text = data?.resistance
                vb.tvBur.text = data?.breakout
                vb.tvBal.text = data?.balance
                vb.tvWil.text = data?.will
                vb.tvLuk.text = data?.luck
                vb.tvRightLeve.text =  data!!.grade
                // Experience is shown as a whole percentage, cut down rather than rounded: 0.456
                // becomes 45, shown as "45 %".
                vb.tvRightExf.text = (data.experience *100).toInt().toString() + " %"
            }
        }

        (vm as EquipmentFragment2VM).attributePropsInfoResult.observe(this){
            it?.data.let {data->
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
        }

        // After a status change, reload the list and attributes and notify listeners
        (vm as EquipmentFragment2VM).updatePropsStatus.observe(this){
            // Unlike the first load in requestData, this reload also sends the props_id argument.
            val map = mutableMapOf<String, Any>("type" to type, "props_id" to props_id,"user_id" to userId)
            (vm as EquipmentFragment2VM).getEquipmentList(map)
            vm.getAttributeInfo()
            vm.getAttributePropsInfo()
            var mMessageEvents = MessageEvents(
                EquipmentFragmentTwo::class.java, 1000
            )
            // Tags the event with this class and the code 1000 so EventBus subscribers can tell
            // where it came from.
            EventBus.getDefault().post(mMessageEvents)

        }

        // Clicking the already checked item toggles equipping it
        mAdapter.setOnItemClickListener{view,item,pos->
            if (mAdapter.checkedPosition == pos) {
                // A status of 1 sends id 0; any other status sends the item's own id. For example,
                // an item with id 42 and status 0 sends props_id 42.
                if (item.props_status == 1) updatePropsStatus(type,0) else updatePropsStatus(type,item.id.toInt())
            }
            // A tap on a different cell only moves the selection, so the next tap on that cell is
            // the one that sends the update.
            mAdapter.checkedPosition = pos

            mAdapter.notifyDataSetChanged()
            show_info(item)
        }
    }

    private fun updatePropsStatus(propsType:Int,id:Int){
        val map = mutableMapOf<String, Any>("props_type" to propsType, "props_id" to id)
        (vm as EquipmentFragment2VM).updatePropsStatus(map)
    }


    /**
     * Fills the details panel for one item. The bonus rows use the props_* fields, and the
     * requirement rows use the props_need_* fields.
     */
    private fun show_info(item:EquipmentListEntity.DataBean?){
        vb.tvAddVit.text = "耐力 VIT  +" + item?.props_endurance
        vb.tvAddStr.text = "力量 STR  +" + item?.props_power
        vb.tvAddDex.text = "敏捷 DEX  +" +item?.props_agile
        vb.tvAddBel.text = "信念 BEL  +" +item?.props_belief
        vb.tvAddRes.text = "抵抗 RES  +" +item?.props_resistance
        vb.tvAddBur.text = "爆发 BUR  +" +item?.props_burst
        vb.tvAddBal.text = "平衡 BAL  +" +item?.props_balance
        vb.tvAddWil.text = "毅力 WIL  +" +item?.props_will
        vb.tvAddLuk.text = "运气 LUK  +" +item?.props_luck

        vb.tvMustVit.text = "耐力 VIT  +" + item?.props_need_endurance
        vb.tvMustStr.text = "力量 STR  +" + item?.props_need_power
        vb.tvMustDex.text = "敏捷 DEX  +" +item?.props_need_agile
        vb.tvMustBel.text = "信念 BEL  +" +item?.props_need_belief
        vb.tvMustRes.text = "抵抗 RES  +" +item?.props_need_resistance
        vb.tvMustBur.text = "爆发 BUR  +" +item?.props_need_burst
        vb.tvMustBal.text = "平衡 BAL  +" +item?.props_need_balance
        vb.tvMustWil.text = "毅力 WIL  +" +item?.props_need_will
        vb.tvMustLuk.text = "运气 LUK  +" +item?.props_need_luck
        // PropsTypeUtils turns the item's props_position into the slot name shown here.
        vb.tvPropsType.text = PropsTypeUtils().getPropsTypeName(item!!.props_position) +"（装备栏名）"
        vb.tvPropsName.text = item.name +"（装备名）"
        vb.tvPropsName2.text = "${item.name}"
        vb.tvPropsName3.text = "${item.name}"
        vb.tvExplain.text = item.props_explain

        // Uses the large image when max_img is set and falls back to img otherwise. Either path is
        // appended to BaseUrl.img_base_url.
        Glide.with(this).load(
            BaseUrl.img_base_url + if (item.max_img == null) item.img else item.max_img
        ).into(vb.imgProps)
    }

    override fun requestData() {
        // The user id is saved here so that later reloads after status changes can send it again.
        userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(),"USERID","")
        val map = mutableMapOf<String, Any>("type" to type , "user_id" to userId)
        (vm as EquipmentFragment2VM).getEquipmentList(map)
        vm.getAttributeInfo()
        vm.getAttributePropsInfo()
    }

    override fun requestComplete() {

    }

    override fun onClick(v: View?) {
        // Moves focus to the tapped view in touch mode as well, so focus-driven highlighting
        // follows touches.
        v?.requestFocus(); v?.requestFocusFromTouch()
        when(v?.id){
            // The two panels swap with each other: tapping one hides it and shows the other.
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

}
