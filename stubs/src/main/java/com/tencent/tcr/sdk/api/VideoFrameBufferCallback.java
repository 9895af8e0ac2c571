/* Stand-in for VideoFrameBufferCallback of the Tencent Cloud Render SDK (com.tencent.tcr.sdk), which no registry serves: the type of TcrSessionConfig's video frame callback.
 * The stand-in session decodes no video, so it calls nothing on it. */
package com.tencent.tcr.sdk.api;

public interface VideoFrameBufferCallback {
}
