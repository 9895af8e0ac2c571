/* Stand-in for XUI's Utils (com.xuexiang.xui), which no registry serves: the string check the app calls. */
package com.xuexiang.xui.utils;

public final class Utils {

    private Utils() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
