/*
 * Shows another user's status sheet. requestData sends targetId as friend_id to getUserStatus. The
 * observer registered in showData copies the returned entity into dataInfo and writes the name,
 * level, experience, points, currency and nine attribute values into their text views. Nothing
 * here reacts to clicks, since initView and onClick are empty.
 */
package com.lorvalin.cool.mvvm.view.fragment.friend

import android.view.View
import androidx.core.os.bundleOf
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentTargetUserStatuLayoutBinding
import com.lorvalin.cool.mvvm.mode.UserStatusEntity
import com.lorvalin.cool.mvvm.vm.friend.TargetUserStatusFragmentVM

class TargetUserStatusFragment() : BaseFragment<TargetUserStatusFragmentVM, FragmentTargetUserStatuLayoutBinding>(),View.OnClickListener {
    // Kept in arguments, so the fragment is rebuilt with them when its activity is recreated.
    constructor(targetId: String) : this() { arguments = bundleOf("targetId" to targetId) }
    val targetId: String get() = requireArguments().getString("targetId")!!
    /**
     * This starts as an empty DataDTO and is replaced by each result the observer receives.
     */
    var dataInfo = UserStatusEntity.DataDTO()


    override fun initView() {

    }

    override fun showData() {
        vm.userStatusResult.observe(this) { data ->
            dataInfo = data.data

            vb.tvName.text = data.data.nick_name
            vb.tvLevel.text = data.data.attribute.grade.toString()

            // Experience is shown as a whole percent: 0.456 becomes 45.6, toInt truncates it to
            // 45, and the view shows "45 %".
            val exp = (data.data.attribute.experience * 100).toInt().toString() + " %"
            vb.tvExp.text = exp

            vb.tvPoint.text = data.data.attribute.all_points.toString()

            vb.tvGold.text = data.data.currency.toString()

            vb.tvHanzhu.text = data.data.hanzhu.toString()

            vb.tvVit.text = data.data.attribute.endurance.toString()
            vb.tvStr.text = data.data.attribute.strength.toString()
            vb.tvDex.text = data.data.attribute.agile.toString()
            vb.tvBel.text = data.data.attribute.belief.toString()
            vb.tvRes.text = data.data.attribute.resistance.toString()
            vb.tvBur.text = data.data.attribute.breakout.toString()
            vb.tvBal.text = data.data.attribute.balance.toString()
            vb.tvWil.text = data.data.attribute.will.toString()
            vb.tvLuk.text = data.data.attribute.luck.toString()
        }
    }

    override fun requestData() {
        // The only parameter is friend_id, which carries the target user's id.
        val param = mutableMapOf<String, Any>(
            "friend_id" to targetId
        )
        vm.getUserStatus(param)
    }
    override fun onClick(v: View?) {

    }

    override fun requestComplete() {

    }
}
