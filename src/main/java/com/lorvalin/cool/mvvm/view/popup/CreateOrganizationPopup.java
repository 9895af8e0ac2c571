/*
 * A full-screen, dimmed form popup with mode radio buttons, a name field and a confirm button,
 * where a MainUpView frame follows keyboard focus across them. init sets up the frame, content,
 * size, animation, background and the dismissal on a release left of content_layout. initView then
 * presets three checked radio buttons, makes this class the focus listener of fifteen controls,
 * and posts a task that gives the name field initial focus. onFocusChange and that posted task
 * share mOldFocus, so each frame move starts from the last framed view.
 */
package com.lorvalin.cool.mvvm.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.lorvalin.cool.R;
import com.open.androidtvwidget.bridge.EffectNoDrawBridge;
import com.open.androidtvwidget.view.MainUpView;

/**
 * 创建院校
 */
public class CreateOrganizationPopup extends PopupWindow implements View.OnFocusChangeListener {

    private View mPopView;
    Context mContext;

    public PopupWindowCallback mPopupCallBack;

    View.OnClickListener mClickListener;
    MainUpView mainUpView;
    /**
     * The view the frame currently sits on. It is updated both by the initial posted focus task
     * and by every focus gain.
     */
    View mOldFocus;

    public CreateOrganizationPopup(Context context) {
        super(context);
        this.mContext = context;
        mPopView = LayoutInflater.from(context).inflate(R.layout.popup_create_organization_layout, null);
        // init must run before initView, because the focus listeners and the posted task use
        // mainUpView, which init assigns.
        init();
        initView();
    }

    private void initView() {
        RadioButton rb = mPopView.findViewById(R.id.mode_rb1);
        // mode_rb1, mode_rb10 and mode_rb12 start checked as the default selections; setChecked
        // changes only the check state, not focus.
        rb.setChecked(true);
        rb.setOnFocusChangeListener(this);
        mPopView.findViewById(R.id.mode_rb2).setOnFocusChangeListener(this);
        mPopView.findViewById(R.id.mode_rb3).setOnFocusChangeListener(this);
        mPopView.findViewById(R.id.mode_rb4).setOnFocusChangeListener(this);
        mPopView.findViewById(R.id.mode_rb5).setOnFocusChangeListener(this);
        mPopView.findViewById(R.id.mode_rb6).setOnFocusChangeListener(this);
        mPopView.findViewById(R.id.mode_rb7).setOnFocusChangeListener(this);
        mPopView.findViewById(R.id.mode_rb8).setOnFocusChangeListener(this);
        mPopView.findViewById(R.id.mode_rb9).setOnFocusChangeListener(this);
        RadioButton rb2 = mPopView.findViewById(R.id.mode_rb10);
        rb2.setChecked(true);
        rb2.setOnFocusChangeListener(this);
        mPopView.findViewById(R.id.mode_rb11).setOnFocusChangeListener(this);
        RadioButton rb3 = mPopView.findViewById(R.id.mode_rb12);
        rb3.setChecked(true);
        rb3.setOnFocusChangeListener(this);
        mPopView.findViewById(R.id.mode_rb13).setOnFocusChangeListener(this);
        mPopView.findViewById(R.id.name_et).setOnFocusChangeListener(this);
        mPopView.findViewById(R.id.confirm_btn).setOnFocusChangeListener(this);

        EditText name_et = mPopView.findViewById(R.id.name_et);
        // Posted so it runs once the view is attached and laid out, when requestFocus can take
        // effect. It also places the frame on the name field directly and records it in mOldFocus,
        // so the next focus change animates away from it.
        name_et.post(new Runnable()
        {
            @Override
            public void run() {
                name_et.requestFocus();
                name_et.bringToFront();
                mainUpView.setFocusView(name_et, mOldFocus, 1.0f);
                mOldFocus = name_et;
            }
        });
    }

    private void init() {

        mainUpView = mPopView.findViewById(R.id.mainUpView);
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

        // ARGB black with alpha 0xb0, dimming the screen behind the form.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);

        mPopView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                View content_layout = mPopView.findViewById(R.id.content_layout);
                int left = content_layout.getLeft();
                int right = (int) event.getX();
                // For example, with content_layout's left edge at 400, an ACTION_UP at x=90
                // dismisses the popup and one at x=500 does nothing. Down and move events never
                // dismiss.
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
        // Only focus gains matter: the new view is raised in its parent's child order and the
        // frame slides from mOldFocus to it, then it becomes the new mOldFocus.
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
