/* Stand-in for AndroidTVWidget's LinearMainLayout (com.open.androidtvwidget), which no registry serves: a LinearLayout whose bringChildToFront (called when a child gains focus) draws that child on top without moving it in the layout. */
package com.open.androidtvwidget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class LinearMainLayout extends LinearLayout {

    private final WidgetTvViewBring mViewBring = new WidgetTvViewBring(this);

    public LinearMainLayout(Context context) {
        this(context, null);
    }

    public LinearMainLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChildrenDrawingOrderEnabled(true);
    }

    @Override
    public void bringChildToFront(View child) {
        mViewBring.bringChildToFront(this, child);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        return mViewBring.getChildDrawingOrder(childCount, drawingPosition);
    }
}
