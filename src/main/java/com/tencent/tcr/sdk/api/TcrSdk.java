/*
 * Initializes the SDK once per process: it sets up logging, then finds the plugin class either on
 * the SDK's own class loader or in a plugin archive. The archive path checks the file, unpacks it
 * into the app's internal storage and loads its dex through a DexClassLoader. Once the state is
 * INITED, session and render-view creation are forwarded by reflection to that plugin class
 * through the chosen loader. The state moves from INIT to INITING to INITED, and every failure
 * path sets it back to INIT so init can be called again. When a plugin path is given, loading runs
 * on a shared executor and the callback fires on that executor's thread.
 */
package com.tencent.tcr.sdk.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.tencent.component.utils.FileUtils;
import com.tencent.component.utils.LogUtils;
import com.tencent.component.utils.PropertyUtils;
import com.tencent.component.utils.SecurityUtils;
import com.tencent.tcr.sdk.api.view.TcrRenderView;
import com.tencent.tcr.sdk.hide.AppContextHolder;
import com.tencent.tcr.sdk.hide.ExecutorHolder;
import com.tencent.tcr.sdk.hide.HideFactory;
import com.tencent.tcr.sdk.hide.LogConfig;
import com.tencent.tcr.sdk.hide.LogProxy;
import com.tencent.tcr.sdk.hide.PluginInfo;
import com.tencent.tcr.sdk.hide.utils.DeviceInfo;
import com.tencent.tcr.sdk.hide.utils.ReflectInvoker;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * TCR SDK 入口类
 */
public class TcrSdk {

    /**
     * INIT means not started or failed, INITING means a load is in progress, and INITED is set
     * only by initSuccess.
     */
    public enum InitState {
        INIT,
        INITING,
        INITED
    }

    /**
     * This is volatile because loadPlugin(String) writes it on an executor thread, while
     * createTcrSession and createTcrRenderView read it without holding the lock.
     */
    private volatile InitState mState = InitState.INIT;
    private static final String TAG = "TcrSdk";

    /**
     * TcrSdkPlugin全类名
     */
    private static final String CLS_TCR_SDK_PLUGIN = "com.tencent.tcr.sdk.plugin.impl.TcrSdkPlugin";

    /**
     * 插件信息
     */
    private PluginInfo mPlugin;
    /**
     * Every reflective call goes through this loader: the SDK's own loader on the built-in path,
     * or a DexClassLoader over the plugin dex.
     */
    private ClassLoader mDexClassLoader;
    /**
     * This proxy is installed into LogUtils during init, and setLogger may fill its logger before
     * or after that.
     */
    private final LogProxy mLogProxyImpl = new LogProxy();

    /**
     * The holder idiom creates the singleton lazily, on the first getInstance call, and class
     * initialization makes that creation thread-safe.
     */
    public static final class InstanceHolder {
        public static final TcrSdk instance = new TcrSdk();
    }

    public static TcrSdk getInstance() {
        return InstanceHolder.instance;
    }

    private TcrSdk() {
    }

