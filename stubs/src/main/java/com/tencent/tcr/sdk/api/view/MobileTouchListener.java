/* Stand-in for MobileTouchListener of the Tencent Cloud Render SDK (com.tencent.tcr.sdk), which no registry serves: forwards touches on the render view of a mobile cloud game
 * to its session. The stand-in session has no remote end, so touches are taken and go nowhere.
 * The session is typed Object because the app's own TcrSession class is compiled after the stand-ins. */
package com.tencent.tcr.sdk.api.view;

import android.view.MotionEvent;
import android.view.View;

public class MobileTouchListener implements View.OnTouchListener {

    private final Object mSession;

    public MobileTouchListener(Object session) {
        mSession = session;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return mSession != null;
    }
}
