/*
 * Lists a target user's friends. requestData asks the view model for page pageNum of targetId's
 * friends. The observer registered in showData shows the total and passes that page's users to the
 * FriendsListAdapter that initView attached.
 */
package com.lorvalin.cool.mvvm.view.fragment.friend

import android.annotation.SuppressLint
import android.view.View

import androidx.core.os.bundleOf
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentTargetFriendBinding
import com.lorvalin.cool.mvvm.mode.friend.FriendListEntity
import com.lorvalin.cool.mvvm.view.adapter.friend.FriendsListAdapter
import com.lorvalin.cool.mvvm.vm.friend.TargetFriendFragmentVM
import com.xuexiang.xui.utils.WidgetUtils

class TargetFriendFragment() : BaseFragment<TargetFriendFragmentVM, FragmentTargetFriendBinding>(),
    View.OnClickListener {
    // Kept in arguments, so the fragment is rebuilt with them when its activity is recreated.
    constructor(targetId: String) : this() { arguments = bundleOf("targetId" to targetId) }
    /**
     * Read from the arguments on each access. It throws if the bundle or the key is missing.
     */
    val targetId: String get() = requireArguments().getString("targetId")!!

    var adapter: FriendsListAdapter? = null
    /**
     * Page numbers start at 1, and nothing in this class changes pageNum, so requestData asks for
     * the first page.
     */
    var pageNum = 1

    override fun initView() {
        WidgetUtils.initRecyclerView(vb.friendListview, 0)
        adapter = FriendsListAdapter(requireActivity())
        vb.friendListview.adapter = adapter
    }

    override fun requestData() {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["page"] = pageNum
        map["friend_id"] = targetId

        vm.getFriendList(map)
    }

    @SuppressLint("SetTextI18n")
    override fun showData() {
        vm.friendListResult.observe(this) { result ->

            vb.countTv.text = (result.data?.total ?: 0).toString()

            // Copies the users into a fresh list. When the page has no data, an empty list is
            // passed, which the adapter refreshes to.
            val list = arrayListOf<FriendListEntity.DataBean.UserBean>()
            if (result.data?.data != null) {
                list.addAll(result.data?.data!!)
            }
            adapter?.refresh(list)
        }
    }

    override fun requestComplete() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }
}
