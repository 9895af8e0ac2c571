/* Stand-in for RongCloud IMLib's RongIMClient (io.rong.imlib), which no registry serves: connection, sending and local queries over the in-process store of RongCoreClient. There is no RongCloud server: connect accepts any non-blank token and takes the user id from it (the text before the first '@', or the whole token); a sent message is stored in the sender's conversation and reaches no other user. Callbacks are posted to the main looper. */
package io.rong.imlib;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

import io.rong.imlib.chatroom.base.RongChatRoomClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.MediaMessageContent;

public class RongIMClient {

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus code);
    }

    /** Error codes of this stand-in (its own numbers). */
    public enum ErrorCode {
        INVALID_PARAMETER(1, "invalid parameter"),
        NOT_CONNECTED(2, "not connected"),
        NOT_IN_CHATROOM(3, "not in the chat room");

        private final int code;
        private final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }

    public enum ConnectionErrorCode {
        RC_CLIENT_NOT_INIT, RC_CONN_TOKEN_INCORRECT, RC_CONN_TOKEN_EXPIRE, RC_CONNECT_TIMEOUT
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR
    }

    public interface ConnectionStatusListener {

        /**
         * Only these five connection states exist in this stub. The SDK also reports others, such
         * as being kicked offline by another client or having no network, and those never occur
         * here.
         */
        enum ConnectionStatus {
            CONNECTED("Connected."),
            CONNECTING("Connecting."),
            UNCONNECTED("Disconnected."),
            SIGN_OUT("Logged out."),
            TOKEN_INCORRECT("Token incorrect.");

            private final String message;

            ConnectionStatus(String message) {
                this.message = message;
            }

            public String getMessage() {
                return message;
            }
        }

        void onChanged(ConnectionStatus status);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();

    private Context context;
    private String appKey;
    private String currentUserId;
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private ConnectionStatusListener statusListener;
    private IRongCoreListener.MessageBlockListener messageBlockListener;

    public static void init(Context context, String appKey) {
        INSTANCE.context = context == null ? null : context.getApplicationContext();
        INSTANCE.appKey = appKey;
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        INSTANCE.statusListener = listener;
    }

    public static boolean removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        return RongCoreClient.removeOnReceiveMessageListener(listener);
    }

    public static void connect(String token, ConnectCallback callback) {
        INSTANCE.doConnect(token, callback);
    }

    /**
     * Connecting succeeds at once on the calling thread, and status reaches CONNECTED before any
     * callback runs. In the SDK the server checks the token and the outcome arrives later.
     */
    private synchronized void doConnect(String token, ConnectCallback callback) {
        if (context == null || TextUtils.isEmpty(appKey)) {
            RongCoreClient.post(() -> callback.onError(ConnectionErrorCode.RC_CLIENT_NOT_INIT));
            return;
        }
        String userId = token == null ? "" : token.trim();
        if (userId.indexOf('@') >= 0) {
            userId = userId.substring(0, userId.indexOf('@'));
        }
        if (userId.isEmpty()) {
            setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            RongCoreClient.post(() -> callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT));
            return;
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        currentUserId = userId;
        RongCoreClient.post(() -> callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS));
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        String connectedId = userId;
        RongCoreClient.post(() -> callback.onSuccess(connectedId));
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus newStatus) {
        if (status == newStatus) {
            return;
        }
        status = newStatus;
        ConnectionStatusListener listener = statusListener;
        if (listener != null) {
            RongCoreClient.post(() -> listener.onChanged(newStatus));
        }
    }

    /** The connected user (kept after disconnect, cleared by logout), or null. */
    public synchronized String getCurrentUserId() {
        return currentUserId;
    }

    public synchronized ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    /** Ends the connection; the local data of the user stays readable until logout. */
    public synchronized void disconnect() {
        if (status != ConnectionStatusListener.ConnectionStatus.SIGN_OUT) {
            setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
        }
    }

    public synchronized void logout() {
        currentUserId = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
    }

    /** Kept; no message is ever blocked here, as there is no server to review them. */
    public void setMessageBlockListener(IRongCoreListener.MessageBlockListener listener) {
        messageBlockListener = listener;
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        // pushContent and pushData are ignored here. In the SDK they make up the push notification
        // a receiver gets while offline.
        send(message, callback, false);
    }

    /** Like sendMessage; the media file stays where it is, so its local URI becomes the media URL. */
    public void sendMediaMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMediaMessageCallback callback) {
        send(message, callback, true);
    }

    private void send(Message message, IRongCallback.ISendMessageCallback callback, boolean media) {
        ErrorCode error;
        String userId;
        synchronized (this) {
            userId = currentUserId;
            error = status != ConnectionStatusListener.ConnectionStatus.CONNECTED ? ErrorCode.NOT_CONNECTED
                    : message == null || message.getConversationType() == null || TextUtils.isEmpty(message.getTargetId())
                    || message.getContent() == null ? ErrorCode.INVALID_PARAMETER
                    : media && (!(message.getContent() instanceof MediaMessageContent)
                    || ((MediaMessageContent) message.getContent()).getLocalPath() == null) ? ErrorCode.INVALID_PARAMETER
                    : message.getConversationType() == Conversation.ConversationType.CHATROOM
                    && !RongChatRoomClient.getInstance().isInChatRoom(message.getTargetId()) ? ErrorCode.NOT_IN_CHATROOM
                    : null;
        }
        if (error != null) {
            if (callback != null) {
                RongCoreClient.post(() -> callback.onError(message, error));
            }
            return;
        }
        if (media) {
            MediaMessageContent content = (MediaMessageContent) message.getContent();
            if (content.getMediaUrl() == null) {
                content.setMediaUrl(content.getLocalPath());
            }
        }
        long now = System.currentTimeMillis();
        message.setSenderUserId(userId);
        message.setSentTime(now);
        message.setReceivedTime(now);
        message.setReceivedStatus(new Message.ReceivedStatus(1));
        RongCoreClient.getInstance().store(userId, message, false);
        if (callback != null) {
            RongCoreClient.post(() -> {
                callback.onAttached(message);
                // Progress is reported once, as 100. The SDK reports upload progress step by step
                // while the file is sent.
                if (media) {
                    ((IRongCallback.ISendMediaMessageCallback) callback).onProgress(message, 100);
                }
                callback.onSuccess(message);
            });
        }
    }

    private <T> boolean failIfNoUser(String userId, ResultCallback<T> callback) {
        if (userId == null) {
            RongCoreClient.post(() -> callback.onError(ErrorCode.NOT_CONNECTED));
            return true;
        }
        return false;
    }

    /** Conversations of the given types, pinned first, then by latest sent time; timeStamp 0 = from the newest, otherwise those older than it. */
    public void getConversationListByPage(ResultCallback<List<Conversation>> callback, long timeStamp, int count,
                                          Conversation.ConversationType... types) {
        String userId = getCurrentUserId();
        if (!failIfNoUser(userId, callback)) {
            List<Conversation> result = RongCoreClient.getInstance().conversations(userId, timeStamp, count, types);
            RongCoreClient.post(() -> callback.onSuccess(result));
        }
    }

    /** Up to count messages older than oldestMessageId (-1 = from the newest), newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        String userId = getCurrentUserId();
        if (!failIfNoUser(userId, callback)) {
            List<Message> result = RongCoreClient.getInstance().history(userId, type, targetId, oldestMessageId, count);
            RongCoreClient.post(() -> callback.onSuccess(result));
        }
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, ResultCallback<Integer> callback) {
        String userId = getCurrentUserId();
        if (!failIfNoUser(userId, callback)) {
            Conversation conversation = RongCoreClient.getInstance().conversation(userId, type, targetId, false);
            int count = conversation == null ? 0 : conversation.getUnreadMessageCount();
            RongCoreClient.post(() -> callback.onSuccess(count));
        }
    }

    /** Unread messages over all conversations of the given types (no conversation is ever blocked here). */
    public void getUnreadCount(Conversation.ConversationType[] types, boolean containBlocked, ResultCallback<Integer> callback) {
        String userId = getCurrentUserId();
        if (!failIfNoUser(userId, callback)) {
            int count = RongCoreClient.getInstance().unreadCount(userId, types);
            RongCoreClient.post(() -> callback.onSuccess(count));
        }
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        String userId = getCurrentUserId();
        if (!failIfNoUser(userId, callback)) {
            RongCoreClient.getInstance().clearUnread(userId, type, targetId);
            RongCoreClient.post(() -> callback.onSuccess(true));
        }
    }

    /** Pins or unpins a conversation; answers false when it does not exist and needCreate is false. */
    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, boolean needCreate,
                                     ResultCallback<Boolean> callback) {
        String userId = getCurrentUserId();
        if (!failIfNoUser(userId, callback)) {
            Conversation conversation = RongCoreClient.getInstance().conversation(userId, type, targetId, needCreate);
            if (conversation != null) {
                conversation.setTop(isTop);
            }
            RongCoreClient.post(() -> callback.onSuccess(conversation != null));
        }
    }
}
