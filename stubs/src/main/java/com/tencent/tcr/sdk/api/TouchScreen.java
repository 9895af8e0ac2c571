/* Stand-in for TouchScreen of the Tencent Cloud Render SDK (com.tencent.tcr.sdk), which no registry serves: the return type of TcrSession.getTouchScreen(); the app calls no member on it. */
package com.tencent.tcr.sdk.api;

public interface TouchScreen {
}
