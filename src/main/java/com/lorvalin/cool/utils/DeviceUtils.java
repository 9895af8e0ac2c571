package com.lorvalin.cool.utils;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

/**
 * 设备类型判断: TV, Pad or phone.
 */
public class DeviceUtils {
    /** Smallest screen width (dp) from which a device that is not a TV counts as a Pad. */
    private static final int PAD_MIN_WIDTH_DP = 600;

    private final Context context;

    public DeviceUtils(Context context) {
        this.context = context;
    }

    /**
     * Whether the app runs on a TV (UI mode television); the screens then handle D-pad focus.
     */
    public boolean getRunDeviceIsTV() {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager != null
                && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    /**
     * The "device" code sent at login: "0" phone, "1" Pad, "2" TV (DataUtils.getLoginDevice reads
     * the same codes).
     */
    public String getDeviceType() {
        if (getRunDeviceIsTV()) {
            return "2";
        }
        int smallestWidthDp = context.getResources().getConfiguration().smallestScreenWidthDp;
        return smallestWidthDp >= PAD_MIN_WIDTH_DP ? "1" : "0";
    }
}
