/* Stand-in for Gamepad of the Tencent Cloud Render SDK (com.tencent.tcr.sdk), which no registry serves: the session's virtual gamepad (connect, disconnect, key events). */
package com.tencent.tcr.sdk.api;

public interface Gamepad {
    void connectGamepad();

    void disconnectGamepad();

    void onGamepadKey(int key, boolean down);
}
