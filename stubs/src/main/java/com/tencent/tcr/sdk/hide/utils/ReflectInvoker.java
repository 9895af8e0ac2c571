/* Stand-in for ReflectInvoker of the Tencent Cloud Render SDK (com.tencent.tcr.sdk), which no registry serves (internal): calls a method by class and method name through a
 * given class loader (how TcrSdk reaches its plugin). */
package com.tencent.tcr.sdk.hide.utils;

import com.tencent.component.utils.LogUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class ReflectInvoker {

    /** flag bit: a failure is logged and answered with null instead of thrown. */
    public static final int FLAG_QUIET = 1;

    private static final String TAG = "ReflectInvoker";

    private ReflectInvoker() {
    }

    /**
     * Calls className.methodName on target (null for a static method). A method declared with exactly
     * types is taken first; otherwise the first one of that name whose parameters accept types.
     */
    public static Object invoke(String className, String methodName, Class<?>[] types, Object target,
                                Object[] args, int flag, ClassLoader loader) {
        Class<?>[] paramTypes = types == null ? new Class<?>[0] : types;
        Object[] callArgs = args == null ? new Object[0] : args;
        try {
            Class<?> cls = Class.forName(className, true, loader);
            Method method = find(cls, methodName, paramTypes);
            method.setAccessible(true);
            return method.invoke(Modifier.isStatic(method.getModifiers()) ? null : target, callArgs);
        } catch (ReflectiveOperationException | RuntimeException e) {
            Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
            if ((flag & FLAG_QUIET) == 0) {
                throw new IllegalStateException(className + "." + methodName + " failed", cause);
            }
            LogUtils.e(TAG, "invoke() " + className + "." + methodName + " failed: " + cause);
            return null;
        }
    }

    private static Method find(Class<?> cls, String name, Class<?>[] types) throws NoSuchMethodException {
        try {
            return cls.getDeclaredMethod(name, types);
        } catch (NoSuchMethodException e) {
            for (Method m : cls.getDeclaredMethods()) {
                if (m.getName().equals(name) && accepts(m.getParameterTypes(), types)) {
                    return m;
                }
            }
            throw e;
        }
    }

    private static boolean accepts(Class<?>[] params, Class<?>[] types) {
        if (params.length != types.length) {
            return false;
        }
        for (int i = 0; i < params.length; i++) {
            if (!params[i].isAssignableFrom(types[i])) {
                return false;
            }
        }
        return true;
    }
}
