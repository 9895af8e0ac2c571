/*
 * Lists the user's equipment in a grid and shows the selected item's bonuses, requirements and
 * image, along with the base and total attribute values. requestData starts three view-model
 * loads, and the LiveData observers wired in showData write each result into the binding. Tapping
 * an unselected item selects it and refreshes the detail panel. Tapping the already selected item
 * opens EquipmentFragmentTwo for its props_type and props_id. The fragment is registered on the
 * default EventBus from onCreate to onDestroy, and a code-1000 event from EquipmentFragmentTwo
 * repeats the three loads.
 */
package com.lorvalin.cool.mvvm.view.fragment.user

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentEquipmentLayoutBinding
import com.lorvalin.cool.mvvm.mode.EquipmentListEntity
import com.lorvalin.cool.mvvm.mode.MessageEvents
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.adapter.user.AddListAdapter
import com.lorvalin.cool.mvvm.view.adapter.user.EquipmentListAdapter
import com.lorvalin.cool.mvvm.vm.user.EquipmentFragmentVM
import com.lorvalin.cool.net.BaseUrl
import com.lorvalin.cool.utils.PropsTypeUtils
import com.lorvalin.cool.utils.ToastUtil
import com.open.androidtvwidget.bridge.RecyclerViewBridge
import com.xuexiang.xui.utils.WidgetUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EquipmentFragment : BaseFragment<EquipmentFragmentVM,FragmentEquipmentLayoutBinding>(), View.OnClickListener {
    private var mRecyclerViewBridge: RecyclerViewBridge? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate rather than onResume means handleEvent keeps receiving events
        // while the fragment is off screen, so a detail page can trigger a reload here before the
        // user returns.
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        // The host must be MainActivity, because this cast and those in showData throw otherwise.
        setMainUpView((activity as MainActivity).getMainUpView())

        WidgetUtils.initGridRecyclerView(vb.equipmentList,5,14)
        WidgetUtils.initGridRecyclerView(vb.addListRecycle,3,0)
        WidgetUtils.initGridRecyclerView(vb.mustListRecycle,3,0)
        // Both toggle areas share onClick, which tells them apart by view id.
        vb.llAdd.setOnClickListener(this)
        vb.llImg.setOnClickListener(this)

    }

    override fun showData() {
        // The equipment adapter starts empty and is filled later by equipmentListResult through
        // resetDataSource.
        var list = arrayListOf<EquipmentListEntity.DataBean>()
        // list2 holds the nine values 0 to 8, and the same AddListAdapter instance is attached to
        // both attribute grids, so both show those nine entries.
        var list2 =  arrayListOf<Int>()
        for (i in 0 until 9){
            list2.add(i)
        }
        var equipmentListAdapter =  EquipmentListAdapter(activity as MainActivity,list)
        vb.equipmentList.adapter = equipmentListAdapter

        var addListAdapter =  AddListAdapter(list2)
        vb.addListRecycle.adapter = addListAdapter
        vb.mustListRecycle.adapter = addListAdapter

        vm.equipmentListResult.observe(this){
            var endData = "测试数据"+Gson().toJson(it.data)
            System.out.println(endData)
            // Selection goes back to the first item before the data is replaced, so the
            // highlighted cell matches the item that show_info displays below.
            equipmentListAdapter.checkedPosition = 0
            equipmentListAdapter.resetDataSource( it.data)
            equipmentListAdapter.notifyDataSetChanged()
            // An empty list leaves the detail panel showing whatever item it showed last.
            if (it.data.size != 0){
                show_info(it.data[0])
            }
        }

       vm.attributeInfoResult.observe(this){
           vb.tvVit.text = it.data?.endurance
           vb.tvStr.text = it.data?.strength
           vb.tvDex.text = it.data?.agile
           vb.tvBel.text = it.data?.belief
           vb.tvRes.text = it.data?.resistance
           vb.tvBur.text = it.data?.breakout
           vb.tvBal.text = it.data?.balance
           vb.tvWil.text = it.data?.will
           vb.tvLuk.text = it.data?.luck
           // The lines above tolerate a null data object, but from here it is dereferenced with
           // !!, so a null data throws a NullPointerException.
           vb.tvRightLeve.text = it.data!!.grade
           // experience is treated as a fraction and truncated after scaling. For example, 0.457
           // becomes 45.7, then 45, and displays as "45 %".
           vb.tvRightExf.text =( (it.data.experience*100).toInt()).toString()+" %"
       }

        // The totals fill the tvTotal* views with the same nine fields, with no grade or
        // experience.
        vm.attributePropsInfoResult.observe(this){
            vb.tvTotalVit.text = it.data?.endurance
            vb.tvTotalStr.text = it.data?.strength
            vb.tvTotalDex.text = it.data?.agile
            vb.tvTotalBel.text = it.data?.belief
            vb.tvTotalRes.text = it.data?.resistance
            vb.tvTotalBur.text = it.data?.breakout
            vb.tvTotalBal.text = it.data?.balance
            vb.tvTotalWil.text = it.data?.will
            vb.tvTotalLuk.text = it.data?.luck
        }

        equipmentListAdapter.onItemClickListener = object : EquipmentListAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, item: EquipmentListEntity.DataBean, position: Int) {
                // Selection takes two taps: the first tap on a cell selects it, and a second tap
                // on the checked position acts on it. A props_type of -1 shows a toast instead of
                // navigating.
                if (equipmentListAdapter.checkedPosition == position){
                    if (item.props_type  == -1){
                        ToastUtil.s(activity as MainActivity,"暂未开放")
                    }else{
                        (activity as MainActivity).setJumpPage(
                            EquipmentFragmentTwo(item.props_type,item.props_id) as Fragment
                        )
                    }
                }else{
                    equipmentListAdapter.checkedPosition = position
                    // Redrawing the whole grid also clears the highlight on the previously checked
                    // cell.
                    equipmentListAdapter.notifyDataSetChanged()
                    show_info(item)
                }
            }
        }


        equipmentListAdapter.onItemLongClickListener = object :EquipmentListAdapter.OnItemLongClickListener {
            override fun onItemLongClick(
                view: View?,
                item: EquipmentListEntity.DataBean?,
                position: Int
            ) {

            }
        }


    }

    private fun show_info(item: EquipmentListEntity.DataBean?) {
        // Kotlin's toString on a null receiver returns "null", so a null item or null field shows
        // the label followed by "null" instead of throwing.
        vb.tvAddVit.text =  "耐力 VIT  +"   + item?.props_endurance.toString()
        vb.tvAddStr.text =  "力量 STR  +"   + item?.props_power.toString()
        vb.tvAddDex.text =  "敏捷 DEX  +"  + item?.props_agile.toString()
        vb.tvAddBel.text = "信念 BEL  +"   + item?.props_belief.toString()
        vb.tvAddRes.text = "抵抗 RES  +"   + item?.props_resistance.toString()
        vb.tvAddBur.text = "爆发 BUR  +"   + item?.props_burst.toString()
        vb.tvAddBal.text = "平衡 BAL  +"   + item?.props_balance.toString()
        vb.tvAddWil.text = "毅力 WIL  +"   + item?.props_will.toString()
        vb.tvAddLuk.text = "运气 LUK  +"   + item?.props_luck.toString()

        vb.tvMustVit.text =   "耐力 VIT  +"+  item?.props_need_endurance.toString()
        vb.tvMustStr.text =  "力量 STR  +" + item?.props_need_power.toString()
        vb.tvMustDex.text = "敏捷 DEX  +"+  item?.props_need_agile.toString()
        vb.tvMustBel.text = "信念 BEL  +" + item?.props_need_belief.toString()
        vb.tvMustRes.text = "抵抗 RES  +"+  item?.props_need_resistance.toString()
        vb.tvMustBur.text =  "爆发 BUR  +" + item?.props_need_burst.toString()
        vb.tvMustBal.text = "平衡 BAL  +"  + item?.props_need_balance.toString()
        vb.tvMustWil.text =  "毅力 WIL  +" +  item?.props_need_will.toString()
        vb.tvMustLuk.text = "运气 LUK  +"+  item?.props_need_luck.toString()

        // item!! throws on null, so the null-tolerant lines above only help with null fields. Both
        // callers pass an element taken from the list.
        vb.tvPropsType.text = PropsTypeUtils().getPropsTypeName(  item!!.props_type  )+"（装备栏名）"
        vb.tvPropsName.text =  item.name+"（装备名）"
        vb.tvPropsName2.text = item.name.toString()
        vb.tvPropsName3.text = item.name.toString()
        vb.tvExplain.text = item.props_explain

        // max_img is preferred, and img is used only when max_img is null.
        val url = if (item.max_img == null)    item.img  else item.max_img

        // Glide.with(this) ties the load to this fragment's lifecycle, and the final address is
        // img_base_url followed by the item's relative path.
        Glide.with(this)
            .load(BaseUrl.img_base_url+url)
            .into(vb.imgProps)
    }


    override fun onClick(v: View?) {
        v?.requestFocus()
        // requestFocusFromTouch also takes focus while the view is in touch mode, where
        // requestFocus alone can fail on focusable views.
        v?.requestFocusFromTouch()
        when (v?.id) {
            // The two branches swap visibility, so exactly one of llAdd and llImg is visible after
            // each click.
            R.id.ll_add -> {
                //点开了
                vb.llImg.visibility = View.VISIBLE
                vb.llAdd.visibility = View.GONE

            }
            R.id.ll_img -> {
                vb.llImg.visibility = View.GONE
                vb.llAdd.visibility = View.VISIBLE
            }
        }
    }

    override fun requestComplete() {

    }

    override fun requestData() {
        // Each result has its own observer, so the order of these calls doesn't determine the
        // order in which the views are updated.
        vm.getEquipmentList()
        vm.getAttributeInfo()
        vm.getAttributePropsInfo()
    }


    /**
     * MAIN delivery runs the handler on the main thread. Only events whose object is the
     * EquipmentFragmentTwo class and whose code is 1000 cause a reload, and all other events are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(events: MessageEvents?) {
        if (events == null) return
        if (events.`object` == EquipmentFragmentTwo::class.java){
            if (events.code == 1000) {
                vm.getEquipmentList()
                vm.getAttributeInfo()
                vm.getAttributePropsInfo()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering pairs with the registration in onCreate. Without it, the bus would keep
        // delivering events to a destroyed fragment.
        EventBus.getDefault().unregister(this)
    }


}
