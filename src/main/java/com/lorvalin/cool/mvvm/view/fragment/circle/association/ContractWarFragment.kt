/*
 * Collects a date, a time and a remark and sends them with the challenger and challenged ids
 * through ContractWarFragmentVM.getWar. All the wiring happens in initView. The time field opens a
 * date picker and then a time picker, which post a MyDate to dateLiveData. An observer writes that
 * value back into the field, and the OK button turns the stored MyDate into epoch millis for the
 * request. The ids come from the arguments set by newInstance, and the other lifecycle hooks are
 * empty.
 */
package com.lorvalin.cool.mvvm.view.fragment.circle.association

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Build
import android.os.Bundle
import android.widget.EditText
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentContractWarBinding
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.widget.MyHTextView
import com.lorvalin.cool.mvvm.vm.circle.ContractWarFragmentVM
import com.lorvalin.cool.mvvm.vm.circle.MyDate
import com.lorvalin.cool.utils.ToastUtil
import java.util.Calendar

// 对方的id
private const val ARG_PARAM1 = "toId"
/**
 * Key for the challenging side's id, which the OK button reads.
 */
private const val ARG_PARAM2 = "fromId"

class ContractWarFragment : BaseFragment<ContractWarFragmentVM, FragmentContractWarBinding>() {

    /**
     * Looks up views with requireView, so it must run after the fragment's view exists. It
     * registers its observers with the fragment as lifecycle owner.
     */
    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun initView() {
        // 选择时间
        requireView().findViewById<EditText>(R.id.et_choose_time)
            .apply {
                setOnClickListener {
                    // Below API 24 (N) the click does nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Both pickers start from the last stored value. When nothing is stored
                        // yet, they start at 1970, month index 1, day 1, 12:00. MyDate.month is
                        // 1-based, so the code adds 1 on pick and subtracts 1 here; for example, a
                        // stored 2 gives picker index 1. A MyDate is posted only after a time is
                        // chosen, so cancelling the time picker keeps the previous value.
                        val tiemPickerDialog = DatePickerDialog(
                            requireContext(), { _, year, month, dayOfMonth ->
                                val dialog = TimePickerDialog(
                                    requireContext(), { _, hourOfDay, minute ->
                                        vm.dateLiveData.postValue(
                                            MyDate(
                                                year, month + 1, dayOfMonth, hourOfDay, minute
                                            )
                                        )
                                    }, vm.dateLiveData.value?.hour ?: 12,
                                    vm.dateLiveData.value?.minute ?: 0, true
                                )
                                dialog.show()
                            },
                            vm.dateLiveData.value?.year ?: 1970,
                            (vm.dateLiveData.value?.month ?: 2) - 1,
                            vm.dateLiveData.value?.dayOfMonth ?: 1
                        )
                        tiemPickerDialog.show()
                    }
                }
            }

        // 取消
        requireView().findViewById<MyHTextView>(R.id.cancel_btn)
            .apply {
                // Going back is handed to MainActivity, and the cast throws if any other activity
                // hosts the fragment.
                setOnClickListener {
                    (activity as MainActivity).fragmentBackStack()
                }
            }

        // 确定
        requireView().findViewById<MyHTextView>(R.id.ok_btn)
            .apply {
                setOnClickListener {
                    // A time must have been picked first, otherwise a prompt is shown. Both id
                    // arguments must also be present.
                    val date = vm.dateLiveData.value ?: run {
                        ToastUtil.s(requireContext(), "请选择时间")
                        return@setOnClickListener
                    }
                    val content = requireView().findViewById<EditText>(R.id.et_remark).text.toString()
                    // Both ids are forced non-null, so a missing argument throws here instead of
                    // sending an empty id.
                    val fromId = requireArguments().getString(ARG_PARAM2)!!
                    val toId = arguments?.getString(ARG_PARAM1)!!
                    // Calendar months are 0-based, so month - 1 undoes the shift made when the
                    // value was posted.
                    val contractAt = Calendar.getInstance().apply {
                        set(date.year, date.month - 1, date.dayOfMonth, date.hour, date.minute)
                    }
                    vm.getWar(
                        mutableMapOf(
                            "content" to content,
                            "from" to fromId,
                            "to" to toId,
                            "contract_at" to contractAt.timeInMillis
                        )
                    )
                }
            }
        // 使用日期字符串格式化日期
        vm.dateLiveData.observe(this) {
            // Hour and minute are zero-padded while month and day are not; for example, hour 9 and
            // minute 7 give "09:07:00".
            val date = "${it.year}/${it.month}/${it.dayOfMonth} ${it.hour.toString().padStart(2, '0')}:${
                it.minute.toString().padStart(2, '0')
            }:00"
            requireView().findViewById<EditText>(R.id.et_choose_time).setText(date)
        }

        // 约战结果
        vm.baseResult.observe(this) {
            // Only code 0 shows a toast, and any other code gives no feedback.
            if (it.code == 0) {
                ToastUtil.s(requireContext(), "发起约战成功")
            }
        }
    }

    override fun showData() {

    }

    override fun requestData() {

    }

    override fun requestComplete() {

    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param toId Id of the challenged side.
         * @param fromId Id of the challenging side.
         * @return A new instance of fragment ContractWarFragment.
         */
        fun newInstance(toId: String, fromId: String) =
            ContractWarFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, toId)
                    putString(ARG_PARAM2, fromId)
                }
            }
    }
}
