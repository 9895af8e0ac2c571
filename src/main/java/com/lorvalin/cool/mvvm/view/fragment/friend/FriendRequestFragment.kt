/*
 * Lists friend requests in a recycler view with two tabs, received (tab 1) and sent (tab 2), and a
 * multi-select mode that swaps statusLayout1 for statusLayout2. Clicks go through onClick, while
 * single agree and refuse actions come back through the adapter callback. Each action calls the
 * view model, whose LiveData results are observed in showData. Those observers update the list,
 * the count and the red dot, and they reload through requestData after each agree or refuse.
 * isAllChoose records whether every row is checked, and getChooseCount keeps it in sync.
 */
package com.lorvalin.cool.mvvm.view.fragment.friend

import android.view.View

import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentFriendRequestBinding
import com.lorvalin.cool.mvvm.mode.AddFriendRequestEntity
import com.lorvalin.cool.mvvm.mode.friend.FriendReqCountEntity
import com.lorvalin.cool.mvvm.view.adapter.friend.FriendsRequestListAdapter
import com.lorvalin.cool.mvvm.vm.friend.FriendRequestFragmentVM
import com.lorvalin.cool.utils.ToastUtil
import com.xuexiang.xui.utils.WidgetUtils

class FriendRequestFragment : BaseFragment<FriendRequestFragmentVM,FragmentFriendRequestBinding>(),
    View.OnClickListener {

    /**
     * This is true only when every row is checked. The all-select button flips it, getChooseCount
     * recomputes it, and leaving multi-select resets it to false.
     */
    var isAllChoose = false

    var adapter : FriendsRequestListAdapter? = null

    /**
     * A value of 1 means the received tab and 2 means the sent tab. The value is passed to
     * adapter.setType each time list data arrives.
     */
    var tab = 1
    override fun initView() {

        // The screen starts in normal mode, with the multi-select bar hidden.
        vb.statusLayout1.visibility = View.VISIBLE
        vb.statusLayout2.visibility = View.GONE

        vb.choiceMultipleBtn.setOnClickListener(this)
        vb.cancelBtn.setOnClickListener(this)
        vb.receivedRadio.setOnClickListener(this)
        vb.sentRadio.setOnClickListener(this)
        vb.allSelectBtn.setOnClickListener(this)
        vb.agreeBtn.setOnClickListener(this)
        vb.refuseBtn.setOnClickListener(this)

        WidgetUtils.initRecyclerView(vb.friendListview, 0)

        adapter = FriendsRequestListAdapter(requireActivity())

        vb.friendListview.adapter = adapter

        adapter!!.setAdapterCallback(object : FriendsRequestListAdapter.AdapterCallback {
            // After sending the agree request, this switches the adapter to type 2 and redraws
            // only the tapped row, passing the item as payload. It then refetches the pending
            // count.
            override fun agree(targetId: String, index: Int) {

                vm.agreeApply(mutableMapOf(
                    Pair("friend_id", targetId)
                ))

                adapter!!.setType(2)
                adapter!!.notifyItemChanged(index, adapter!!.data[index])

                vm.getFriendReqCount()
            }

            // This does the same as agree but without refetching the count. The
            // agreeRefusedApplyResult observer reloads the count through requestData anyway.
            override fun refused(targetId: String, index: Int) {

                vm.refusedApply(
                    mutableMapOf(
                        Pair("friend_id", targetId)
                    )
                )

                adapter!!.setType(2)
                adapter!!.notifyItemChanged(index, adapter!!.data[index])
            }

            override fun chooseChange() {
                getChooseCount()
            }
        })

    }

    /**
     * This always fetches the received-request list and the pending count.
     */
    override fun requestData() {

        vm.getAddRequestList()
        vm.getFriendReqCount()

    }

    override fun showData() {
        //好友请求列表
        vm.allRequestListResult.observe(this,{ entity: AddFriendRequestEntity ->

            vb.countTv.text = (entity.data?.data?.size ?: 0).toString()

            // The type is set from tab before the rows refresh. This undoes the setType(2) made by
            // a single agree or refuse once the reloaded list arrives.
            adapter?.setType(tab)
            adapter?.refresh(entity.data?.data?: mutableListOf())

        })

        //好友请求数量
        vm.reqCountResult.observe(this){   entity: FriendReqCountEntity ->

            if (entity.data>0){

                // The red dot shows for any pending count above zero, so 3 shows it and 0 hides
                // it.
                vb.redView1.visibility = View.VISIBLE

            }else{
                vb.redView1.visibility = View.GONE
            }

        }

        //同意、拒绝申请
        vm.agreeRefusedApplyResult.observe(this,{

            ToastUtil.s(requireActivity(),"操作成功")
            // After a single agree or refuse succeeds, this reloads the list and the count.
            requestData()

        })

        //批量同意、拒绝申请
        vm.agreeRefusedApplyMultipleResult.observe(this,{

            ToastUtil.s(requireActivity(),"操作成功")

            // The result is compared with the current row count. For example, 5 handled out of 5
            // rows leaves multi-select mode, while 2 out of 5 stays in it.
            if ((it.data as Int) == adapter!!.data.size){
                vb.statusLayout1.visibility = View.VISIBLE
                vb.statusLayout2.visibility = View.GONE
                isAllChoose = false
                adapter?.multiple(false)
            }

            requestData()

        })

    }

    override fun requestComplete() {

    }

    override fun onClick(v: View?) {

        // A fresh list is built on every click, and only the batch agree and refuse branches fill
        // it.
        val idlist = mutableListOf<String>()

        when(v?.id){
            R.id.choice_multiple_btn ->{

                vb.statusLayout1.visibility = View.GONE
                vb.statusLayout2.visibility = View.VISIBLE

                adapter?.multiple(true)
            }

            // This leaves multi-select mode and clears the all-chosen flag, but it does not
            // uncheck the rows.
            com.evmevo.R.id.cancel_btn ->{

                vb.statusLayout1.visibility = View.VISIBLE
                vb.statusLayout2.visibility = View.GONE

                isAllChoose = false
                adapter?.multiple(false)

            }

            R.id.received_radio ->{

                // Tapping the tab that is already active returns early, so no refetch happens.
                if (tab == 1){
                    return
                }

                vb.receivedRadio.setBackgroundResource(R.drawable.selected_box)
                vb.sentRadio.setBackgroundResource(R.drawable.ic_main_bg)

                tab = 1

                //已收到的请求
                vm.getAddRequestList()

                // The multi-select button is offered only on the received tab.
                vb.choiceMultipleBtn.visibility = View.VISIBLE;

                vb.requestTitle.setmText("已收到请求")
                vb.requestTitle.setSubText("Requests received : ")

            }

            R.id.sent_radio ->{

                if (tab == 2){
                    return
                }

                vb.receivedRadio.setBackgroundResource(R.drawable.ic_main_bg)
                vb.sentRadio.setBackgroundResource(R.drawable.selected_box)

                tab = 2

                //已发送的请求
                vm.mySendFriendApply()

                // The sent tab has no batch actions, so the multi-select button is hidden.
                vb.choiceMultipleBtn.visibility = View.GONE;

                vb.requestTitle.setmText("已发送请求")
                vb.requestTitle.setSubText("Requests sent :")

            }

            R.id.all_select_btn ->{
                //全选
                isAllChoose = !isAllChoose

                (adapter?.data?: mutableListOf()).forEach {
                    // Every row takes the flipped flag. If only some rows are checked, isAllChoose
                    // was false, so this checks all of them.
                    it.isChecked = isAllChoose
                }

                adapter?.notifyDataSetChanged()

                getChooseCount()

            }

            R.id.agree_btn ->{
                //批量同意申请
                val data = adapter?.data ?: return
                // An empty list gives a warning and sends nothing.
                if (data.size == 0){
                    ToastUtil.w(requireActivity(),"暂无好友")
                    return
                }

                data.forEach {
                    if (it.isChecked){
                        idlist.add(it.user_id)
                    }
                }

                // The checked user ids are joined with commas, so ids "12" and "15" are sent as
                // friend_id "12,15".
                vm.agreeApplyMultiple(mutableMapOf(
                    Pair("friend_id", idlist.joinToString(separator = ","))
                ))

            }

            R.id.refuse_btn ->{
                //批量拒绝申请
                val data = adapter?.data ?: return
                if (data.size == 0){
                    ToastUtil.w(requireActivity(),"暂无好友")
                    return
                }

                data.forEach {
                    if (it.isChecked){
                        idlist.add(it.user_id)
                    }
                }

                // This mirrors batch agree: the checked ids are joined with commas into one
                // friend_id value.
                vm.refusedApplyMultiple(mutableMapOf(
                    Pair("friend_id", idlist.joinToString(separator = ","))
                ))

            }
        }

    }

    /**
     * Counts the checked rows and sets isAllChoose when that count equals the row count, so 3 of 3
     * gives true and 2 of 3 gives false. An empty list also gives true, since 0 equals 0. The
     * count is then written after a full-width colon.
     */
    fun getChooseCount() {

        val data = adapter?.data ?: return

        var count = 0

        data.forEach {
            if (it.isChecked){
                count ++
            }
        }

        isAllChoose = count == data.size

        vb.selectedCount.text = "："+count
    }
}
