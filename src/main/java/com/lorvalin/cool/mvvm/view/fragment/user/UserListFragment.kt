/*
 * Lists the station's users and routes the three tab buttons. requestData starts two fetches.
 * postInfoResult sets a new PostUserListAdapter on the recycler for each emission with data, and
 * postdetailResult only records self_auth. Tab 3 opens PostAuthFragment only while self_auth is
 * "0"; otherwise it shows a toast.
 */
package com.lorvalin.cool.mvvm.view.fragment.user

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentUserListBinding
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.adapter.user.PostUserListAdapter
import com.lorvalin.cool.mvvm.vm.user.PostUserListVM
import com.xuexiang.xui.utils.WidgetUtils

class UserListFragment : BaseFragment<PostUserListVM, FragmentUserListBinding>(),
    View.OnClickListener {
    override fun initView() {
        vb.tvTab1.setOnClickListener(this)
        vb.tvTab2.setOnClickListener(this)
        vb.tvTab3.setOnClickListener(this)
        WidgetUtils.initRecyclerView(vb.recyclerView, 0)

    }

    /**
     * Stays "0" until a detail result with a non-empty qr_code arrives, so tab 3 opens the auth
     * page before then.
     */
    var self_auth:String="0"

    override fun showData() {
        vm.postInfoResult.observe(this, Observer { entity ->
            if (entity.data != null) {
                // A new adapter replaces the old one on every emission, and a null data emission
                // leaves the current list in place.
                val postUserListAdapter = PostUserListAdapter(entity.data)
                vb.recyclerView.adapter =postUserListAdapter
            }
        })
        vm.postdetailResult.observe(this, Observer { entity ->
            if (entity.data != null && !TextUtils.isEmpty(entity.data?.qr_code)) {
                self_auth = entity.data.self_auth ?: "0"
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_tab_1 -> {
                (activity as MainActivity).backWork()
                (activity as MainActivity).jumpPage = UserListFragment()
            }
            R.id.tv_tab_2 -> {
                (activity as MainActivity).backWork()
                (activity as MainActivity).jumpPage = PostInfoFragment()
            }
            R.id.tv_tab_3 -> {
                if (self_auth == "0") {
                    (activity as MainActivity).backWork()
                    (activity as MainActivity).jumpPage = PostAuthFragment()
                } else {
                    ToastUtils.showShort("你已认证，无需重新认证")
                }
            }
        }
    }

    override fun requestData() {

        // These two fetches feed the two observers separately; the list does not wait for the
        // detail result.
        vm.getPostUserList()
        vm.getPostInfo()
    }


    override fun requestComplete() {

    }

}
