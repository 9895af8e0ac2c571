/* Stand-in for PluginInfo of the Tencent Cloud Render SDK (com.tencent.tcr.sdk), which no registry serves (internal): the layout of an extracted SDK plugin dir
 * (the plugin dex, its optimised-code dir and its native library dir). */
package com.tencent.tcr.sdk.hide;

import java.io.File;

public class PluginInfo {
    public final File pluginDir;
    public final File dexFile;
    public final File optimizedDir;
    public final File libDir;

    public PluginInfo(File dir) {
        pluginDir = dir;
        dexFile = new File(dir, "plugin.dex");
        optimizedDir = new File(dir, "oat");
        libDir = new File(dir, "lib");
    }
}
