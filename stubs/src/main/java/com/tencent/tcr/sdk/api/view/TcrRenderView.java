/* Stand-in for TcrRenderView of the Tencent Cloud Render SDK (com.tencent.tcr.sdk), which no registry serves: the view the cloud game's video is drawn on. A renderer is not
 * rebuilt, so this is a plain View that keeps its scale type and observer; no frame is ever drawn, so
 * onFirstFrameRendered is never called. Created by the SDK plugin (TcrSdk.createTcrRenderView). */
package com.tencent.tcr.sdk.api.view;

import android.content.Context;
import android.view.View;

public class TcrRenderView extends View {

    public enum TcrRenderViewType {
        SURFACE,
        TEXTURE
    }

    public enum ScaleType {
        SCALE_ASPECT_FIT,
        SCALE_ASPECT_FILL
    }

    public interface Observer {
        void onFirstFrameRendered();
    }

    private final TcrRenderViewType mType;
    private ScaleType mScaleType = ScaleType.SCALE_ASPECT_FIT;
    private Observer mObserver;
    private boolean mReleased;

    public TcrRenderView(Context context, TcrRenderViewType type) {
        super(context);
        mType = type;
    }

    public TcrRenderViewType getType() {
        return mType;
    }

    public void setVideoScaleType(ScaleType scaleType) {
        mScaleType = scaleType;
    }

    public ScaleType getVideoScaleType() {
        return mScaleType;
    }

    public void setObserver(Observer observer) {
        mObserver = mReleased ? null : observer;
    }

    /** Drops the observer; the view draws nothing afterwards. */
    public void release() {
        mReleased = true;
        mObserver = null;
    }
}
