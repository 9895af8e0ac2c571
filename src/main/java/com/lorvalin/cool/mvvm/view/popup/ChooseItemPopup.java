/*
 * A popup menu of three action rows whose visibility depends on two role flags passed to the
 * constructor. The constructor inflates the layout, and initView installs it, wires each row to
 * onClick and picks which rows show. After layout, a posted update widens the popup to the anchor
 * view's width. A click forwards the row's view id to the PopupWindowCallback set through
 * setPopupWindowCallback, and a release to the left of the content area dismisses the popup.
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

public class ChooseItemPopup extends PopupWindow implements View.OnClickListener {

    private View mPopView;
    Context mContext;
    View mView;
    /**
     * Receives the id of the clicked row. It must be set before the user taps a row, because
     * onClick calls it directly.
     */
    public PopupWindowCallback mPopupCallBack;
    TextView tvTeamLeader,tvroom,tvKickout;
    boolean isLandlord = false;
    boolean isTeamLeader = false;
    public ChooseItemPopup(Context context, View view, boolean isLandlord, boolean isTeamLeader) {
        super(context);
        this.mContext = context;
        this.mView = view;
        this.isLandlord = isLandlord;
        this.isTeamLeader = isTeamLeader;
        this.mPopView = LayoutInflater.from(context).inflate(R.layout.popup_choose_item_layout, null);
        setOutsideTouchable(true);
        initView();
        // Posted so it runs after layout, when mView.getWidth() is measured rather than 0. The
        // popup then matches the anchor's width, but PopupWindow.update only takes effect if the
        // popup is already showing when the post runs.
        mPopView.post(() -> update(mView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void initView() {
        setContentView(mPopView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);

        // An alpha-0 color, so the window background is fully transparent and only the layout's
        // own drawing shows.
        ColorDrawable dw = new ColorDrawable(0x0000);
        setBackgroundDrawable(dw);

        tvTeamLeader = mPopView.findViewById(R.id.tv_teamLeader);
        tvTeamLeader.setOnClickListener(this);
        tvroom = mPopView.findViewById(R.id.tv_room);
        tvroom.setOnClickListener(this);
        tvKickout = mPopView.findViewById(R.id.tv_Kick_out);
        tvKickout.setOnClickListener(this);
        // Visibility by role: landlord and team leader shows all three rows, landlord alone shows
        // room and kick out, team leader alone shows only the team leader row, and neither hides
        // all three, leaving an empty menu.
        if(isLandlord) {
            if(isTeamLeader) {
                tvroom.setVisibility(View.VISIBLE);
                tvTeamLeader.setVisibility(View.VISIBLE);
                tvKickout.setVisibility(View.VISIBLE);
            }else{
                tvroom.setVisibility(View.VISIBLE);
                tvTeamLeader.setVisibility(View.GONE);
                tvKickout.setVisibility(View.VISIBLE);
            }
        }else{
            if(isTeamLeader){
                tvroom.setVisibility(View.GONE);
                tvTeamLeader.setVisibility(View.VISIBLE);
                tvKickout.setVisibility(View.GONE);
            }else{
                tvroom.setVisibility(View.GONE);
                tvTeamLeader.setVisibility(View.GONE);
                tvKickout.setVisibility(View.GONE);
            }
        }

        mPopView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss

                View content_layout = mPopView.findViewById(R.id.content_layout);
                int left = content_layout.getLeft();
                int right = (int) event.getX();
                // x is in mPopView's coordinates and getLeft is relative to content_layout's
                // parent. For example, with a left edge of 300, a release at x=120 dismisses and
                // one at x=450 keeps the popup open. Only ACTION_UP counts, so a touch that starts
                // left of the edge but is released inside does not close it.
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
        // Each row passes its own view id on, so the caller tells them apart by comparing against
        // R.id values. Clicks from any other id fall through the switch and are ignored.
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
