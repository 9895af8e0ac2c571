/* Stand-in for FileUtils of com.tencent.component.utils (helpers bundled with the Tencent Cloud Render SDK),
 * which no registry serves: directory creation, empty-file creation, stream-to-file copy and recursive delete
 * on the real file system. */
package com.tencent.component.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtils {

    private FileUtils() {
    }

    /** True when dir is a directory afterwards (already there or created with its parents). */
    public static boolean mkdirs(File dir) {
        return dir.isDirectory() || dir.mkdirs() || dir.isDirectory();
    }

    /** True when file is a regular file afterwards (already there or created empty). */
    public static boolean touch(File file) {
        if (file.isFile()) {
            return true;
        }
        try {
            return file.createNewFile() || file.isFile();
        } catch (IOException e) {
            LogUtils.w("FileUtils", "touch() " + file.getAbsolutePath() + ", e:" + e.getMessage());
            return false;
        }
    }

    /**
     * Writes everything from in to target, replacing its content.
     *
     * @param closeInput whether in is closed afterwards
     */
    public static boolean copyFile(InputStream in, File target, boolean closeInput) {
        try (OutputStream out = new FileOutputStream(target, false)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            LogUtils.w("FileUtils", "copyFile() " + target.getAbsolutePath() + ", e:" + e.getMessage());
            return false;
        } finally {
            if (closeInput) {
                try {
                    in.close();
                } catch (IOException ignored) {
                    // nothing left to do with a stream that failed to close
                }
            }
        }
    }

    /** Deletes file, or dir with everything under it; true when nothing is left. */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete() || !file.exists();
    }
}
