/* Stand-in for TXCloudVideoView (com.tencent.rtmp.ui) of the Tencent LiteAV SDK; the served AAR needs native
 * libraries that do not load under Robolectric: the view live video is drawn into, a plain FrameLayout here. */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
