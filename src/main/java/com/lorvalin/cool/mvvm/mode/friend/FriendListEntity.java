/*
 * Holds one page of friends as plain public fields. DataBean carries paging numbers, a UserBean
 * list and link entries, and each UserBean nests an AttributeBean. Unset references stay null, so
 * attribute needs a check before use.
 */
package com.lorvalin.cool.mvvm.mode.friend;

import java.util.List;

/**
 * 好友列表数据模型
 */
public class FriendListEntity {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public int current_page;
        public String first_page_url;
        public int from;
        public int last_page;
        public String last_page_url;
        public Object next_page_url;
        public String path;
        public int per_page;
        public Object prev_page_url;
        public int to;
        public int total;
        public List<UserBean> data;
        public List<LinksBean> links;


        public static class UserBean {
            public String achievement;
            public String nick_name;
            public String rong_token;
            public String user_id;
            public AttributeBean attribute;
            public String updated_at;
            public int device;
            public int online;
            /**
             * created_at is an Object while updated_at is a String, so reading it as text needs a
             * type check.
             */
            public Object created_at;
            public int sport_device;
            public String headimgurl;

            public static class AttributeBean {
                /**
                 * grade and experience are Strings here, unlike the int and double forms in
                 * FriendInfoListEntity, so numeric use requires parsing.
                 */
                public String grade;
                public int user_id;
                public String experience;
            }
        }


        public static class LinksBean {

            public Object url;
            public String label;
            public boolean active;
        }
    }
}
