/*
 * A RelativeLayout with no layout or touch logic of its own that holds an integer lastY and an
 * optional OnslidingListener with press and release callbacks.
 */
package com.lorvalin.cool.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class NoticeMsgLayout extends RelativeLayout {
    private int lastY;

    public NoticeMsgLayout(Context context) {
        super(context);
    }

    public NoticeMsgLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoticeMsgLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NoticeMsgLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public interface OnslidingListener {
        void onActionDown();

        void onActionUp(boolean isUp);
    }

    /**
     * This field is public and stays null until setOnslidingListener is called, so a caller must
     * check it before use.
     */
    public OnslidingListener slidingListener = null;

    public void setOnslidingListener(OnslidingListener slidingListener) {
        this.slidingListener = slidingListener;
    }

}
