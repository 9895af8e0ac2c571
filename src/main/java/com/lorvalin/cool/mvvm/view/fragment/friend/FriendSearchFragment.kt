/*
 * Lets the user search for friends by nickname or browse recent matches, four users per page, and
 * send a friend request from any row. A radio group sets the list mode in listType and clears the
 * adapter. After that, the search box and the pager buttons call searchFriend or getRecenMatFriend
 * with the shared pageNum and pageSize. The view model answers through searchResult, whose
 * observer fills the adapter, stores the last page in totalPage and sets the page label. Pager
 * clicks use totalPage to bound pageNum, so the next and last buttons cannot move until a result
 * has set it.
 */
package com.lorvalin.cool.mvvm.view.fragment.friend

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import com.gyf.immersionbar.ImmersionBar
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentFriendSearchBinding
import com.lorvalin.cool.mvvm.mode.friend.SearchFriendEntity
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.adapter.friend.FriendsSearchListAdapter
import com.lorvalin.cool.mvvm.vm.friend.FriendSearchFragmentVM
import com.lorvalin.cool.utils.ToastUtil
import com.xuexiang.xui.utils.KeyboardUtils
import com.xuexiang.xui.utils.WidgetUtils

class FriendSearchFragment :
    BaseFragment<FriendSearchFragmentVM, FragmentFriendSearchBinding>(),
    View.OnClickListener {
    var adapter: FriendsSearchListAdapter? = null
    /**
     * Last page number from the latest non-empty search result. It stays 0 until one arrives.
     */
    var totalPage = 0
    /**
     * Sent as nick_name. It is read again from the search box each time a search action fires.
     */
    var keyWrok: String = ""
    /**
     * 1-based page number shared by both request methods, the pager buttons and the page label.
     */
    var pageNum: Int = 1
    /**
     * Sent as pagesize, so each request asks for at most four users.
     */
    val pageSize = 4
    /**
     * onClick only sends requests for modes 1 and 3, so the pager buttons send nothing in mode 2.
     */
    var listType = 1//1:好友搜索 2:可能认识的人 3:近期匹配进入
    override fun initView() {
        vb.firstPage.setOnClickListener(this)
            vb.boforePage.setOnClickListener(this)
        vb.nextPage.setOnClickListener(this)
        vb.lastPage.setOnClickListener(this)
        vb.refrshBtn.setOnClickListener(this)
        ImmersionBar.with(this).keyboardEnable(false).init()
        WidgetUtils.initRecyclerView(vb.friendListview, 0)
        adapter = FriendsSearchListAdapter(requireActivity())
        vb.friendListview.adapter = adapter
        // Accepts the IME search key and IME_NULL, which a hardware Enter key produces. Returning
        // true consumes the action, and false leaves other editor actions to the default handling.
        vb.searchEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                KeyboardUtils.hideSoftInput(vb.searchEt)
                keyWrok = vb.searchEt.text.toString()
                // An empty keyword sends no request. A new keyword starts at page 1.
                if (!TextUtils.isEmpty(keyWrok)) {
                    pageNum = 1
                    searchFriend()
                }
                return@setOnEditorActionListener true
            }
            false
        }
        // The check-change listener is attached after this line, so this first check runs none of
        // its branches and friend search is simply the starting mode.
        vb.searchBtn.isChecked = true
        // Each mode clears the list and shows only the controls it uses: the search box in mode 1,
        // the pager bar in mode 3, and neither in mode 2.
        vb.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.search_btn -> {
                    listType = 1
                    adapter?.clear()
                    vb.searchLayout.visibility = View.VISIBLE
                    vb.bottomLayout.visibility = View.GONE
                    (activity as MainActivity).isShowTitle(true, "好友搜索", "Friends Search")
                }
                R.id.may_know_btn -> {
                    listType = 2
                    adapter?.clear()
                    pageNum = 1
                    vb.searchLayout.visibility = View.GONE
                    vb.bottomLayout.visibility = View.GONE
                    (activity as MainActivity).isShowTitle(true, "可能认识的人", "May Be Know Them")
                }
                // Recent matches load right away from page 1, while friend search waits for a
                // keyword.
                R.id.recently_btn -> {
                    listType = 3
                    adapter?.clear()
                    vb.searchLayout.visibility = View.GONE
                    vb.bottomLayout.visibility = View.VISIBLE
                    (activity as MainActivity).isShowTitle(true, "近期匹配", "Recent Matches")
                    adapter?.clear()
                    pageNum = 1
                    getRecenMatFriend()
                }
            }
        }
        // The adapter reports both the target id and the row index, but only the id is sent, as
        // friend_id.
        adapter!!.setAdapterCallback(object : FriendsSearchListAdapter.AdapterCallback {
            override fun addFriend(targetId: String, index: Int) {
                vm.addFriendRequest(mutableMapOf<String, Any>("friend_id" to targetId))
            }
        })
    }

    /**
     * Requests one page of nickname matches using the current keyWrok, pageNum and pageSize, so
     * callers set pageNum before calling.
     */
    fun searchFriend() {
        vm.searchFriend(mutableMapOf<String, Any>("nick_name" to keyWrok, "page" to pageNum, "pagesize" to pageSize))
    }

    /**
     * Uses the same paging parameters as searchFriend, but sends no keyword.
     */
    fun getRecenMatFriend() {
        vm.recentMatchesFriend(mutableMapOf<String, Any>("page" to pageNum, "pagesize" to pageSize))
    }

    override fun requestData() {

    }

    override fun showData() {
        vm.searchResult.observe(this) { result ->
            val userList = result.data?.data ?: mutableListOf()
            // On no users, the pager bar is hidden and the adapter keeps whatever rows it already
            // showed.
            if (userList.isEmpty()) {
                ToastUtil.w(requireActivity(), "暂未查询到相关用户")
                vb.bottomLayout.visibility = View.GONE
            } else {
                vb.bottomLayout.visibility = View.VISIBLE
                // Example: last_page 5 with pageNum 2 gives the label 2/5.
                totalPage = result.data.last_page
                vb.pageTv.text = "$pageNum/$totalPage"
                adapter?.refresh<SearchFriendEntity.DataBean.UserBean>(userList)
            }
        }
    }

    override fun requestComplete() {

    }

    /**
     * Each pager button sets pageNum first and then repeats the request for the current mode. The
     * list and label change only when a result comes back.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            //首页
            R.id.first_page -> {
                if (pageNum == 1) {
                    ToastUtil.w(requireActivity(), "已是首页")
                    return
                }
                pageNum = 1
                when (listType) {
                    1 -> {
                        searchFriend()
                    }

                    3 -> {
                        getRecenMatFriend()
                    }
                }
            }
            //上一页
            R.id.bofore_page -> {
                // Example: on page 1 this only shows a warning, so pageNum never drops below 1.
                if (pageNum > 1) {
                    pageNum -= 1
                    when (listType) {
                        1 -> {
                            searchFriend()
                        }

                        3 -> {
                            getRecenMatFriend()
                        }
                    }
                } else {
                    ToastUtil.w(requireActivity(), "已是首页")
                }
            }
            //下一页
            R.id.next_page -> {
                // Example: with pageNum 3 and totalPage 3, this warns instead of asking for page
                // 4. With totalPage still 0, it always warns.
                if (pageNum < totalPage) {
                    pageNum += 1
                    when (listType) {
                        1 -> {
                            searchFriend()
                        }

                        3 -> {
                            getRecenMatFriend()
                        }
                    }
                } else {
                    ToastUtil.w(requireActivity(), "已是尾页")
                }
            }
            //尾页
            R.id.last_page -> {
                // totalPage below 1 means no result has set it yet, so there is no last page to
                // jump to.
                if (totalPage < 1 || pageNum == totalPage) {
                    ToastUtil.w(requireActivity(), "已是尾页")
                    return
                }
                pageNum = totalPage
                when (listType) {
                    1 -> {
                        searchFriend()
                    }

                    3 -> {
                        getRecenMatFriend()
                    }
                }
            }
            //刷新列表
            R.id.refrsh_btn -> {
                // Reloads the current page without changing pageNum. The toast appears as soon as
                // the request is sent.
                when (listType) {
                    1 -> {
                        searchFriend()
                    }
                    3 -> {
                        getRecenMatFriend()
                    }
                }
                ToastUtil.s(requireActivity(), "刷新完成")
            }
        }
    }
}
