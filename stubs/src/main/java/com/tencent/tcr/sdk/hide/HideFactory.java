/* Stand-in for HideFactory of the Tencent Cloud Render SDK (com.tencent.tcr.sdk), which no registry serves (internal): makes the log delegate that TcrSdk installs in its
 * LogProxy (a writer to the SDK's log file). */
package com.tencent.tcr.sdk.hide;

import com.tencent.component.utils.LogUtils;

public final class HideFactory {

    private HideFactory() {
    }

    public static LogUtils.Proxy create() {
        return new FileLogWriter();
    }
}