    /**
     * 初始化SDK。pluginPath为空时使用内置插件，否则从指定路径加载插件。
     *
     * @param context    Context
     * @param pluginPath 插件文件路径
     * @param callback   初始化结果回调
     */
    public synchronized void init(Context context, String pluginPath, AsyncCallback<Void> callback) {

        // A repeated call after success reports success at once and does no work again.
        if (mState == InitState.INITED) {
            LogUtils.w(TAG, "TcrSdk already init");
            callback.onSuccess(null);
            return;
        }

        // init returns while the executor is still loading, so a second call in that window is
        // refused with 103006 instead of starting a parallel load.
        if (mState == InitState.INITING) {
            LogUtils.w(TAG, "sdk is initializing");
            callback.onFailure(103006, "sdk is initializing");
            return;
        }
        mState = InitState.INITING;
        // Only the first non-null application context is kept; later calls do not replace it.
        if (AppContextHolder.appContext == null && context != null) {
            AppContextHolder.appContext = context.getApplicationContext();
        }

        // 初始化日志组件
        mLogProxyImpl.logEnabled = "true".equals(PropertyUtils.getQuickly("log.tag.tcr.enable-log", null));
        mLogProxyImpl.delegate = HideFactory.create();
        // The prefix combines a version tag with the process id.
        String logPrefix = "3.7.1_" + android.os.Process.myPid();
        LogConfig logConfig = LogConfig.Holder.instance;
        logConfig.context = AppContextHolder.appContext.getApplicationContext();
        logConfig.logDirName = "tcrlogs";
        logConfig.logPrefix = logPrefix;
        logConfig.levelPropertyKey = "tcr.log-level";
        // A new writer thread is started on every call that gets this far, including retries after
        // a failure; its looper backs logConfig.handler.
        HandlerThread logThread = new HandlerThread("LogWriter-Thread");
        logThread.start();
        logConfig.handler = new Handler(logThread.getLooper());
        // The proxy is installed only after logConfig is filled in.
        LogUtils.setProxy(mLogProxyImpl);
        LogUtils.i(TAG, "version=3.7.1"
                + ", plugin="
                + ", time=20230809_1513"
                + ", git=7c7c8374a"
                + ", level=4, pkg=" + context.getApplicationContext().getApplicationInfo().packageName
                + ", deviceId=" + DeviceInfo.deviceId(context)
                + ", board=" + PropertyUtils.getQuickly("ro.board.platform", Build.BOARD)
                + ", brand=" + Build.BRAND
                + ", model=" + Build.MODEL
                + ", memInGb=" + DeviceInfo.memInGb(context)
        );
        // A null or empty path selects the built-in plugin. Class.forName resolves through
        // TcrSdk's loader, the same one that is stored in mDexClassLoader on success.
        if (TextUtils.isEmpty(pluginPath)) {
            ClassLoader classLoader = TcrSdk.class.getClassLoader();
            Class<?> clazz = null;
            try {
                clazz = Class.forName(CLS_TCR_SDK_PLUGIN);
            } catch (ClassNotFoundException e) {
                LogUtils.e(TAG, "init() TcrSdkPlugin ClassNotFound");
            }
            // If the class is not found, the state goes back to INIT and 103001 is reported with a
            // null message.
            if (clazz == null) {
                mState = InitState.INIT;
                callback.onFailure(103001, null);
            } else {
                mDexClassLoader = classLoader;
                initSuccess(callback);
            }
        } else {
            // File work is moved off the caller's thread, so init returns with the state still
            // INITING and the result arrives later through the callback.
            ExecutorHolder.executor.execute(new Runnable() {
                @Override
                public void run() {
                    loadPlugin(pluginPath, callback);
                }
            });
        }
    }

    /**
     * 设置日志输出
     */
    public void setLogger(TcrLogger logger) {
        mLogProxyImpl.logger = logger;
    }

