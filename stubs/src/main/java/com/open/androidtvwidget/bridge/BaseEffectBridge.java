/* Stand-in for AndroidTVWidget's bridge base type (com.open.androidtvwidget), which no registry serves: what a MainUpView asks of its focus-highlight bridge. Holds the up-rect drawable resource and padding; subclasses place the highlight. */
package com.open.androidtvwidget.bridge;

import android.view.View;

import com.open.androidtvwidget.view.MainUpView;

public abstract class BaseEffectBridge {

    private MainUpView mMainUpView;
    private int mUpRectResId;
    private int mUpRectPadding;

    /** Called by MainUpView when this bridge is installed (with the view) or replaced (with null). */
    public void setMainUpView(MainUpView view) {
        if (view == null) {
            clearHighlight();
        }
        mMainUpView = view;
    }

    public MainUpView getMainUpView() {
        return mMainUpView;
    }

    public void setUpRectResource(int resId) {
        mUpRectResId = resId;
    }

    public int getUpRectResource() {
        return mUpRectResId;
    }

    /** Grows the highlight by padding px on every side of the focused view. */
    public void setDrawUpRectPadding(int padding) {
        mUpRectPadding = padding;
    }

    public int getDrawUpRectPadding() {
        return mUpRectPadding;
    }

    /** Moves the highlight from oldView (may be null) to newView, scaling newView by scale. */
    public abstract void setFocusView(View newView, View oldView, float scale);

    /** Takes the highlight off oldView and restores its scale. */
    public abstract void setUnFocusView(View oldView);

    /** Removes the highlight from the screen. */
    public abstract void clearHighlight();
}
