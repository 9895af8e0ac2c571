/* Stand-in for AndroidTVWidget's MainUpView (com.open.androidtvwidget), which no registry serves: the focus highlight of a TV screen. It hands setFocusView/setUnFocusView to its bridge (an EffectNoDrawBridge by default), which draws the up-rect drawable over the focused view on the window's overlay, so the highlight shows wherever this view sits in the layout; hiding this view hides it. */
package com.open.androidtvwidget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.open.androidtvwidget.bridge.BaseEffectBridge;
import com.open.androidtvwidget.bridge.EffectNoDrawBridge;

public class MainUpView extends View {

    private BaseEffectBridge mEffectBridge;

    public MainUpView(Context context) {
        this(context, null);
    }

    public MainUpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(false);
        setEffectBridge(new EffectNoDrawBridge());
    }

    public BaseEffectBridge getEffectBridge() {
        return mEffectBridge;
    }

    /** Installs the bridge; the one it replaces takes its highlight off the screen. */
    public void setEffectBridge(BaseEffectBridge bridge) {
        if (mEffectBridge != null && mEffectBridge != bridge) {
            mEffectBridge.setMainUpView(null);
        }
        mEffectBridge = bridge;
        if (bridge != null) {
            bridge.setMainUpView(this);
        }
    }

    public void setUpRectResource(int resId) {
        if (mEffectBridge != null) {
            mEffectBridge.setUpRectResource(resId);
        }
    }

    public void setDrawUpRectPadding(int padding) {
        if (mEffectBridge != null) {
            mEffectBridge.setDrawUpRectPadding(padding);
        }
    }

    public void setFocusView(View view, float scale) {
        setFocusView(view, null, scale);
    }

    public void setFocusView(View newView, View oldView, float scale) {
        if (mEffectBridge != null) {
            mEffectBridge.setFocusView(newView, oldView, scale);
        }
    }

    public void setUnFocusView(View oldView) {
        if (mEffectBridge != null) {
            mEffectBridge.setUnFocusView(oldView);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility != VISIBLE && mEffectBridge != null) {
            mEffectBridge.clearHighlight();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mEffectBridge != null) {
            mEffectBridge.clearHighlight();
        }
        super.onDetachedFromWindow();
    }

    /** Takes no room of its own: the highlight is drawn on the window's overlay. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }
}
