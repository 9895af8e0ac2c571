/*
 * Holds a list of conversation rows beside code and msg. Each DataBean starts with zeroed counters
 * and a PRIVATE conversation type until overwritten.
 */
package com.lorvalin.cool.mvvm.mode.friend;

import io.rong.imlib.model.Conversation;

import java.util.List;

public class ConversationListEntity {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String nick_name;
        public String headimgurl;
        public String user_id;
        public int level = 0;
        public int online = 0;
        public int sport_device = 0;
        public int device = 0;
        public String updated_at;
        public int unread = 0;
        public boolean rank;
        /**
         * This is a boxed Long, so it can be set to null, and unboxing a null value throws a
         * NullPointerException.
         */
        public Long sentTime = 0L;
        public Conversation.ConversationType type = Conversation.ConversationType.PRIVATE;

    }
}
