/* Stand-in for CursorState of the Tencent Cloud Render SDK (com.tencent.tcr.sdk), which no registry serves: the data of a CURSOR_STATE_CHANGE session event; the app only
 * casts to it and prints it. */
package com.tencent.tcr.sdk.api.data;

public class CursorState {
}
