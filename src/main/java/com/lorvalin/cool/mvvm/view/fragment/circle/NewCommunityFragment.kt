/*
 * Shows the community message list alongside links to other community pages. requestData asks
 * CommunityFragmentVM for page pageNum of b_type 1 messages. When that list arrives it is stored
 * in a local list, and a request for type 3 messages follows. That second result may put one
 * message at the head of the list, and then the adapter either refreshes or appends, depending on
 * pageNum. The two observers share the local list, and chaining the second request inside the
 * first observer keeps them in order.
 */
package com.lorvalin.cool.mvvm.view.fragment.circle

import android.view.View
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentNewCommunityLayoutBinding
import com.lorvalin.cool.mvvm.mode.circle.CommunityMsgListEntity
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.adapter.circle.CommunityMsgAdapter
import com.lorvalin.cool.mvvm.vm.circle.CommunityFragmentVM
import com.xuexiang.xui.utils.WidgetUtils

class NewCommunityFragment : BaseFragment<CommunityFragmentVM, FragmentNewCommunityLayoutBinding>(),
    View.OnClickListener {
    var communityMsgAdapter: CommunityMsgAdapter? = null;
    var pageNum: Int = 1;
    var groupPageNum: Int = 1;

    override fun initView() {
        setMainUpView((activity as MainActivity).mainUpView);

        WidgetUtils.initRecyclerView(
            vb.communityMsgListview,
            0
        );
        communityMsgAdapter = CommunityMsgAdapter();
        vb.communityMsgListview.adapter = communityMsgAdapter;

        vb.tvCommunityList.setOnClickListener(this);
        vb.tvJoinedCommunity.setOnClickListener(this);
        vb.tvCreateCommunity.setOnClickListener(this);
        vb.tvCommunity.setOnClickListener(this);
    }

    override fun requestData() {
        vm.communityMsgList(
            mutableMapOf(
                "page" to pageNum,
                "b_type" to 1,
            )
        );

    }

    override fun showData() {
        // Shared by both observers below. Each community list result replaces it, and only
        // afterwards can the other message be added to it.
        var list: MutableList<CommunityMsgListEntity.DataBean.MsgDataBean> = mutableListOf();
        vm.otherMsgListResult.observe(this, androidx.lifecycle.Observer {
            // With no other message, the page is shown without it.
            if (it.data != null) {
                // Put the other message at the top of the community message list
                var msgDataBean = CommunityMsgListEntity.DataBean.MsgDataBean();
                // Only these four fields are copied into the new MsgDataBean, and the rest keep
                // their defaults.
                msgDataBean.created_at = it.data.created_at;
                msgDataBean.msg = it.data.msg;
                msgDataBean.type = it.data.type;
                msgDataBean.id = it.data.id;
                list.add(0, msgDataBean);
            }
            // Page 1 replaces the adapter contents and later pages are appended. Nothing in this
            // file changes pageNum, so refresh is the path taken here.
            if (pageNum == 1) {
                communityMsgAdapter?.refresh(list)
            } else {
                communityMsgAdapter?.loadMore(list)
            }
        });
        vm.communityMsgListResult.observe(this, androidx.lifecycle.Observer {
            // The list is swapped before otherMsgList is requested, so the prepend above acts on
            // this page.
            list = it.data.data;
            vm.otherMsgList(mutableMapOf("type" to 3));
        });
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The community list and joined-community links both call backWork first and open
            // AssociationListFragment, told apart by from = 0 or from = 1. Create opens its page
            // without calling backWork.
            R.id.tv_Community_list -> {
                (activity as MainActivity).backWork();
                (activity as MainActivity).setJumpPage(AssociationListFragment(from = 0));
            }
            R.id.tv_Joined_community -> {
                (activity as MainActivity).backWork();
                (activity as MainActivity).setJumpPage(AssociationListFragment(from = 1));
            }
            R.id.tv_Create_community -> {
                (activity as MainActivity).setJumpPage(CreateAssociationFragment());
            }
            // This tab has no click action.
            R.id.tv_Community -> {

            }
        }
    }

    override fun requestComplete() {}
}