    /**
     * The plugin's "init" runs before the state becomes INITED, so createTcrSession never sees
     * INITED before plugin init has run.
     */
    private void initSuccess(AsyncCallback<Void> callback) {
        LogUtils.d(TAG, "init success.");
        ReflectInvoker.invoke(CLS_TCR_SDK_PLUGIN, "init", null, null, null,
                1, mDexClassLoader);
        mState = InitState.INITED;
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    /**
     * 加载插件
     */
    private void loadPlugin(String pluginFile, AsyncCallback<Void> callback) {
        // The checks run in order, each with its own failure code: existence (103001), digest
        // (103002), storage directory (103003), reuse of an earlier extraction, unzip (103004),
        // and the final load (103005).
        File file = new File(pluginFile);

        // 判断文件存在
        if (!file.exists()) {
            LogUtils.w(TAG, "pluginFile not exists:" + pluginFile);
            mState = InitState.INIT;
            callback.onFailure(103001, ("pluginFile not exists：" + pluginFile));
            return;
        }

        // 校验hash
        String fileHash = SecurityUtils.digest(file);
        if (!"".equals(fileHash)) {
            LogUtils.w(TAG, "plugin hash no correct:" + file.getAbsolutePath());
            mState = InitState.INIT;
            callback.onFailure(103002, "plugin hash no correct:" + file.getAbsolutePath());
            return;
        }

        // The directory lives under the app's internal files directory and is created if missing;
        // if creating it fails, loading stops with 103003.
        File internalStroageFile = new File(AppContextHolder.appContext.getFilesDir(), "tcr_plugins");
        if (!internalStroageFile.exists() && !internalStroageFile.mkdir()) {
            LogUtils.e(TAG, "mkdir failed:" + internalStroageFile.getAbsolutePath());
            mState = InitState.INIT;
            callback.onFailure(103003, "mkdir failed: " + internalStroageFile.getAbsolutePath());
            return;
        }

        // Because the child name is empty, pluginDir has the same path as tcr_plugins itself.
        File pluginDir = new File(internalStroageFile, "");

        // An earlier extraction is reused when it passes loadPlugin(File); if it fails, that
        // method deletes the directory, so the unzip below starts fresh.
        if (pluginDir.exists() && loadPlugin(pluginDir)) {
            LogUtils.i(TAG, "loadPlugin() exist");
            initSuccess(callback);
            return;
        }
        // 解压插件到内部存储目录
        if (!unzip(pluginFile, pluginDir)) {
            LogUtils.w(TAG, "cannot unzip plugin" + file.getAbsolutePath());
            mState = InitState.INIT;
            callback.onFailure(103004, "cannot unzip plugin");
            return;
        }
        // This second load attempt checks the freshly extracted files.
        if (loadPlugin(pluginDir)) {
            LogUtils.i(TAG, "loadPlugin() unzip");
            initSuccess(callback);
            return;
        }

        LogUtils.e(TAG, "install plugin failed.");
        mState = InitState.INIT;
        callback.onFailure(103005, "install plugin failed.");
    }

    /**
     * 将zip文件解压到目标目录
     */
    private boolean unzip(String zipPath, File targetDir) {
        // Returns false at the first failing entry. Files already written stay on disk until a
        // later failed loadPlugin(File) deletes the directory.
        File srcFile = new File(zipPath);
        if (!srcFile.exists()) {
            LogUtils.d(TAG, "src not exists:" + zipPath);
            return false;
        }
        String targetPath = targetDir.getAbsolutePath();
        File originFile = new File(srcFile.getAbsolutePath());
        if (!originFile.exists()) {
            LogUtils.w("FileUtil", "zip file not exists:" + originFile.getAbsolutePath());
            return false;
        }
        ZipFile zipFile;
        try {
            // Once the zip is open, the finally block closes it on every return path below.
            zipFile = new ZipFile(originFile);
        } catch (IOException e) {
            LogUtils.w("FileUtil", "unZipFolder() originFile:" + originFile.getAbsolutePath() + ", e:" + e.getMessage());
            return false;
        }
        try {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                // The entry name may contain ".." segments, so the resulting path is checked
                // before anything is written.
                File targetFile = new File(targetPath + File.separator + entry.getName());
                // A single entry that resolves outside targetDir, for example "../x", aborts the
                // whole extraction.
                if (!isInsideDir(targetDir, targetFile)) {
                    LogUtils.w("FileUtil", "zip entry outside target dir:" + entry.getName());
                    return false;
                }
                if (entry.isDirectory()) {
                    // File.mkdirs returns false when the directory already exists, so a directory
                    // already on disk is accepted as well.
                    if (!targetFile.mkdirs() && !targetFile.isDirectory()) {
                        LogUtils.w("FileUtil", "mkdir failed:" + targetFile.getAbsolutePath());
                        return false;
                    }
                } else {
                    File parentFile = targetFile.getParentFile();
                    // Throws NullPointerException if the target has no parent directory.
                    Objects.requireNonNull(parentFile);
                    if (!FileUtils.mkdirs(parentFile)) {
                        LogUtils.w("FileUtil", "mkdir failed:" + parentFile.getAbsolutePath());
                        return false;
                    }
                    // The file is created empty first, and copyFile then fills it from the entry's
                    // stream.
                    if (!FileUtils.touch(targetFile)) {
                        LogUtils.w("FileUtil", "createNewFile failed:" + targetFile.getAbsolutePath());
                        return false;
                    }
                    InputStream inputStream;
                    try {
                        inputStream = zipFile.getInputStream(entry);
                    } catch (IOException e) {
                        LogUtils.w("FileUtil", "unZipFolder() e:" + e.getMessage());
                        return false;
                    }
                    if (!FileUtils.copyFile(inputStream, targetFile, true)) {
                        LogUtils.w("FileUtil", "copy zipEntry failed targetFile:" + targetFile.getAbsolutePath());
                        return false;
                    }
                }
            }
            return true;
        } finally {
            try {
                zipFile.close();
            } catch (IOException e) {
                LogUtils.w("FileUtil", "close zip failed:" + e.getMessage());
            }
        }
    }

