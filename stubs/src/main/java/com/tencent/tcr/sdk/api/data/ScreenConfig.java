/* Stand-in for ScreenConfig of the Tencent Cloud Render SDK (com.tencent.tcr.sdk), which no registry serves: the data of a SCREEN_CONFIG_CHANGE session event; the app only
 * casts to it. */
package com.tencent.tcr.sdk.api.data;

public class ScreenConfig {
}
