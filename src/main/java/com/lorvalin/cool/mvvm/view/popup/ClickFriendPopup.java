/*
 * A full-screen, dimmed popup with nine buttons, where a MainUpView frame follows whichever button
 * gains focus. init configures the frame and installs the content view, size, slide animation and
 * background. initView then registers this class as the focus listener on btn1 through btn9.
 * onFocusChange moves the frame from the previously focused view, kept in mOldFocus, to the new
 * one, and a release to the left of content_layout dismisses the popup.
 */
package com.lorvalin.cool.mvvm.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lorvalin.cool.R;
import com.open.androidtvwidget.bridge.EffectNoDrawBridge;
import com.open.androidtvwidget.bridge.RecyclerViewBridge;
import com.open.androidtvwidget.leanback.recycle.RecyclerViewTV;
import com.open.androidtvwidget.view.MainUpView;

public class ClickFriendPopup extends PopupWindow implements View.OnFocusChangeListener {

    private View mPopView;
    Context mContext;

    RecyclerViewTV seasonListView;
    private RecyclerViewBridge mRecyclerViewBridge;

    public PopupWindowCallback mPopupCallBack;

    View.OnClickListener mClickListener;
    MainUpView mainUpView;
    /**
     * The last view the frame was drawn on. It is null until the first focus gain, so the first
     * move has no previous view to start from.
     */
    View mOldFocus;

    public ClickFriendPopup(Context context) {
        super(context);
        this.mContext = context;
        mPopView = LayoutInflater.from(context).inflate(R.layout.popup_click_friend_layout, null);
        // init must run first, because it assigns mainUpView, which onFocusChange uses once
        // initView hooks up the buttons.
        init();
        initView();
    }

    private void initView() {
        mPopView.findViewById(R.id.btn1).setOnFocusChangeListener(this);
        mPopView.findViewById(R.id.btn2).setOnFocusChangeListener(this);
        mPopView.findViewById(R.id.btn3).setOnFocusChangeListener(this);
        mPopView.findViewById(R.id.btn4).setOnFocusChangeListener(this);
        mPopView.findViewById(R.id.btn5).setOnFocusChangeListener(this);
        mPopView.findViewById(R.id.btn6).setOnFocusChangeListener(this);
        mPopView.findViewById(R.id.btn7).setOnFocusChangeListener(this);
        mPopView.findViewById(R.id.btn8).setOnFocusChangeListener(this);
        mPopView.findViewById(R.id.btn9).setOnFocusChangeListener(this);
    }

    private void init() {
        mainUpView = mPopView.findViewById(R.id.mainUpView);
        // With EffectNoDrawBridge and a transition time of 200, the frame animates between focused
        // views. setDrawUpRectPadding(0) adds no padding around the frame.
        mainUpView.setEffectBridge(new EffectNoDrawBridge());
        mainUpView.setUpRectResource(R.drawable.bg_box_ff5930);
        ((EffectNoDrawBridge) mainUpView.getEffectBridge()).setTranDurAnimTime(200);
        mainUpView.setDrawUpRectPadding(0);

        setContentView(mPopView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);

        // 动画效果 style样式，style名 + 进出效果的动画文件名
        setAnimationStyle(R.style.popup_right_anim);

        // ARGB black with alpha 0xb0 (176 of 255), which dims what lies behind the full-screen
        // popup.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);

        mPopView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                View content_layout = mPopView.findViewById(R.id.content_layout);
                int left = content_layout.getLeft();
                int right = (int) event.getX();
                // Compares the touch x in mPopView's coordinates with content_layout's left edge.
                // A release in the strip left of that edge closes the popup, and any other touch
                // is swallowed.
                if (event.getAction() == MotionEvent.ACTION_UP && right < left) {
                    dismiss();
                }

                return true;
            }
        });

    }

    public void setPopupWindowCallback(PopupWindowCallback callback) {
        this.mPopupCallBack = callback;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only focus gains act; the loss on the old view is ignored because the move is driven
        // from the new view, with mOldFocus as its start. bringToFront raises the view in its
        // parent's child order so siblings do not draw over it.
        if (hasFocus) {
            v.bringToFront();
            mainUpView.setFocusView(v, mOldFocus, 1.0f);
            mOldFocus = v;
        }
    }

    public interface PopupWindowCallback {
        void down(String selector);
    }


}
