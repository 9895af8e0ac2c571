/* Stand-in for XUtil's ToastUtils (com.xuexiang.xutil), which no registry serves: shows a short Toast with the context given to XUtil.init, on the main thread. */
package com.xuexiang.xutil.tip;

import android.widget.Toast;

import com.xuexiang.xutil.XUtil;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void toast(CharSequence text) {
        XUtil.runOnUiThread(() -> Toast.makeText(XUtil.getContext(), text, Toast.LENGTH_SHORT).show());
    }
}