    /**
     * Canonical paths resolve ".." and symlinks before comparing; if canonicalization throws, the
     * file counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String path = file.getCanonicalPath();
            // The trailing separator stops sibling prefixes from matching: with base "/d/plugins",
            // "/d/plugins2/a" is rejected, while "/d/plugins/a" is accepted.
            return path.equals(base) || path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            LogUtils.w("FileUtil", "getCanonicalPath() e:" + e.getMessage());
            return false;
        }
    }

    /**
     * This shares the instance lock with init. It replaces mPlugin, checks the dex and the native
     * library, and creates the class loader only if every check passes.
     */
    private synchronized boolean loadPlugin(File dir) {
        LogUtils.d(TAG, "load plugin:" + dir.getAbsolutePath());
        // mPlugin is replaced even when the checks fail; createTcrSession later reads its libDir.
        mPlugin = new PluginInfo(dir);
        final boolean ret;
        if (mPlugin.dexFile.exists() && "".equals(SecurityUtils.digest(mPlugin.dexFile))) {
            String abi = Build.CPU_ABI;
            if (!"arm64-v8a".equals(abi) && !"armeabi-v7a".equals(abi)) {
                "armeabi".equals(abi);
            }
            // 期望的webrtc库哈希为空时不进行so校验，视为加载失败
            if (TextUtils.isEmpty("")) {
                LogUtils.d("Plugin", "webrtcHash is empty.");
                ret = false;
            } else {
                // The native library is expected in the plugin's lib directory, and its digest is
                // checked below.
                File soFile = new File(mPlugin.libDir + "/libtwebrtc_so.so");
                if (!soFile.exists()) {
                    LogUtils.d("Plugin", "file not exists:" + soFile.getAbsolutePath());
                    ret = false;
                } else {
                    String soHash = SecurityUtils.digest(soFile);
                    if (TextUtils.isEmpty(soHash)) {
                        LogUtils.d("Plugin", "soHash is empty.");
                        ret = false;
                    } else if (!"".equals(soHash)) {
                        LogUtils.d("Plugin", soFile + " not complete.");
                        ret = false;
                    } else {
                        ret = true;
                    }
                }
            }
        } else {
            LogUtils.d("Plugin", mPlugin.dexFile + " not complete");
            ret = false;
        }
        if (ret) {
            LogUtils.d(TAG, "dex path:" + mPlugin.dexFile.getAbsolutePath());
            // The parent is the app's loader, so plugin code resolves API types such as TcrSession
            // from the app. No native search path is given; the lib directory is passed to the
            // plugin in createTcrSession instead.
            mDexClassLoader = new DexClassLoader(
                    mPlugin.dexFile.getAbsolutePath(),
                    mPlugin.optimizedDir.getAbsolutePath(),
                    null,
                    AppContextHolder.appContext.getClassLoader());
            LogUtils.d(TAG, "load plugin success.");
        } else {
            // Deleting the directory makes the next attempt unpack the archive again.
            FileUtils.delete(mPlugin.pluginDir);
        }
        return ret;
    }

    /**
     * 创建Session
     */
    public TcrSession createTcrSession(TcrSessionConfig config) {
        // Returns null rather than throwing when the state is not INITED, including while INITING.
        if (mState != InitState.INITED) {
            LogUtils.w(TAG, "createTcrSession() failed, TcrSdk is not initialized, mState= " + mState);
            return null;
        }
        // The second argument is the plugin's lib directory, or "" when no plugin directory was
        // ever loaded.
        Object[] args = new Object[]{config, mPlugin == null ? "" : mPlugin.libDir};
        ClassLoader classLoader = mDexClassLoader;
        // Parameter types come from the arguments' runtime classes, so the lookup uses
        // TcrSessionConfig and String.
        Class[] classes = new Class[args.length];
        int i = 0;
        int index = 0;
        while (i < args.length) {
            Object arg = args[i];
            // A null config ends up here and throws before any reflective call.
            if (arg == null) {
                throw new IllegalArgumentException("Null argument is not permitted for automatic argument class type assumption.");
            }
            classes[index] = arg.getClass();
            i++;
            index++;
        }

        return (TcrSession) ReflectInvoker.invoke(CLS_TCR_SDK_PLUGIN, "createTcrSession", classes,
                null, args, 1, classLoader);
    }

    /**
     * 获取插件下载地址，未配置时返回null
     */
    public static String getPluginUrl() {
        if (TextUtils.isEmpty("")) {
            return null;
        }
        return "https://sdk-download.example/tcrsdk/plugins/";
    }

    public TcrRenderView createTcrRenderView(Context context, TcrSession session, TcrRenderView.TcrRenderViewType type) {
        if (mState != InitState.INITED) {
            LogUtils.w(TAG, "createTcrRenderView() failed, TcrSdk is not initialized,mState=+ " + mState);
            return null;
        }
        // The parameter types are given explicitly, so unlike in createTcrSession, a null argument
        // does not block the method lookup.
        return (TcrRenderView) ReflectInvoker.invoke(CLS_TCR_SDK_PLUGIN, "createTcrRenderView",
                new Class[]{Context.class,
                        TcrSession.class,
                        TcrRenderView.TcrRenderViewType.class
                }, null, new Object[]{context, session, type}, 1, mDexClassLoader);
    }
}
