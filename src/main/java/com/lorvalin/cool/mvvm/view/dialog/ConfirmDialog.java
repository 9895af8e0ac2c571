/*
 * Builds and shows a confirmation dialog with a title, tip text and up to two buttons. On TV
 * devices it also draws a focus highlight over whichever button has focus. The nested Builder
 * writes straight into the fields of one dialog instance, and create hands back that same
 * instance, so the values are only read when show runs. show lets the superclass create the view
 * first, then copies the stored texts, listener and cancel-button visibility onto the bound
 * layout. onFocusChange keeps the highlight following focus between the two buttons.
 */
package com.lorvalin.cool.mvvm.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lorvalin.cool.databinding.DialogConfirmLayoutBinding;
import com.lorvalin.cool.utils.DeviceUtils;

public class ConfirmDialog extends BaseDialog implements View.OnFocusChangeListener {

    /**
     * Set in onCreate, so it stays null until the dialog is first shown.
     */
    DialogConfirmLayoutBinding binding;
    DeviceUtils appUtils;

    /**
     * An empty string in the fields below means the layout keeps its own text.
     */
    boolean cancelBtnShow = true;

    String titlesStr = "";
    String tipsStr = "";
    String cancelText = "";
    String confirmText = "";
    /**
     * Both buttons share this listener, so it must tell them apart by the view it is given.
     */
    View.OnClickListener onButtonListener;

    public ConfirmDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private ConfirmDialog mDialog;

        public Builder(Context context) {
            mDialog = new ConfirmDialog(context);
        }

        public Builder setTitle(String titlesStr) {
            mDialog.titlesStr = titlesStr;
            return this;
        }
        public Builder setTips(String tipsStr) {
            mDialog.tipsStr = tipsStr;
            return this;
        }
        public Builder setCancelText(String cancelText) {
            mDialog.cancelText = cancelText;
            return this;
        }
        public Builder setCancelBtn(Boolean isShow) {
            mDialog.cancelBtnShow = isShow;
            return this;
        }
        public Builder setConfirmText(String confirmText) {
            mDialog.confirmText = confirmText;
            return this;
        }

        public Builder setButtonListener(View.OnClickListener onButtonListener) {
            mDialog.onButtonListener = onButtonListener;
            return this;
        }
        public Builder setCancelable(boolean cancelable) {
            // Applies one value to both back-key cancel and outside-tap cancel.
            mDialog.setCancelable(cancelable);
            mDialog.setCanceledOnTouchOutside(cancelable);
            return this;
        }
        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            mDialog.setOnCancelListener(listener);
            return this;
        }
        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            mDialog.setOnDismissListener(listener);
            return this;
        }

        public ConfirmDialog create() {
            return mDialog;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =  DialogConfirmLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        binding.cancelBtn.setOnFocusChangeListener(this);
        binding.confirmBtn.setOnFocusChangeListener(this);
        appUtils = new DeviceUtils(getContext());
    }

    @Override
    public void show() {
        super.show();
        // Has to follow super.show, which runs onCreate the first time and so creates binding and
        // appUtils.
        show(this);

        // On TV devices, start with focus on the confirm button and highlight it
        if (appUtils.getRunDeviceIsTV()) {
            binding.confirmBtn.requestFocus();
            binding.confirmBtn.bringToFront();
            // Puts the highlight over the confirm button with a factor of 1.0, then raises it so
            // it draws above the button just brought to front.
            binding.mainUpView.setFocusView(binding.confirmBtn, 1.0f);
            binding.mainUpView.bringToFront();
        }
    }

    private void show(ConfirmDialog dialog) {
        if (!TextUtils.isEmpty(this.titlesStr)) binding.titleTv.setText(dialog.titlesStr);
        if (!TextUtils.isEmpty(this.tipsStr)) binding.tipsTv.setText(dialog.tipsStr);
        if (!TextUtils.isEmpty(this.cancelText)) binding.cancelBtn.setText(dialog.cancelText);
        if (!TextUtils.isEmpty(this.confirmText)) binding.confirmBtn.setText(dialog.confirmText);
        if (onButtonListener != null) {
            binding.confirmBtn.setOnClickListener(onButtonListener);
            binding.cancelBtn.setOnClickListener(onButtonListener);
        }

        // GONE is used rather than INVISIBLE, so a hidden cancel button takes no space in the
        // layout.
        if (cancelBtnShow) {
            binding.cancelBtn.setVisibility(View.VISIBLE);
        } else {
            binding.cancelBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // Only gaining focus moves the highlight; losing focus is ignored, because the button that
        // gains focus next moves it.
        if (appUtils.getRunDeviceIsTV() &&  b) {
            view.bringToFront();
            binding.mainUpView.setFocusView(view, 1.0f);
            binding.mainUpView.bringToFront();
        }
    }
}
