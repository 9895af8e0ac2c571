/* Stand-in for SecurityUtils of com.tencent.component.utils (helpers bundled with the Tencent Cloud Render SDK),
 * which no registry serves: the MD5 digest of a file's content as lower-case hex. */
package com.tencent.component.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SecurityUtils {

    private SecurityUtils() {
    }

    /** Lower-case hex MD5 of the file's bytes, or "" when the file cannot be read. */
    public static String digest(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                md.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : md.digest()) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            LogUtils.w("SecurityUtils", "digest() " + file + ", e:" + e.getMessage());
            return "";
        }
    }
}
