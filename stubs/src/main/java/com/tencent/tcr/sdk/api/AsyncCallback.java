/* Stand-in for AsyncCallback of the Tencent Cloud Render SDK (com.tencent.tcr.sdk), which no registry serves: the result callback of asynchronous SDK calls. */
package com.tencent.tcr.sdk.api;

public interface AsyncCallback<T> {
    void onSuccess(T result);

    void onFailure(int code, String msg);
}
