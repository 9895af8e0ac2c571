/* Stand-in for the plugin class of the Tencent Cloud Render SDK (com.tencent.tcr.sdk), which no registry serves, which TcrSdk loads by name and calls through ReflectInvoker
 * (init, createTcrSession, createTcrRenderView). Cloud-game streaming is not rebuilt: sessions are
 * TcrSessionImpl (no remote end) and render views draw nothing.
 * The app's TcrSession and TcrSessionConfig are compiled after the stand-ins, so they are reached by name:
 * the session is handed out as a java.lang.reflect.Proxy of TcrSession that forwards to TcrSessionImpl. */
package com.tencent.tcr.sdk.plugin.impl;

import android.content.Context;

import com.tencent.component.utils.LogUtils;
import com.tencent.tcr.sdk.api.view.TcrRenderView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class TcrSdkPlugin {

    static final String CLS_SESSION = "com.tencent.tcr.sdk.api.TcrSession";
    private static final String TAG = "TcrSdkPlugin";

    private static volatile boolean sInited;

    private TcrSdkPlugin() {
    }

    public static void init() {
        sInited = true;
        LogUtils.i(TAG, "init() stand-in plugin, no streaming");
    }

    /**
     * @param config the app's TcrSessionConfig; its public observer field receives the session events
     * @param libDir the plugin's native library dir (a File), or "" for the built-in plugin; nothing is loaded
     * @return a TcrSession, or null before init
     */
    public static Object createTcrSession(Object config, Object libDir) throws ReflectiveOperationException {
        if (!sInited) {
            LogUtils.w(TAG, "createTcrSession() before init");
            return null;
        }
        ClassLoader loader = config.getClass().getClassLoader();
        Object observer = config.getClass().getField("observer").get(config);
        Class<?> sessionType = Class.forName(CLS_SESSION, false, loader);
        TcrSessionImpl impl = new TcrSessionImpl(observer, loader);
        return Proxy.newProxyInstance(loader, new Class<?>[]{sessionType}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "equals":
                    if (method.getParameterCount() == 1) {
                        return proxy == args[0];
                    }
                    break;
                case "hashCode":
                    if (method.getParameterCount() == 0) {
                        return System.identityHashCode(proxy);
                    }
                    break;
                default:
                    break;
            }
            Method target = TcrSessionImpl.class.getMethod(method.getName(), method.getParameterTypes());
            try {
                return target.invoke(impl, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        });
    }

    /** session is the app's TcrSession; the view is attached to it by TcrSession.setRenderView. */
    public static TcrRenderView createTcrRenderView(Context context, Object session, TcrRenderView.TcrRenderViewType type) {
        return new TcrRenderView(context, type);
    }
}
