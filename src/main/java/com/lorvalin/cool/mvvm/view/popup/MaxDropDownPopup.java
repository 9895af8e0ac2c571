/*
 * A drop-down list popup like DropDownPopup, but its rows come from a MaxDropDownListAdapter over
 * the caller's list of string maps, in the same popup_career_data_layout. The constructor stores
 * the list, and initView installs the content and adapter and routes item clicks to the
 * PopupWindowCallback as positions. A posted update then matches the anchor view's width after
 * layout. Selecting a row leaves the popup open; a release left of content_layout dismisses it.
 */
package com.lorvalin.cool.mvvm.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.adapter.MaxDropDownListAdapter;
import com.xuexiang.xui.utils.WidgetUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MaxDropDownPopup extends PopupWindow {

    private View mPopView;
    Context mContext;
    View mView;
    public PopupWindowCallback mPopupCallBack;
    /**
     * The constructor overwrites this empty default with the caller's list before initView gives
     * it to the adapter.
     */
    List<Map<String,String>> mDataList = new ArrayList<>();

    public MaxDropDownPopup(Context context, View view , List<Map<String,String>> dataList) {
        super(context);
        this.mContext = context;
        this.mView = view;
        this.mPopView = LayoutInflater.from(context).inflate(R.layout.popup_career_data_layout, null);
        setOutsideTouchable(true);
        mDataList = dataList;
        initView();
        // Posted so it runs after layout, when the anchor's width is known; calling it earlier
        // would use a width of 0.
        mPopView.post(() -> update(mView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void initView() {
        setContentView(mPopView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);

        ColorDrawable dw = new ColorDrawable(0x0000);
        setBackgroundDrawable(dw);

        RecyclerView org_listview = (RecyclerView) mPopView.findViewById(R.id.org_listview);
        WidgetUtils.initRecyclerView(org_listview);
        MaxDropDownListAdapter orgListAdapter = new MaxDropDownListAdapter(mDataList);
        org_listview.setAdapter(orgListAdapter);
        // The tapped row's position is forwarded, for example choose(0) for the first row. The
        // null check drops taps before setPopupWindowCallback has been called.
        orgListAdapter.setOnItemClickListener((view1, selectCareerEntity, position) -> {
            if(mPopupCallBack!=null){
                mPopupCallBack.choose(position);
            }
        });

        mPopView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss

                View content_layout = mPopView.findViewById(R.id.content_layout);
                int left = content_layout.getLeft();
                int right = (int) event.getX();
                // Dismisses on release when x lies left of content_layout's left edge, for example
                // edge 220 and x=100. A release at x=300 does nothing, and all touches are
                // consumed.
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


    public interface PopupWindowCallback{
        void choose(int position);
    }

}
