/*
 * Shows a horizontal list of live rooms filtered by mode and map, and lets the user join a room
 * with camera and microphone. showData fills the filter option lists and sets isFirst, so every
 * later onResume calls requestData, whose result reaches the adapter through the baseResult
 * observer. Picking a mode or map in a popup stores its code and requests the list again. A child
 * click stores the room in currentItem, asks for permissions and calls joinRoomInfo; the
 * joinLiveRoomResult observer then opens LivePlayActivity2 for currentItem.
 */
package com.lorvalin.cool.mvvm.view.fragment

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentLiveListLayoutBinding
import com.lorvalin.cool.mvvm.mode.LiveListEntity.DataDTO.DataBean
import com.lorvalin.cool.mvvm.mode.ModeEntity
import com.lorvalin.cool.mvvm.view.activity.LivePlayActivity2
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.adapter.LiveMainListAdapter
import com.lorvalin.cool.mvvm.view.popup.ChooseLiveRoomPopup
import com.lorvalin.cool.mvvm.vm.LiveListFragmentVM
import com.lorvalin.cool.utils.ToastUtil
import java.util.ArrayList

class LiveListFragment : BaseFragment<LiveListFragmentVM, FragmentLiveListLayoutBinding>(), View.OnClickListener {
    /**
     * Codes sent by requestData; "0" matches the code of the first entry in modelist and mapList.
     */
    var mode: String = "0"
    var mapId: String = "0"
    /**
     * Filled by showData, which appends without clearing, and handed to ChooseLiveRoomPopup as the
     * choices.
     */
    var modelist: MutableList<ModeEntity> = ArrayList()
    var mapList: MutableList<ModeEntity> = ArrayList()
    override fun initView() {
        // The host activity is cast to MainActivity to reach its mainUpView, so this fragment
        // expects MainActivity as its host.
        setMainUpView((activity as MainActivity).mainUpView)
        vb.apply {
            // The fragment itself is set as the focus listener, so BaseFragment must supply the
            // View.OnFocusChangeListener this assignment needs.
            conditionDateLayout.onFocusChangeListener = this@LiveListFragment
            conditionModeLayout.onFocusChangeListener = this@LiveListFragment
            conditionMapLayout.onFocusChangeListener = this@LiveListFragment
            conditionEtLayout.onFocusChangeListener = this@LiveListFragment
            searchBtn.onFocusChangeListener = this@LiveListFragment
        }
        vb.apply {
            conditionDateLayout.setOnClickListener(this@LiveListFragment)
            conditionModeLayout.setOnClickListener(this@LiveListFragment)
            conditionMapLayout.setOnClickListener(this@LiveListFragment)
            conditionEtLayout.setOnClickListener(this@LiveListFragment)
            searchBtn.setOnClickListener(this@LiveListFragment)
        }

        // The list starts empty; rows arrive only when baseResult emits.
        val list = mutableListOf<DataBean>()
        val layoutManager = LinearLayoutManager(requireActivity())
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        vb.liveListview.apply {
            this.layoutManager = layoutManager
            setRecyclerView(this)
        }
        val adapter = LiveMainListAdapter(requireActivity(), list)
        vb.liveListview.adapter = adapter
        // A plain item click opens the player with just the room, without role or push address.
        adapter.setOnItemClickListener { view, item, i ->
            val intent = Intent(requireActivity(), LivePlayActivity2::class.java)
            intent.putExtra("data", item)
            startActivity(intent)
        }
        adapter.setonClickListenerr(object : LiveMainListAdapter.onItemClickListener {
            override fun itemChildClick(id: Int, item: DataBean, position: Int) {
                // currentItem is stored before the permission request because the
                // joinLiveRoomResult observer reads it later, after the asynchronous join call.
                currentItem = item
                rxPermissionsInfo(item, 2)
            }

            override fun itemClick(item: DataBean, position: Int) {

            }
        })
        vm.baseResult.observe(this) {
            // The adapter's data is replaced by the response rows and the whole list is redrawn.
            adapter.resetDataSource(it.data.data)
            adapter.notifyDataSetChanged()
        }
        vm.joinLiveRoomResult.observe(this) {
            val intent = Intent(requireActivity(), LivePlayActivity2::class.java)
            intent.putExtra("data", currentItem)
            // Role is fixed at 2 here, matching the role joinRoomInfo receives from
            // rxPermissionsInfo.
            intent.putExtra("role", 2)
            intent.putExtra("steamer_push_addr", it.data.steamer_push_addr)
            startActivity(intent)
        }
    }

