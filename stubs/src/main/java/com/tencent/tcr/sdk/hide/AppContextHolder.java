/* Stand-in for AppContextHolder of the Tencent Cloud Render SDK (com.tencent.tcr.sdk), which no registry serves (internal): the application context the SDK was initialised with. */
package com.tencent.tcr.sdk.hide;

import android.content.Context;

public final class AppContextHolder {
    public static volatile Context appContext;

    private AppContextHolder() {
    }
}
