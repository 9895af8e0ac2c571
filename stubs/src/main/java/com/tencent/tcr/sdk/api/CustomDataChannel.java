/* Stand-in for CustomDataChannel of the Tencent Cloud Render SDK (com.tencent.tcr.sdk), which no registry serves: a data channel to a port of the cloud game. The stand-in session
 * has no remote end, so sent data is accepted and goes nowhere. */
package com.tencent.tcr.sdk.api;

import java.nio.ByteBuffer;

public interface CustomDataChannel {

    /** True when the data was accepted for sending. */
    boolean send(ByteBuffer data);

    interface Observer {
        void onConnected(int port);

        void onError(int port, int code, String msg);

        void onMessage(int port, ByteBuffer data);
    }
}
