/*
 * Shows the user's props screen: a horizontal strip of prop types, a grid of props of the chosen
 * type, and a detail panel for the selected prop. requestData loads the types, the types result
 * loads the list for type 1, and each list result refreshes the grid and shows its first item in
 * the panel. Tapping a type tab sets props_type and reloads the list. Tapping the already-checked
 * prop opens a type-specific dialog or page, and dialog confirmations reach a view-model call
 * through next_step. updateResult, BoxEntityResult and the EventBus event "10001" each reload the
 * list for the current props_type, which is the state they share.
 */
package com.lorvalin.cool.mvvm.view.fragment.user

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.evmevo.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentUserPropsLayoutBinding
import com.lorvalin.cool.mvvm.mode.EquipmentDetailEntity
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.adapter.user.PropsListAdapter
import com.lorvalin.cool.mvvm.view.adapter.user.PropsTypeListAdapter
import com.lorvalin.cool.mvvm.view.dialog.PropsStatusDialog
import com.lorvalin.cool.mvvm.view.dialog.ShenjiuDialog
import com.lorvalin.cool.mvvm.view.dialog.ShowOpenPropsDialog
import com.lorvalin.cool.mvvm.view.fragment.ExchangeAddressFragment
import com.lorvalin.cool.mvvm.vm.user.PropsFragmentVM
import com.lorvalin.cool.net.BaseUrl
import com.lorvalin.cool.utils.PropsTypeUtils
import com.xuexiang.xui.adapter.recyclerview.XLinearLayoutManager
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.data.SPUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 个人页面-道具
 */
