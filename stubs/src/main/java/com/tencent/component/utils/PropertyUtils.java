/* Stand-in for PropertyUtils of com.tencent.component.utils (helpers bundled with the Tencent Cloud Render SDK),
 * which no registry serves: reads an Android system property through android.os.SystemProperties. */
package com.tencent.component.utils;

import java.lang.reflect.Method;

public final class PropertyUtils {

    private static volatile Method sGet;

    private PropertyUtils() {
    }

    /** The property's value, or def when it is unset, empty or cannot be read. */
    public static String getQuickly(String key, String def) {
        try {
            Method get = sGet;
            if (get == null) {
                // SystemProperties is hidden from the public SDK, so it is reached by name.
                get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
                sGet = get;
            }
            String value = (String) get.invoke(null, key);
            return value == null || value.isEmpty() ? def : value;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return def;
        }
    }
}
