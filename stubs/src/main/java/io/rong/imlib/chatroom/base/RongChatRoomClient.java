/* Stand-in for RongCloud IMLib's RongChatRoomClient (io.rong.imlib.chatroom.base), which no registry serves: keeps the chat rooms the connected user has joined (RongIMClient sends to a chat room only after a join); no earlier room messages are pulled, as there is no server. Callbacks are posted to the main looper. */
package io.rong.imlib.chatroom.base;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongIMClient;

public class RongChatRoomClient {

    private static final RongChatRoomClient INSTANCE = new RongChatRoomClient();

    /** Room id -> the user who joined it. */
    private final Map<String, String> joined = new HashMap<>();

    public static RongChatRoomClient getInstance() {
        return INSTANCE;
    }

    public void joinChatRoom(String roomId, int defMessageCount, IRongCoreCallback.OperationCallback callback) {
        RongIMClient client = RongIMClient.getInstance();
        boolean connected = client.getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED;
        String userId = client.getCurrentUserId();
        IRongCoreEnum.CoreErrorCode error = null;
        if (TextUtils.isEmpty(roomId)) {
            error = IRongCoreEnum.CoreErrorCode.INVALID_PARAMETER;
        } else if (!connected || userId == null) {
            error = IRongCoreEnum.CoreErrorCode.NOT_CONNECTED;
        } else {
            synchronized (this) {
                joined.put(roomId, userId);
            }
        }
        answer(callback, error);
    }

    /** Leaves the room; quitting a room that was not joined succeeds too. */
    public void quitChatRoom(String roomId, IRongCoreCallback.OperationCallback callback) {
        IRongCoreEnum.CoreErrorCode error = null;
        if (TextUtils.isEmpty(roomId)) {
            error = IRongCoreEnum.CoreErrorCode.INVALID_PARAMETER;
        } else {
            synchronized (this) {
                joined.remove(roomId);
            }
        }
        answer(callback, error);
    }

    /** Posts the outcome to the callback on the main looper; no error means success. */
    private static void answer(IRongCoreCallback.OperationCallback callback, IRongCoreEnum.CoreErrorCode error) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                callback.onSuccess();
            } else {
                callback.onError(error);
            }
        });
    }

    /** Whether the connected user has joined the room. */
    public boolean isInChatRoom(String roomId) {
        RongIMClient client = RongIMClient.getInstance();
        String userId = client.getCurrentUserId();
        if (client.getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
                || userId == null || roomId == null) {
            return false;
        }
        synchronized (this) {
            return userId.equals(joined.get(roomId));
        }
    }
}
