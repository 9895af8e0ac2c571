/*
 * Presents team filter choices for mode, voice and number as three radio groups. It pre-checks the
 * buttons matching the constructor values and keeps mMode, mVoice and mNumber in step with later
 * selections through the group listeners. OK dismisses and passes the three values to the
 * registered DialogCallBack, and cancel just dismisses.
 */
package com.lorvalin.cool.mvvm.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.lorvalin.cool.R
import com.lorvalin.cool.databinding.DialogScreeningTeamLayoutBinding

class ScreeningTeamDialog(context: Context, var mMode:Int =5, var mVoice:Int =3, var mNumber:Int = 5) : BaseDialog(context), View.OnClickListener {
    lateinit var binding: DialogScreeningTeamLayoutBinding
    var mDialogCallBack: DialogCallBack? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogScreeningTeamLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        binding.okBtn.setOnClickListener(this)
        binding.cancelBtn.setOnClickListener(this)
        binding.defaultBtn.setOnClickListener(this)
        // Mode buttons 1-4 map to mode values in reverse order
        when(mMode){
            5 -> binding.modeRb5.isChecked =true
            1 -> binding.modeRb4.isChecked =true
            2 -> binding.modeRb3.isChecked =true
            3 -> binding.modeRb2.isChecked =true
            4 -> binding.modeRb1.isChecked =true
        }
        // Only 1 to 3 have a voice button. Any other mVoice checks nothing here and keeps its
        // value until the user picks a button.
        when(mVoice){
            1 -> binding.voiceRb1.isChecked =true
            2 -> binding.voiceRb2.isChecked =true
            3 -> binding.voiceRb3.isChecked =true
        }
        // Only 2 through 5 have a number button. For example, mNumber 1 matches no branch, and
        // that value is kept unless a selection replaces it.
        when(mNumber){
            5 -> binding.numberRb5.isChecked =true
            4 -> binding.numberRb4.isChecked =true
            3 -> binding.numberRb3.isChecked =true
            2 -> binding.numberRb2.isChecked =true
        }
        // These listeners are attached after the initial checks above, so the pre-checking does
        // not rewrite the fields. From here on, each selection writes its mapped value. For
        // example, checking mode_rb2 sets mMode to 3.
        binding.modeGroup.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.mode_rb5 ->mMode=5
                R.id.mode_rb4 ->mMode=1
                R.id.mode_rb3 ->mMode=2
                R.id.mode_rb2 ->mMode=3
                R.id.mode_rb1 ->mMode=4
            }
        }
        binding.voiceGroup.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.voice_rb3 ->mVoice=3
                R.id.voice_rb2 ->mVoice=2
                R.id.voice_rb1 ->mVoice=1
            }
        }
        binding.numberGroup.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.number_rb5 ->mNumber=5
                R.id.number_rb4 ->mNumber=4
                R.id.number_rb3 ->mNumber=3
                R.id.number_rb2 ->mNumber=2
            }
        }
    }

    fun setmDialogCallBack(mCallBack: DialogCallBack) {
        mDialogCallBack = mCallBack
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // ok and cancel match ids from com.evmevo.R, while default matches
            // com.lorvalin.cool.R. Without a callback, ok leaves the dialog open.
            com.evmevo.R.id.ok_btn -> if (mDialogCallBack != null) {
                dismiss()
                mDialogCallBack!!.select(mMode, mVoice, mNumber)
            }
            com.evmevo.R.id.cancel_btn -> dismiss()
            // Checking these buttons fires the group listeners set in onCreate, so mMode, mVoice
            // and mNumber become 5, 3 and 4 without being assigned directly here. The dialog stays
            // open.
            R.id.default_btn ->{
                binding.let {
                    it.modeRb5.isChecked =true
                    it.voiceRb3.isChecked =true
                    it.numberRb4.isChecked =true
                }
            }
        }
    }

    interface DialogCallBack {
        fun select(matchType: Int, voiceType: Int, count: Int)
    }

}
