/*
 * Shows a tip dialog whose title, tip text and buttons each carry a main text and an English text.
 * It has an optional bottom button row and an optional countdown that closes it. The nested
 * Builder writes into the fields of one dialog and create returns it. The Builder always uses the
 * constructor without a timeout, so a countdown needs the two-argument constructor. onCreate
 * inflates the layout and starts the countdown, then show lets the superclass create the view
 * before showDialog copies the stored values onto it.
 */
package com.lorvalin.cool.mvvm.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.lorvalin.cool.databinding.DialogApplyTeamTipsLayoutBinding;

public class TipsDialog extends BaseDialog {
    DialogApplyTeamTipsLayoutBinding binding;

    /**
     * In milliseconds; zero or less starts no countdown.
     */
    int timeOut = 0;

    boolean isShowCancelBtm = false;
    boolean isShowBottomView = false;
    /**
     * When false, neither the back key nor an outside tap cancels the dialog.
     */
    boolean isClose = true;

    /**
     * Defaults that stay in use unless the Builder replaces the button labels.
     */
    String confirmText = "确认";
    String cancelText = "取消";
    String confirmTextEn = "Ok";
    String cancelTextEn = "Cancel";

    String titlesStr = "";
    String enTitlesStr = "";

    String tipsStr = "";
    String enTipsStr = "";

    View.OnClickListener onButtonListener;

    public TipsDialog(Context context) {
        super(context);
    }

    public TipsDialog(Context context ,int timeOut) {
        super(context);
        this.timeOut = timeOut;
    }

    public static class Builder {
        private TipsDialog mDialog;

        public Builder(Context context) {
            mDialog = new TipsDialog(context);
        }

        public Builder setTitle(String titlesStr, String enTitlesStr) {
            mDialog.titlesStr = titlesStr;
            mDialog.enTitlesStr = enTitlesStr;
            return this;
        }
        public Builder setTips(String tipsStr, String enTipsStr) {
            mDialog.tipsStr = tipsStr;
            mDialog.enTipsStr = enTipsStr;
            return this;
        }

        public Builder isShowCancelBtn(Boolean isShow) {
            mDialog.isShowCancelBtm = isShow;
            return this;
        }
        public Builder isShowBottomLayout(Boolean isShow) {
            mDialog.isShowBottomView = isShow;
            return this;
        }

        public Builder setConfirmText(String confirmText, String confirmTextEn) {
            mDialog.confirmText = confirmText;
            mDialog.confirmTextEn = confirmTextEn;
            return this;
        }

        public Builder setCancelText(String cancelText, String cancelTextEn) {
            mDialog.cancelText = cancelText;
            mDialog.cancelTextEn = cancelTextEn;
            return this;
        }

        public Builder setButtonListener(View.OnClickListener onButtonListener) {
            mDialog.onButtonListener = onButtonListener;
            return this;
        }

        public Builder touchCloseDialog(boolean isClose) {
            mDialog.isClose = isClose;
            return this;
        }

        public TipsDialog create() {
            return mDialog;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =  DialogApplyTeamTipsLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);

        // Auto-dismiss after timeOut milliseconds, showing the remaining seconds on the cancel button
        if (timeOut > 0) {
            // Ticks every 1000 ms, and integer division floors the remaining time, so a tick at
            // 4990 ms left shows 4. Each tick replaces the cancel button's sub text, including the
            // English label that showDialog sets.
            new CountDownTimer(timeOut, 1000) {
                @Override
                public void onTick(long leftTime) {
                    long second = leftTime / 1000;
                    binding.cancelBtn.setSubText("Cancel " + second + "/s");
                }
                @Override
                public void onFinish() {
                    dismiss();
                }
            }.start();
        }
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show, which runs onCreate the first time and so sets binding.
        showDialog(this);
    }

    private void showDialog(TipsDialog dialog) {
        if (!TextUtils.isEmpty(dialog.titlesStr)) binding.titleTv.setmText(dialog.titlesStr);
        if (!TextUtils.isEmpty(dialog.enTitlesStr)) binding.titleTv.setSubText(dialog.enTitlesStr);

        if (!TextUtils.isEmpty(dialog.tipsStr)) binding.tipsTv.setText(dialog.tipsStr);
        if (!TextUtils.isEmpty(dialog.enTipsStr)) binding.enTipsTv.setText(dialog.enTipsStr);

        // The English sub text is applied only with a non-empty main text, so an empty main text
        // leaves both as the layout had them.
        if (!TextUtils.isEmpty(dialog.confirmText)) {
            binding.okBtn.setmText(dialog.confirmText);
            binding.okBtn.setSubText(dialog.confirmTextEn);
        }
        if (!TextUtils.isEmpty(dialog.cancelText)) {
            binding.cancelBtn.setmText(dialog.cancelText);
            binding.cancelBtn.setSubText(dialog.cancelTextEn);
        }

        // Runs after the setCanceledOnTouchOutside(true) call in onCreate, so isClose decides the
        // final behaviour.
        setCanceledOnTouchOutside(isClose);
        setCancelable(isClose);

        // Cancel-button visibility is only set while the bottom row is shown; otherwise only the
        // row is set to GONE.
        if (isShowBottomView) {
            binding.bottomLayout.setVisibility(View.VISIBLE);
            if (isShowCancelBtm) {
                binding.cancelBtn.setVisibility(View.VISIBLE);
            } else {
                binding.cancelBtn.setVisibility(View.GONE);
            }
        } else {
            binding.bottomLayout.setVisibility(View.GONE);
        }

        // Both buttons share one listener, which has to tell them apart by the clicked view.
        if (onButtonListener != null) {
            binding.okBtn.setOnClickListener(onButtonListener);
            binding.cancelBtn.setOnClickListener(onButtonListener);
        }
    }

}
