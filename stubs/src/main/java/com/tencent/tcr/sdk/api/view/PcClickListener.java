/* Stand-in for PcClickListener of the Tencent Cloud Render SDK (com.tencent.tcr.sdk), which no registry serves: turns short taps on the render view of a PC cloud game into
 * mouse clicks for its session; the stand-in session has no remote end, so it only keeps the session.
 * The session is typed Object because the app's own TcrSession class is compiled after the stand-ins. */
package com.tencent.tcr.sdk.api.view;

public class PcClickListener {

    private final Object mSession;

    public PcClickListener(Object session) {
        mSession = session;
    }

    public Object getSession() {
        return mSession;
    }
}
