/*
 * Shows a list of the user's joined groups and a list of community messages. requestData asks the
 * view model for both lists, and observers registered in showData pass the results to the two
 * adapters. When a message page arrives, it is stored and a single extra message of type 3 is
 * requested; that reply is put at the head of the stored page before the adapter gets it. Tapping
 * a group opens either that group's page or the create page through MainActivity.setJumpPage.
 * Showing the fragment again after it was hidden reloads only the groups.
 */
package com.lorvalin.cool.mvvm.view.fragment.circle

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentCommunityLayoutBinding
import com.lorvalin.cool.mvvm.mode.circle.CommunityMsgListEntity
import com.lorvalin.cool.mvvm.mode.circle.GroupListEntity
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.adapter.circle.CommunityMsgAdapter
import com.lorvalin.cool.mvvm.view.adapter.circle.MyAssociationAdapter
import com.lorvalin.cool.mvvm.vm.circle.CommunityFragmentVM
import com.xuexiang.xui.utils.WidgetUtils

class CommunityFragment : BaseFragment<CommunityFragmentVM, FragmentCommunityLayoutBinding>(),
    View.OnClickListener {

    var myAssociationAdapter: MyAssociationAdapter? = null
    var communityMsgAdapter: CommunityMsgAdapter? = null
    /**
     * Message page sent with communityMsgList; value 1 makes the combined result replace the
     * adapter contents, and any other value appends it.
     */
    var pageNum = 1
    /**
     * Group page sent with every groupList call, both in requestData and when the fragment is
     * shown again.
     */
    var groupPageNum = 1

    override fun requestComplete() {
    }

    override fun initView() {
        // The cast needs the host to be MainActivity; any other host throws ClassCastException.
        mainUpView = (activity as MainActivity).mainUpView
        WidgetUtils.initRecyclerView(vb.myGroupListview, 14)
        myAssociationAdapter = MyAssociationAdapter()
        vb.myGroupListview.adapter = myAssociationAdapter
        myAssociationAdapter!!.setOnItemClickListener { view, bean, i ->
            val entity = bean as GroupListEntity.DataBean.GroupBean
            // An entry without an id goes to the create page; otherwise its id, desc, my_level and
            // name are passed to the group page.
            if (entity.id == null) {
                (activity as MainActivity).setJumpPage(
                    CreateAssociationFragment()
                )
            } else {
                (activity as MainActivity).setJumpPage(
                    MyAssociationFragment.newInstance(entity.id, entity.desc, entity.my_level, entity.name)
                )
            }
        }
        WidgetUtils.initRecyclerView(vb.communityMsgListview, 0)
        communityMsgAdapter = CommunityMsgAdapter()
        vb.communityMsgListview.adapter = communityMsgAdapter
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Only groups are fetched again here, with the same parameters as requestData, so the
            // message list keeps its current contents.
            vm.groupList(
                mutableMapOf(
                    Pair("is_join", "1"),
                    Pair("page", groupPageNum),
                    Pair("per_page", 6)
                )
            )
        }
    }

    override fun requestData() {
        vm.groupList(
            mutableMapOf(
                Pair("is_join", "1"),
                Pair("page", groupPageNum),
                Pair("per_page", 6)
            )
        )
        vm.communityMsgList(mutableMapOf(Pair("page", pageNum), Pair("b_type", 1)))
    }

    override fun showData() {
        vm.groupListResult.observe(this as LifecycleOwner) { entity ->
            val datas = entity.data.data
            // Pad to 6 slots; empty slots open the create-association page
            if (datas.size < 6) {
                // With 2 groups returned, the loop runs 4 times, giving 6 entries; with 6 or more,
                // nothing is added.
                for (i in 1..6 - datas.size) {
                    datas.add(GroupListEntity.DataBean.GroupBean())
                }
            }
            myAssociationAdapter?.refresh(datas)
        }
        // Shared by the two message observers below: the page observer replaces it, and the
        // extra-message observer adds to it and shows it.
        var msgList: MutableList<CommunityMsgListEntity.DataBean.MsgDataBean> =
            mutableListOf()
        vm.otherMsgListResult.observe(this as LifecycleOwner) { entity ->
            // With no extra message, the list is shown without it.
            if (entity.data!=null){
                val bean = CommunityMsgListEntity.DataBean.MsgDataBean()
                bean.created_at = entity.data.created_at
                bean.msg = entity.data.msg
                bean.type = entity.data.type
                bean.id = entity.data.id
                // Index 0 puts the extra message above the fetched page.
                msgList.add(0, bean)
            }
            if (pageNum == 1) {
                communityMsgAdapter?.refresh(msgList)
            } else {
                communityMsgAdapter?.loadMore(msgList)
            }
        }
        // The adapter is not updated here; it is updated only after the chained otherMsgList
        // reply, so each message page leads to one extra request.
        vm.communityMsgListResult.observe(this as LifecycleOwner) { entity ->
            msgList = entity.data.data
            vm.otherMsgList(mutableMapOf(Pair("type",3)))
        }
    }

    override fun onClick(v: View?) {
    }

}
