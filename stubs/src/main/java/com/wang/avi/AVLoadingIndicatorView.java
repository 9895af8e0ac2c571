/* Stand-in for AVLoadingIndicatorView (com.wang.avi), which no registry serves: a View that draws a spinning arc while shown; show() and hide() make it VISIBLE and GONE. */
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Reads no XML attributes, so every instance draws one white 270-degree arc, where the library's
 * attributes pick indicator and color. Its show() and hide() also act at once, without the
 * library's minimum delays.
 */
public class AVLoadingIndicatorView extends View {

    private static final long FRAME_MS = 16;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArc = new RectF();
    private float mAngle;
    private final Runnable mFrame = () -> {
        mAngle = (mAngle + 6f) % 360f;
        invalidate();
        scheduleFrame();
    };

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        scheduleFrame();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleFrame();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mFrame);
        super.onDetachedFromWindow();
    }

    private void scheduleFrame() {
        removeCallbacks(mFrame);
        if (isAttachedToWindow() && isShown()) {
            postDelayed(mFrame, FRAME_MS);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.max(2f, Math.min(getWidth(), getHeight()) / 10f);
        mPaint.setStrokeWidth(stroke);
        mArc.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        canvas.drawArc(mArc, mAngle, 270f, false, mPaint);
    }
}
