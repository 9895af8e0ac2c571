/* Stand-in for AndroidTVWidget's WidgetTvViewBring (com.open.androidtvwidget), which no registry serves: lets a ViewGroup draw one child on top without moving it in the child list (so bringChildToFront does not change the layout). The ViewGroup enables child drawing order and delegates bringChildToFront and getChildDrawingOrder here. */
package com.open.androidtvwidget.view;

import android.view.View;
import android.view.ViewGroup;

public class WidgetTvViewBring {

    private final ViewGroup mViewGroup;
    private View mFrontChild;

    public WidgetTvViewBring(ViewGroup viewGroup) {
        mViewGroup = viewGroup;
    }

    /** Marks child to be drawn last; the group is redrawn. */
    public void bringChildToFront(ViewGroup viewGroup, View child) {
        mFrontChild = child;
        (viewGroup != null ? viewGroup : mViewGroup).invalidate();
    }

    /** Drawing order: every child in list order except the marked one, which comes last. */
    public int getChildDrawingOrder(int childCount, int drawingPosition) {
        int front = mFrontChild == null ? -1 : mViewGroup.indexOfChild(mFrontChild);
        if (front < 0 || front >= childCount) {
            return drawingPosition;
        }
        if (drawingPosition == childCount - 1) {
            return front;
        }
        return drawingPosition < front ? drawingPosition : drawingPosition + 1;
    }
}
