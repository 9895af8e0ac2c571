/*
 * Shows a dialog with the title and tip text given to the constructor and reports either button
 * press to an optional callback. The callback gets the clicked view and a string: empty for
 * cancel, a fixed non-empty value for confirm. onCreate inflates the layout, wires both buttons,
 * then fills in the texts through show_data.
 */
package com.lorvalin.cool.mvvm.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lorvalin.cool.databinding.DialogConfirmInputLayoutBinding;

public class ConfirmInputDialog extends BaseDialog {

    DialogConfirmInputLayoutBinding binding;

    boolean cancelBtnShow = true;

    String titlesStr = "";
    String tipsStr = "";
    String cancelText = "";
    String confirmText = "";
    /**
     * May stay null; both click handlers check for null before calling it.
     */
    public DialogCallBack dialogCallBack;

    interface DialogCallBack{
        void select(View view, String confirm);
    }

    public void setDialogCallBack(DialogCallBack dialogCallBack) {
        this.dialogCallBack = dialogCallBack;
    }

    public ConfirmInputDialog(Context context, String titlesStr, String tipsStr) {
        super(context);
        this.titlesStr = titlesStr;
        this.tipsStr = tipsStr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =  DialogConfirmInputLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(dialogCallBack != null){
                    dialogCallBack.select(view, "");
                }
            }
        });

        binding.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(dialogCallBack != null){
                    dialogCallBack.select(view, "1111111");
                }
            }
        });

        // Called last in onCreate because it writes into binding, which is set only a few steps
        // earlier.
        show_data();
    }

    /**
     * Empty strings keep the layout's own text, and the cancel button is set to GONE when
     * cancelBtnShow is false.
     */
    public void show_data() {
        if (!TextUtils.isEmpty(this.titlesStr)) binding.titleTv.setText(titlesStr);
        if (!TextUtils.isEmpty(this.tipsStr)) binding.tipsTv.setText(tipsStr);
        if (!TextUtils.isEmpty(this.cancelText)) binding.cancelBtn.setText(cancelText);
        if (!TextUtils.isEmpty(this.confirmText)) binding.confirmBtn.setText(confirmText);

        if (cancelBtnShow) {
            binding.cancelBtn.setVisibility(View.VISIBLE);
        } else {
            binding.cancelBtn.setVisibility(View.GONE);
        }
    }
}
