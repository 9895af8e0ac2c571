/* Stand-in for MultiUser of the Tencent Cloud Render SDK (com.tencent.tcr.sdk), which no registry serves: holds the seat role type of multi-user sessions
 * (TcrSession.changeSeat / requestChangeSeat). */
package com.tencent.tcr.sdk.api.data;

public final class MultiUser {

    public enum Role {
        VIEWER,
        PLAYER
    }

    private MultiUser() {
    }
}
