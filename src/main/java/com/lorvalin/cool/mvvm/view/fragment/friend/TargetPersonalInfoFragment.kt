/*
 * Shows another user's profile. requestData asks the view model for that user's info, sending
 * targetId as friend_id. The observer registered in showData fills the avatar, gender, nickname
 * and region views when the result arrives, with Glide loading the avatar URL into the head image
 * view.
 */
package com.lorvalin.cool.mvvm.view.fragment.friend

import android.view.View
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentTargetPersonalInfoLayoutBinding
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.vm.PersonalInfoFragmentVM

class TargetPersonalInfoFragment() : BaseFragment<PersonalInfoFragmentVM, FragmentTargetPersonalInfoLayoutBinding>(),View.OnClickListener {
    // Kept in arguments, so the fragment is rebuilt with them when its activity is recreated.
    constructor(targetId: String) : this() { arguments = bundleOf("targetId" to targetId) }
    val targetId: String get() = requireArguments().getString("targetId")!!
   override fun initView() {
        val mActivity = activity as MainActivity
        setMainUpView(mActivity.mainUpView)
   }

    override fun showData() {
        vm.userStatusResult.observe(this) {
            Glide.with(this).load(it.data.headimgurl).into(vb.headimgurl)
            // A gender of 0 shows the first label, and any other value, including unknown codes,
            // shows the second.
            vb.genderTv.text = if(it.data.gender == 0) "男" else "女"
            vb.nicknameTv.text = it.data.nick_name
            it.data.province?.let {
                vb.provinceTv.text = it.city_name ?: ""
            }
            // Hometown and current city both take the city entry's name. A null entry leaves both
            // views unchanged, while a null name clears them.
            it.data.city?.let {
                vb.hometownTv.text = it.city_name ?: ""
                vb.cityTv.text = it.city_name ?: ""
            }
            it.data.area?.let {
                vb.areaTv.text = it.city_name ?: ""
            }
        }
    }

    override fun requestData() {
        vm.getUserInfo(mutableMapOf("friend_id" to targetId))
    }

    override fun onClick(v: View?) {

    }

    override fun requestComplete() {
    }
}
