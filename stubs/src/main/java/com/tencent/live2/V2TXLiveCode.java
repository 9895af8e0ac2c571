/* Stand-in for V2TXLiveCode of the Tencent LiteAV SDK (com.tencent.live2); the served AAR needs native libraries that do not load under Robolectric and has no pusher: the result codes the stand-in player and pusher return. */
package com.tencent.live2;

public final class V2TXLiveCode {
    public static final int V2TXLIVE_OK = 0;
    public static final int V2TXLIVE_ERROR_INVALID_PARAMETER = -2;
    public static final int V2TXLIVE_ERROR_INVALID_LICENSE = -5;

    private V2TXLiveCode() {
    }
}
