/* Stand-in for PcTouchListener of the Tencent Cloud Render SDK (com.tencent.tcr.sdk), which no registry serves: forwards touches on the render view of a PC cloud game to its
 * session as mouse input, with pinch zoom. The stand-in session has no remote end, so touches are taken and
 * go nowhere; the zoom range, mouse settings and short-click listener are kept.
 * The session is typed Object because the app's own TcrSession class is compiled after the stand-ins. */
package com.tencent.tcr.sdk.api.view;

import android.view.MotionEvent;
import android.view.View;

public class PcTouchListener implements View.OnTouchListener {

    public static class ZoomHandler {
        private float mMinRatio = 1f;
        private float mMaxRatio = 1f;

        public void setZoomRatio(float minRatio, float maxRatio) {
            mMinRatio = minRatio;
            mMaxRatio = maxRatio;
        }

        public float getMinRatio() {
            return mMinRatio;
        }

        public float getMaxRatio() {
            return mMaxRatio;
        }
    }

    private final Object mSession;
    private final ZoomHandler mZoomHandler = new ZoomHandler();
    private boolean mRelativeMove;
    private float mSensitivity;
    private boolean mShowCursor;
    private PcClickListener mShortClickListener;

    public PcTouchListener(Object session) {
        mSession = session;
    }

    public ZoomHandler getZoomHandler() {
        return mZoomHandler;
    }

    public void setMouseConfig(boolean relativeMove, float sensitivity, boolean showCursor) {
        mRelativeMove = relativeMove;
        mSensitivity = sensitivity;
        mShowCursor = showCursor;
    }

    public void setShortClickListener(PcClickListener listener) {
        mShortClickListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return mSession != null;
    }
}
