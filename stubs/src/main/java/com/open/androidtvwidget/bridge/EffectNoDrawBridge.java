/* Stand-in for AndroidTVWidget's EffectNoDrawBridge (com.open.androidtvwidget), which no registry serves: draws the up-rect drawable over the focused view (on the window's overlay) and slides it to the next focused view in setTranDurAnimTime ms. */
package com.open.androidtvwidget.bridge;

import android.animation.RectEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import androidx.core.content.ContextCompat;

import com.open.androidtvwidget.view.MainUpView;

public class EffectNoDrawBridge extends BaseEffectBridge {

    private int mTranDurAnimTime;
    private Drawable mDrawable;
    private int mDrawableResId;
    private ViewGroup mOverlayRoot;
    private ValueAnimator mAnimator;

    public EffectNoDrawBridge() {
    }

    /** Time in ms the highlight takes to move between views (0 jumps). */
    public void setTranDurAnimTime(int time) {
        mTranDurAnimTime = Math.max(0, time);
    }

    @Override
    public void setFocusView(View newView, View oldView, float scale) {
        if (oldView != null && oldView != newView) {
            scaleTo(oldView, 1f);
        }
        MainUpView upView = getMainUpView();
        if (newView == null || upView == null || upView.getVisibility() != View.VISIBLE) {
            clearHighlight();
            return;
        }
        scaleTo(newView, scale);
        Drawable drawable = upRectDrawable(newView);
        if (drawable == null || !(newView.getRootView() instanceof ViewGroup)) {
            return;
        }
        ViewGroup root = (ViewGroup) newView.getRootView();
        Rect target = targetRect(newView, root, scale);
        boolean shown = mOverlayRoot == root;
        if (!shown) {
            clearHighlight();
            root.getOverlay().add(drawable);
            mOverlayRoot = root;
        }
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        if (shown && mTranDurAnimTime > 0) {
            mAnimator = ValueAnimator.ofObject(new RectEvaluator(), new Rect(drawable.getBounds()), target);
            mAnimator.setDuration(mTranDurAnimTime);
            mAnimator.addUpdateListener(a -> {
                drawable.setBounds((Rect) a.getAnimatedValue());
                root.invalidate();
            });
            mAnimator.start();
        } else {
            drawable.setBounds(target);
            root.invalidate();
        }
    }

    @Override
    public void setUnFocusView(View oldView) {
        if (oldView != null) {
            scaleTo(oldView, 1f);
        }
        clearHighlight();
    }

    @Override
    public void clearHighlight() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        if (mOverlayRoot != null && mDrawable != null) {
            ViewGroupOverlay overlay = mOverlayRoot.getOverlay();
            overlay.remove(mDrawable);
            mOverlayRoot.invalidate();
        }
        mOverlayRoot = null;
    }

    private Drawable upRectDrawable(View view) {
        int resId = getUpRectResource();
        if (resId == 0) {
            return null;
        }
        if (mDrawable == null || mDrawableResId != resId) {
            clearHighlight();
            mDrawable = ContextCompat.getDrawable(view.getContext(), resId);
            mDrawableResId = resId;
        }
        return mDrawable;
    }

    /** The view's on-screen rect in root coordinates, scaled about its centre, grown by the padding. */
    private Rect targetRect(View view, View root, float scale) {
        int[] viewLoc = new int[2];
        int[] rootLoc = new int[2];
        view.getLocationInWindow(viewLoc);
        root.getLocationInWindow(rootLoc);
        float shownW = view.getWidth() * view.getScaleX();
        float shownH = view.getHeight() * view.getScaleY();
        float cx = viewLoc[0] - rootLoc[0] + shownW / 2f;
        float cy = viewLoc[1] - rootLoc[1] + shownH / 2f;
        float halfW = view.getWidth() * scale / 2f + getDrawUpRectPadding();
        float halfH = view.getHeight() * scale / 2f + getDrawUpRectPadding();
        return new Rect(Math.round(cx - halfW), Math.round(cy - halfH), Math.round(cx + halfW), Math.round(cy + halfH));
    }

    private void scaleTo(View view, float scale) {
        if (view.getScaleX() == scale && view.getScaleY() == scale) {
            return;
        }
        if (mTranDurAnimTime > 0) {
            view.animate().scaleX(scale).scaleY(scale).setDuration(mTranDurAnimTime).start();
        } else {
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }
}