class PropsFragment : BaseFragment<PropsFragmentVM, FragmentUserPropsLayoutBinding>(),
    View.OnClickListener {

    /**
     * Created in showData, so it is null until then; the observers and the click listener
     * dereference it with !!, which relies on showData having run first.
     */
    var propsTypeAdapter: PropsTypeListAdapter? = null
    /**
     * Current prop type, 1-based: the type tab at position p maps to p + 1, so tab 0 is type 1.
     * Every reload after an action uses this value, so the grid stays on the tab the user picked.
     */
    var props_type: Int = 1;
    /**
     * Last tapped type position; toPosition compares against it to choose which way to scroll.
     */
    var mFirstVisiblePosition = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so the subscription follows the
        // fragment's lifetime rather than its view's.
        EventBus.getDefault().register(this)

    }

    override fun requestComplete() {
    }

    override fun initView() {
        // The unchecked cast throws ClassCastException unless the fragment is hosted by
        // MainActivity; showData and the click handlers make the same cast.
        setMainUpView((activity as MainActivity).mainUpView)
        (activity as MainActivity).isShowTitle(true, "道具", "Item")
        WidgetUtils.initRecyclerView(vb.typeList)
        // A horizontal layout manager replaces the one WidgetUtils set, so the type list scrolls
        // sideways.
        val mManager = XLinearLayoutManager(activity)
        mManager?.orientation = LinearLayoutManager.HORIZONTAL
        vb.typeList.layoutManager = mManager
        WidgetUtils.initGridRecyclerView(vb.propsList, 5, 6)
    }

    override fun showData() {
        // Read once and captured by the type-7 exchange callback; it is an empty string when
        // nothing is stored under "USERID".
        val currUserId = SPUtils.getString(
            SPUtils.getDefaultSharedPreferences(),
            "USERID", ""
        )
        // Starts empty so the grid has an adapter before any data arrives; each list result
        // replaces it.
        var propsDataList: MutableList<EquipmentDetailEntity.ContentBean> = arrayListOf()
        propsTypeAdapter = PropsTypeListAdapter()
        vb.typeList.adapter = propsTypeAdapter
        val adapter = PropsListAdapter(activity as MainActivity, propsDataList)
        vb.propsList.adapter = adapter

        // Every types result requests the list for type 1, not for the current props_type.
        vm.propsTypeResult.observe(this) {
            propsTypeAdapter!!.resetDataSource(it)
            propsTypeAdapter!!.notifyDataSetChanged()
            var map = mutableMapOf<String, Any?>()
            map.put("props_type", 1)
            vm.getPropsList(map)
        }

        // When the list is empty, the detail panel keeps showing whatever item it showed before.
        vm.propsListResult.observe(this) {
            propsDataList = it.list
            adapter.refresh(propsDataList)

            if (it.list.size != 0) {
                show_props_detail(it.list.get(0))
            }
        }

        // After an update, reload the current type so quantities in the grid match the server.
        vm.updateResult.observe(this) {
            var map = mutableMapOf<String, Any?>()
            map["props_type"] = props_type
            vm.getPropsList(map)
        }

        // props_type must be set before the request is built, because later reloads reuse it.
        propsTypeAdapter!!.setOnItemClickListener { view, item, position ->
            props_type = position + 1
            var map = mutableMapOf<String, Any?>()
            map.put("props_type", props_type)
            vm.getPropsList(map)
            propsTypeAdapter?.checkedPosition = position
            propsTypeAdapter?.notifyDataSetChanged()
            // Skipped when the adapter has no data list, because toPosition needs the size.
            propsTypeAdapter?.data?.size?.let { toPosition(position, it) }
        }

        // The list is reloaded before the dialog is shown, so the grid refreshes behind the
        // dialog.
        vm.BoxEntityResult.observe(this) {
            var openPropsDialog = ShowOpenPropsDialog(requireActivity(), it)
            var map = mutableMapOf<String, Any?>()
            map.put("props_type", props_type)
            vm.getPropsList(map)
            openPropsDialog.show()
        }

        // Two-tap flow: the first tap on a prop only checks it and fills the detail panel; a tap
        // on the prop that is already checked acts on it. Items with props_type -1 are ignored
        // entirely and never become checked.
        adapter.setOnItemClickListener { view, item, position ->

            run {
                if (item.props_type == -1) {
                    return@setOnItemClickListener
                }
                // This compares against the position checked before this tap, because
                // checkedPosition is only updated further down.
                if (adapter.checkedPosition == position) {


                    // For type 7, update_btn opens PersonalInfoFragment and ok_btn sends an
                    // exchange of num units as type 7; any button id dismisses the dialog.
                    if (item.props_type == 7) {
                        var dialog = ShenjiuDialog(requireActivity(), item)
                        dialog.show()
                        dialog.setmDialogCallBack(object : ShenjiuDialog.DialogCallBack {
                            override fun select(id: Int, num: Int) {
                                when (id) {
                                    com.lorvalin.cool.R.id.update_btn -> {
                                        (getActivity() as MainActivity).setJumpPage(PersonalInfoFragment())
                                    }
                                    R.id.ok_btn -> {
                                        var map = mutableMapOf(
                                            "user_id" to currUserId,
                                            "quantity" to num,
                                            "props_type" to 7
                                        )//7酒神酿造
                                        vm.exchangeEventProps(map)
                                    }
                                }
                                dialog.dismiss()
                            }
                        })
                    } else if (item.props_type == 12) {
                        (getActivity() as MainActivity).setJumpPage(
                            ExchangeAddressFragment(
                                item.props_type,
                                item.id
                            )
                        )
                    } else {
                        TextUtils.isEmpty(item.name)
                        var name = item.name
                        // The instruction text is joined directly to the item name, with no
                        // separator, to form the dialog text.
                        var Instructions = PropsTypeUtils().getPropsTypeShowContent(item.props_type)

                        var dialog = PropsStatusDialog(requireActivity(), item, Instructions + name, "")
                        dialog.show()
                        dialog.setmDialogCallBack(object : PropsStatusDialog.DialogCallBack {
                            override fun select(matchType: Int, num: Int) {
                                // The dialog's num reaches next_step, where only type 8 uses it.
                                next_step(item, num)
                                dialog.dismiss()
                            }
                        })
                    }
                }
                // Runs on both the first and the second tap, including after a navigation, so the
                // checked mark and the detail panel always follow the tapped item.
                adapter.checkedPosition = position
                adapter.notifyDataSetChanged()
                show_props_detail(item)
            }
        }
    }

    /**
     * Maps the prop type to a request: type 1 sends bagId, type 8 sends num, and the others send
     * the item id. Types without a branch, and a null item, do nothing.
     */
    fun next_step(it: EquipmentDetailEntity.ContentBean?, num: Int = 0) {
        it?.let {
            when (it.props_type) {
                1 -> open_box(it.bagId)
                2 -> open_coupons(it.id)
                4 -> close_painting(it.id)
                5 -> open_painting(it.id)
                8 -> open_Alcohol(num)
                9 -> open_Blind_box(it.id)
                10 -> UseRoleProps(it.id)
            }
        }
    }

    /**
     * The prop id is sent under the key "type".
     */
    private fun UseRoleProps(id: String) {
        var map = mutableMapOf<String, Any>()
        map["type"] = id
        vm.UseRoleProps(map)
    }

    private fun open_Blind_box(id: String) {
        var map = mutableMapOf<String, Any>()
        map["blindBox_id"] = id
        vm.openBlindBox(map)
    }

    private fun open_coupons(id: String?) {
    }

    /**
     * The user id is re-read from preferences on each call rather than reusing the value captured
     * in showData.
     */
    private fun open_Alcohol(num: Int) {
        val currUserId = SPUtils.getString(
            SPUtils.getDefaultSharedPreferences(),
            "USERID", ""
        )
        var map = mutableMapOf<String, Any>()
        map["quantity"] = num
        map["user_id"] = currUserId
        vm.synthesisShenJiuFragments(map)
    }

    private fun open_painting(id: String) {
        val currUserId = SPUtils.getString(
            SPUtils.getDefaultSharedPreferences(),
            "USERID", ""
        )
        var map = mutableMapOf<String, Any>()
        map.put("props_id", id)//道具合成画作
        map.put("user_id", currUserId)
        vm.paintingsFragment_synthesisAction(map)
    }

    private fun close_painting(id: String) {
        val currUserId = SPUtils.getString(
            SPUtils.getDefaultSharedPreferences(),
            "USERID", ""
        )
        var map = mutableMapOf<String, Any>()
        map.put("props_id", id)
        map.put("user_id", currUserId)
        vm.painting_getByIdPaintings(map)//拆分画作道具
    }

    /**
     * Receives the item's bagId, which is sent under the key "id".
     */
    private fun open_box(id: String) {
        var map = mutableMapOf<String, Any>()
        map.put("id", id)//盒子转换
        vm.openBox(map)
    }

    /**
     * Each props_type decides which fields fill the header, tvDec and tvDec2. For example, type 9
     * shows name, remarks and introduce, and types 10 to 12 show describe twice. A null item or an
     * unlisted type leaves all three empty, and a null item shows the type name for 0.
     */
    private fun show_props_detail(it: EquipmentDetailEntity.ContentBean?) {
        vb.tvPropsType.text = PropsTypeUtils().getPropsTypeName3(it?.props_type ?: 0)
        vb.tvNum.text = it?.quantity

        var headStr: String? = null
        var descriptionStr: String? = null
        var descriptionStr2: String? = null
        it?.let {
            when (it.props_type) {
                1 -> {//盒子
                    headStr = it.name
                    descriptionStr = it.name
                    descriptionStr2 = it.describe
                }
                2 -> {//代金券
                    headStr = it.name
                    descriptionStr = it.name
                    descriptionStr2 = it.remarks
                }
                3 -> {//装备
                    headStr = it.name
                    descriptionStr = it.props_explain
                    descriptionStr2 = it.props_explain
                }
                4, 5, 6,8 -> {
                    headStr = it.name
                    descriptionStr = it.explain
                    descriptionStr2 = it.explain
                }
                7 -> {
                    headStr = it.paintingsName
                    descriptionStr = it.explain
                    descriptionStr2 = it.explain
                }
                9 -> {//盲盒
                    headStr = it.name
                    descriptionStr = it.remarks
                    descriptionStr2 = it.introduce
                }
                10, 11, 12 -> {
                    headStr = it.name
                    descriptionStr = it.describe
                    descriptionStr2 = it.describe
                }
            }
        }
        vb.tvPropsName.text = headStr ?: ""
        vb.tvDec.text = descriptionStr ?: ""
        vb.tvDec2.text = descriptionStr2 ?: ""
        // Prefer the large image, fall back to the normal one
        val imgUrl = if (it?.max_img == null) it?.img else it.max_img
        Glide.with(this).load(BaseUrl.img_base_url + imgUrl).into(vb.imgIcon)

        // Only type 3 shows the stat block, with bonus rows from props_* and requirement rows from
        // props_need_*, and it hides tvDec. Every other type hides the block and shows tvDec.
        if (it != null && it.props_type == 3) {
            vb.tvAddVit.text = "耐力 VIT  +" + it.props_endurance
            vb.tvAddStr.text = "力量 STR  +" + it.props_power
            vb.tvAddDex.text = "敏捷 DEX  +" + it.props_agile
            vb.tvAddBel.text = "信念 BEL  +" + it.props_belief
            vb.tvAddRes.text = "抵抗 RES  +" + it.props_resistance
            vb.tvAddBur.text = "爆发 BUR  +" + it.props_burst
            vb.tvAddBal.text = "平衡 BAL  +" + it.props_balance
            vb.tvAddWil.text = "毅力 WIL  +" + it.props_will
            vb.tvAddLuk.text = "运气 LUK  +" + it.props_luck

            vb.tvMustVit.text = "耐力 VIT  +" + it.props_need_endurance
            vb.tvMustStr.text = "力量 STR  +" + it.props_need_power
            vb.tvMustDex.text = "敏捷 DEX  +" + it.props_need_agile
            vb.tvMustBel.text = "信念 BEL  +" + it.props_need_belief
            vb.tvMustRes.text = "抵抗 RES  +" + it.props_need_resistance
            vb.tvMustBur.text = "爆发 BUR  +" + it.props_need_burst
            vb.tvMustBal.text = "平衡 BAL  +" + it.props_need_balance
            vb.tvMustWil.text = "毅力 WIL  +" + it.props_need_will
            vb.tvMustLuk.text = "运气 LUK  +" + it.props_need_luck

            vb.llAdd.visibility = View.VISIBLE
            vb.tvDec.visibility = View.GONE
        } else {
            vb.llAdd.visibility = View.GONE
            vb.tvDec.visibility = View.VISIBLE
        }

    }

    override fun onClick(v: View?) {
        // Clicks only move focus to the clicked view; no other action is taken here.
        v?.requestFocus()
        v?.requestFocusFromTouch()
    }

    override fun requestData() {
        // Starts the load chain: types first, then the type-1 list from the types observer.
        vm.getPropsType()
    }

    /**
     * Scrolls the type list so that the neighbours of the selected position are visible.
     */
    private fun toPosition(p: Int, mDataSize: Int) {
        var tempPosition = 0
        // Moving right targets p + 2, capped at mDataSize; otherwise the target is p − 2, floored
        // at 0. For example, with 10 types and the last position at 1, tapping 4 scrolls to 6, and
        // then tapping 3 scrolls to 1, so one neighbour beyond the tap stays visible.
        if (p - mFirstVisiblePosition > 0) {
            tempPosition = if (p + 2 < mDataSize) {
                p + 2
            } else {
                mDataSize
            }
        } else {
            tempPosition = if (p - 2 > 0) {
                p - 2
            } else {
                0
            }
        }

        vb.typeList.smoothScrollToPosition(tempPosition)
        // Stored after scrolling so the next tap is compared against this one.
        mFirstVisiblePosition = p
    }

    /**
     * Accepts events of any type on the main thread; only those whose toString is "10001" (for
     * example the String "10001" or the Int 10001) reload the current type's list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Any?) {
        if (event != null) {
            if (event.toString() == "10001") {
                Log.i("TAG", "eventBus: ")
                var map = mutableMapOf<String, Any?>()
                map.put("props_type", props_type)
                vm.getPropsList(map)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so no events are delivered after the fragment
        // is destroyed.
        EventBus.getDefault().unregister(this)
    }

}
