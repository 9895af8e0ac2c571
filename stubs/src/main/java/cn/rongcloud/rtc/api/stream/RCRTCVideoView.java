/* Stand-in for RongCloud RTCLib's RCRTCVideoView (cn.rongcloud.rtc.api.stream), which no registry serves: the view a video stream is drawn in; with no media flowing it stays empty. */
package cn.rongcloud.rtc.api.stream;

import android.content.Context;
import android.widget.FrameLayout;

public class RCRTCVideoView extends FrameLayout {

    public RCRTCVideoView(Context context) {
        super(context);
    }
}
