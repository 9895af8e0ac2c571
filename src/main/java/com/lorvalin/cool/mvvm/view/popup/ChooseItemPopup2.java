/*
 * The same three-row popup menu as ChooseItemPopup, but inflated from popup_choose_item_layout2,
 * with row visibility left to that layout and no role-based hiding here. The constructor installs
 * the content through initView, binds the three rows to onClick, and posts an update that matches
 * the anchor view's width once it is measured. Clicks forward the row's view id to the registered
 * callback, and a release left of the content area dismisses the popup.
 */
package com.lorvalin.cool.mvvm.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorvalin.cool.R;

public class ChooseItemPopup2 extends PopupWindow implements View.OnClickListener {

    private View mPopView;
    Context mContext;
    View mView;
    public PopupWindowCallback mPopupCallBack;
    TextView tvTeamLeader,tvroom,tvKickout;
    boolean isLandlord = false;
    boolean isTeamLeader = false;
    public ChooseItemPopup2(Context context, View view, boolean isLandlord, boolean isTeamLeader) {
        super(context);
        this.mContext = context;
        this.mView = view;
        this.isLandlord = isLandlord;
        this.isTeamLeader = isTeamLeader;
        this.mPopView = LayoutInflater.from(context).inflate(R.layout.popup_choose_item_layout2, null);
        setOutsideTouchable(true);
        initView();
        // Runs after layout so mView has a real width; before layout, getWidth() returns 0.
        mPopView.post(() -> update(mView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void initView() {
        setContentView(mPopView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);

        // An alpha-0 color, so the popup window itself draws no visible background.
        ColorDrawable dw = new ColorDrawable(0x0000);
        setBackgroundDrawable(dw);

        tvTeamLeader = mPopView.findViewById(R.id.tv_teamLeader);
        tvTeamLeader.setOnClickListener(this);
        tvroom = mPopView.findViewById(R.id.tv_room);
        tvroom.setOnClickListener(this);
        tvKickout = mPopView.findViewById(R.id.tv_Kick_out);
        tvKickout.setOnClickListener(this);

        mPopView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss

                View content_layout = mPopView.findViewById(R.id.content_layout);
                int left = content_layout.getLeft();
                int right = (int) event.getX();
                // Dismisses only on a release whose x lies left of content_layout's left edge, for
                // example edge 200 and x=50. Every touch on mPopView is consumed by the true
                // return.
                if(event.getAction() == MotionEvent.ACTION_UP && right<left){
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
    public void onClick(View view) {
        // Precondition: setPopupWindowCallback must have been called first, since each case
        // invokes mPopupCallBack directly with the row's id.
        switch (view.getId()) {
            case R.id.tv_Kick_out:
                mPopupCallBack.choose(view.getId());
                break;
            case R.id.tv_room:
                mPopupCallBack.choose(view.getId());
                break;
            case R.id.tv_teamLeader:
                mPopupCallBack.choose(view.getId());
                break;
        }
    }

    public interface PopupWindowCallback{
        void choose(int id);
    }

}
