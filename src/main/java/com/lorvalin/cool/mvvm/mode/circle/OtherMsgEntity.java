/*
 * Holds a single message record in DataBean beside code and msg. url is an Object, so it needs a
 * type check before being read as text.
 */
package com.lorvalin.cool.mvvm.mode.circle;

/**
 * 其他消息数据解析
 */
public class OtherMsgEntity {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public int id;
        public int type;
        public int org_id;
        public String route_name;
        public String msg;
        public Object url;
        public String created_at;
        public int table_index;
        public int user_id;
    }
}
