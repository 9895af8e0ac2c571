/* Stand-in for RongCloud IMLib's IRongCoreListener (io.rong.imlib), which no registry serves: listener types of the client. */
package io.rong.imlib;

import io.rong.imlib.model.BlockedMessageInfo;

public interface IRongCoreListener {

    interface MessageBlockListener {
        void onMessageBlock(BlockedMessageInfo info);
    }
}
