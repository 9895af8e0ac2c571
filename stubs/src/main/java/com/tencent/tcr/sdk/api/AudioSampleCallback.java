/* Stand-in for AudioSampleCallback of the Tencent Cloud Render SDK (com.tencent.tcr.sdk), which no registry serves: the type of TcrSessionConfig's audio sample callback.
 * The stand-in session decodes no audio, so it calls nothing on it. */
package com.tencent.tcr.sdk.api;

public interface AudioSampleCallback {
}
