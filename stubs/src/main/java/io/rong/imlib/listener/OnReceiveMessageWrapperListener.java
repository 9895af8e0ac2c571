/* Stand-in for RongCloud IMLib's OnReceiveMessageWrapperListener (io.rong.imlib.listener), which no registry serves: told of each message another user sends to the connected user. */
package io.rong.imlib.listener;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

public abstract class OnReceiveMessageWrapperListener {
    public abstract void onReceivedMessage(Message message, ReceivedProfile profile);
}
