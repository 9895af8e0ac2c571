/*
 * Inflates the exchange-address layout into a BaseDialog and lets a touch outside close it. Only
 * the cancel button is wired, and it dismisses the dialog.
 */
package com.lorvalin.cool.mvvm.view.dialog

import android.content.Context
import android.os.Bundle
import com.lorvalin.cool.databinding.DialogExchangeAddressBinding

class ExchangeAddressDialog(val mContext: Context) : BaseDialog(mContext) {
    /**
     * This is assigned in onCreate, so callers must not read it before the dialog is created.
     */
    lateinit var binding: DialogExchangeAddressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogExchangeAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)

        binding.cancelBtn.setOnClickListener {
            dismiss()
        }
    }

}