    var currentItem: DataBean? = null
    fun joinRoomInfo(item: DataBean, role: Int) {
        // Request body for the join call: the room id, action 1 and the caller's role.
        val map = mutableMapOf<String, Any>(
                "room_id" to item.roomId,
                "action" to 1,
                "role" to role,
        )
        vm.getAddLiveNum(map)
    }

    fun rxPermissionsInfo(item: DataBean, role: Int) {
        XXPermissions.with(this)
                .permission("android.permission.CAMERA")
                .permission("android.permission.RECORD_AUDIO")
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        // If only some permissions were granted, a toast is shown and no join
                        // happens.
                        if (!allGranted) {
                            ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予", *arrayOfNulls(0))
                            return
                        }
                        joinRoomInfo(item, 2)
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        // When denial is permanent, a toast is shown and the permission settings
                        // page is opened for the denied permissions.
                        if (doNotAskAgain) {
                            activity?.let {
                                ToastUtil.s(
                                        it, "权限被永久拒绝,无法打开摄像头"
                                )
                            }
                            XXPermissions.startPermissionActivity(mContext as Activity?, permissions)
                        } else {
                            activity?.let { ToastUtil.s(it, "权限拒绝,无法打开摄像头") }
                        }
                    }
                })
    }

    override fun requestData() {
        // Always asks for page 1 with 20 rooms, so a filter change restarts from the first page.
        val map = mutableMapOf<String, Any>(
                "mode" to mode,
                "map_id" to mapId,
                "page" to 1,
                "per_page" to 20,
        )
        vm.getLiveList(map)
    }

    override fun showData() {
        // Each entry pairs a shown label with the code sent to the server.
        modelist.add(ModeEntity("所有模式", "0"))
        modelist.add(ModeEntity("快速模式", "4"))
        modelist.add(ModeEntity("赛季模式", "3"))
        modelist.add(ModeEntity("娱乐模式", "2"))
        modelist.add(ModeEntity("自定义模式", "1"))
        mapList.add(ModeEntity("所有地图", "0"))
        mapList.add(ModeEntity("难忘红色回忆", "20"))
        mapList.add(ModeEntity("漫步梧桐深处", "30"))
        mapList.add(ModeEntity("寻踪名人传奇", "40"))
        mapList.add(ModeEntity("交汇中西文化", "50"))
        mapList.add(ModeEntity("其他地图", "10"))
        // From here on onResume reloads the list; before showData runs, onResume does nothing.
        isFirst = true
    }

    var isFirst = false
    override fun onResume() {
        super.onResume()
        Log.i("dfc", "onResume: ")
        // Runs on every resume once isFirst is set, so returning from the player refreshes the
        // list.
        if (isFirst) {
            requestData()
        }
    }

    override fun onClick(v: View?) {
        // Click also moves focus to the view so focus and click stay on the same condition field.
        v?.requestFocus()
        v?.requestFocusFromTouch()
        when (v?.id) {
            // The date condition has no action.
            R.id.condition_date_layout -> {
            }
            R.id.condition_mode_layout -> {
                // The popup is anchored below the clicked view; its callback updates the label and
                // code, reloads the list and closes the popup.
                val pop = ChooseLiveRoomPopup(requireActivity(), v, modelist, 1)
                pop.showAsDropDown(v)
                pop.setPopupWindowCallback { item ->
                    vb.tvMode.text = (item.name)
                    mode = item.code
                    requestData()
                    pop.dismiss()
                }
            }
            R.id.condition_map_layout -> {
                val pop = ChooseLiveRoomPopup(requireActivity(), v, mapList, 1)
                pop.showAsDropDown(v)
                pop.setPopupWindowCallback { item ->
                    mapId = (item.code)
                    vb.tvMap.text = item.name
                    requestData()
                    pop.dismiss()
                }
            }
        }
    }

    /**
     * No work is needed when a request completes.
     */
    override fun requestComplete() {}

}
