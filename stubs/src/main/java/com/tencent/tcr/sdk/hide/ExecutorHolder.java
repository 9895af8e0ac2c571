/* Stand-in for ExecutorHolder of the Tencent Cloud Render SDK (com.tencent.tcr.sdk), which no registry serves (internal): the SDK's background executor, one daemon thread. */
package com.tencent.tcr.sdk.hide;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorHolder {
    public static final Executor executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "TcrSdk-Executor");
        thread.setDaemon(true);
        return thread;
    });

    private ExecutorHolder() {
    }
}
