/* Stand-in for AppUpdate's DownloadManager (com.azhon.appupdate.manager), which no registry serves.
 * download() fetches apkUrl with OkHttp on OkHttp's background thread into apkName in the app's
 * external cache dir (the internal cache dir when there is none), then, if jumpInstallPage is on
 * (the default), starts the installer (ACTION_VIEW, application/vnd.android.package-archive,
 * FLAG_ACTIVITY_NEW_TASK) on the main thread. The library's update dialog, notification and toasts
 * are not shown, so the Builder accepts their settings without using them. The file Uri is passed
 * as it is: on Android 7+ a FileProvider would be needed, which the app does not declare. */
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the APK and opens the installer on every download() call, with no check that the
 * offered version is newer than the one installed.
 */
public final class DownloadManager {
    private static final String TAG = "AppUpdate";
    private final Context context;
    private final String apkUrl;
    private final String apkName;
    private final boolean enableLog;
    private final boolean jumpInstallPage;

    private DownloadManager(Builder builder) {
        this.context = builder.context;
        this.apkUrl = builder.apkUrl;
        this.apkName = builder.apkName;
        this.enableLog = builder.enableLog;
        this.jumpInstallPage = builder.jumpInstallPage;
    }

    public void download() {
        Request request;
        try {
            request = new Request.Builder().url(apkUrl).build();
        } catch (IllegalArgumentException e) {
            if (enableLog) Log.e(TAG, "Bad download URL " + apkUrl, e);
            return;
        }
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (enableLog) Log.e(TAG, "Download failed: " + apkUrl, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code() + " for " + apkUrl);
                    }
                    File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
                    File apk = new File(dir, apkName);
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                    }
                    if (enableLog) Log.d(TAG, "Downloaded " + apkUrl + " to " + apk);
                    if (jumpInstallPage) new Handler(Looper.getMainLooper()).post(() -> install(apk));
                } catch (IOException e) {
                    if (enableLog) Log.e(TAG, "Download failed: " + apkUrl, e);
                }
            }
        });
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /** Settings have no getters, so inside `run {}` they don't shadow the caller's own names. */
    public static final class Builder {
        private final Context context;
        private String apkUrl;
        private String apkName;
        private boolean enableLog;
        private boolean jumpInstallPage = true;

        public Builder(Activity activity) {
            this.context = activity.getApplicationContext();
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        public Builder enableLog(boolean enableLog) {
            this.enableLog = enableLog;
            return this;
        }

        public Builder jumpInstallPage(boolean jumpInstallPage) {
            this.jumpInstallPage = jumpInstallPage;
            return this;
        }

        public Builder smallIcon(int smallIcon) {
            return this;
        }

        public Builder showNewerToast(boolean showNewerToast) {
            return this;
        }

        /**
         * The version code is dropped here, so download() never compares it with
         * ApkUtil.getVersionCode; the library offers the update only when this value is higher,
         * and otherwise shows a toast if showNewerToast is on.
         */
        public Builder apkVersionCode(int apkVersionCode) {
            return this;
        }

        public Builder apkVersionName(String apkVersionName) {
            return this;
        }

        public Builder apkDescription(String apkDescription) {
            return this;
        }

        public Builder dialogButtonTextColor(int color) {
            return this;
        }

        public Builder showNotification(boolean showNotification) {
            return this;
        }

        public Builder showBgdToast(boolean showBgdToast) {
            return this;
        }

        public Builder forcedUpgrade(boolean forcedUpgrade) {
            return this;
        }

        public DownloadManager build() {
            if (apkUrl == null || apkName == null) {
                throw new IllegalStateException("apkUrl and apkName must be set");
            }
            return new DownloadManager(this);
        }
    }
}
