/* Stand-in for RongCloud IMLib's RongCoreClient (io.rong.imlib), which no registry serves: the in-process message store (per connected user: conversations, messages, unread counts) and the receive listeners; there is no RongCloud server, so a message reaches the listeners only when insertIncomingMessage brings one from another user. Callbacks are posted to the main looper. */
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;

public class RongCoreClient {

    private static final RongCoreClient INSTANCE = new RongCoreClient();
    private static final List<OnReceiveMessageWrapperListener> RECEIVE_LISTENERS = new CopyOnWriteArrayList<>();
    private static final Comparator<Message> BY_TIME =
            (a, b) -> a.getSentTime() != b.getSentTime()
                    ? Long.compare(a.getSentTime(), b.getSentTime())
                    : Integer.compare(a.getMessageId(), b.getMessageId());

    /** One user's local data. */
    private static final class Store {
        final Map<String, Conversation> conversations = new HashMap<>();
        final Map<String, List<Message>> messages = new HashMap<>();
    }

    /**
     * All users' data lives only in memory, so everything stored is lost when the process ends.
     * The SDK keeps messages in a local database.
     */
    private final Map<String, Store> stores = new HashMap<>();
    private int lastMessageId;

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    public static boolean addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        return listener != null && !RECEIVE_LISTENERS.contains(listener) && RECEIVE_LISTENERS.add(listener);
    }

    public static boolean removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        return RECEIVE_LISTENERS.remove(listener);
    }

    /**
     * Stores a message from senderId in the connected user's conversation (type, targetId). It counts
     * as unread unless its status is read or the sender is the connected user, and the receive
     * listeners are told of it when the sender is another user.
     */
    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                      IRongCoreCallback.ResultCallback<Message> callback) {
        String userId = RongIMClient.getInstance().getCurrentUserId();
        IRongCoreEnum.CoreErrorCode error = userId == null ? IRongCoreEnum.CoreErrorCode.NOT_CONNECTED
                : type == null || TextUtils.isEmpty(targetId) || TextUtils.isEmpty(senderId) || content == null
                ? IRongCoreEnum.CoreErrorCode.INVALID_PARAMETER : null;
        if (error != null) {
            if (callback != null) {
                post(() -> callback.onError(error));
            }
            return;
        }
        Message message = Message.obtain(targetId, type, content);
        message.setSenderUserId(senderId);
        message.setSentTime(sentTime);
        message.setReceivedTime(System.currentTimeMillis());
        message.setReceivedStatus(receivedStatus != null ? receivedStatus : new Message.ReceivedStatus(0));
        boolean fromOther = !senderId.equals(userId);
        store(userId, message, fromOther && !message.getReceivedStatus().isRead());
        post(() -> {
            if (callback != null) {
                callback.onSuccess(message);
            }
            if (fromOther) {
                for (OnReceiveMessageWrapperListener listener : RECEIVE_LISTENERS) {
                    listener.onReceivedMessage(message, new ReceivedProfile());
                }
            }
        });
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.name() + "/" + targetId;
    }

    private Store storeOf(String userId) {
        Store store = stores.get(userId);
        if (store == null) {
            store = new Store();
            stores.put(userId, store);
        }
        return store;
    }

    /** Gives the message the next id and files it in its conversation. */
    synchronized void store(String userId, Message message, boolean unread) {
        message.setMessageId(++lastMessageId);
        Store store = storeOf(userId);
        String key = key(message.getConversationType(), message.getTargetId());
        Conversation conversation = conversation(userId, message.getConversationType(), message.getTargetId(), true);
        List<Message> list = store.messages.get(key);
        if (list == null) {
            list = new ArrayList<>();
            store.messages.put(key, list);
        }
        int at = Collections.binarySearch(list, message, BY_TIME);
        list.add(at < 0 ? -at - 1 : at, message);
        conversation.setSentTime(list.get(list.size() - 1).getSentTime());
        if (unread) {
            conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
        }
    }

    synchronized Conversation conversation(String userId, Conversation.ConversationType type, String targetId, boolean create) {
        Store store = storeOf(userId);
        String key = key(type, targetId);
        Conversation conversation = store.conversations.get(key);
        if (conversation == null && create) {
            conversation = new Conversation();
            conversation.setConversationType(type);
            conversation.setTargetId(targetId);
            conversation.setSentTime(System.currentTimeMillis());
            store.conversations.put(key, conversation);
        }
        return conversation;
    }

    /** Copies of the conversations of the given types (all when none is given), pinned first, then newest first. */
    synchronized List<Conversation> conversations(String userId, long olderThan, int count, Conversation.ConversationType... types) {
        List<Conversation> result = new ArrayList<>();
        for (Conversation conversation : storeOf(userId).conversations.values()) {
            boolean typeMatches = types == null || types.length == 0;
            for (int i = 0; !typeMatches && i < types.length; i++) {
                typeMatches = types[i] == conversation.getConversationType();
            }
            if (typeMatches && (olderThan <= 0 || conversation.getSentTime() < olderThan)) {
                // Only these five fields are copied, so a listed conversation carries no latest
                // message. The SDK's conversation list includes each conversation's latest
                // message.
                Conversation copy = new Conversation();
                copy.setConversationType(conversation.getConversationType());
                copy.setTargetId(conversation.getTargetId());
                copy.setTop(conversation.isTop());
                copy.setSentTime(conversation.getSentTime());
                copy.setUnreadMessageCount(conversation.getUnreadMessageCount());
                result.add(copy);
            }
        }
        result.sort((a, b) -> a.isTop() != b.isTop()
                ? (a.isTop() ? -1 : 1)
                : Long.compare(b.getSentTime(), a.getSentTime()));
        return new ArrayList<>(result.subList(0, Math.max(0, Math.min(count, result.size()))));
    }

    /** Up to count messages older than oldestMessageId (from the newest when it is 0 or less), newest first. */
    synchronized List<Message> history(String userId, Conversation.ConversationType type, String targetId, int oldestMessageId, int count) {
        List<Message> list = storeOf(userId).messages.get(key(type, targetId));
        List<Message> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        int end = list.size();
        if (oldestMessageId > 0) {
            end = -1;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getMessageId() == oldestMessageId) {
                    end = i;
                }
            }
            if (end < 0) {
                return result;
            }
        }
        for (int i = end - 1; i >= 0 && result.size() < count; i--) {
            result.add(list.get(i));
        }
        return result;
    }

    synchronized int unreadCount(String userId, Conversation.ConversationType... types) {
        int sum = 0;
        for (Conversation conversation : conversations(userId, 0, Integer.MAX_VALUE, types)) {
            sum += conversation.getUnreadMessageCount();
        }
        return sum;
    }

    synchronized void clearUnread(String userId, Conversation.ConversationType type, String targetId) {
        Conversation conversation = conversation(userId, type, targetId, false);
        if (conversation != null) {
            conversation.setUnreadMessageCount(0);
        }
        List<Message> list = storeOf(userId).messages.get(key(type, targetId));
        if (list != null) {
            for (Message message : list) {
                message.getReceivedStatus().setRead();
            }
        }
    }
}
