/*
 * Holds one page of search results as plain public fields. DataBean carries paging numbers, a
 * UserBean list and link entries, and each UserBean nests an AttributeBean with grade, user_id and
 * experience. Unset references stay null until assigned.
 */
package com.lorvalin.cool.mvvm.mode.friend;

import java.util.List;

/**
 * 搜索好友
 */
public class SearchFriendEntity {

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
        public String per_page;
        public Object prev_page_url;
        public int to;
        public int total;
        public List<UserBean> data;
        public List<LinksBean> links;

        public static class UserBean {

            /**
             * created_at is an Object, so it needs an instanceof check before being used as text.
             */
            public Object created_at;
            public String headimgurl;
            public String nick_name;
            /**
             * achievement is an int here, while FriendListEntity keeps it as a String.
             */
            public int achievement;
            public int online;
            public String user_id;
            public AttributeBean attribute;
            public int sport_device;
            public String updated_at;
            public int device;

            public static class AttributeBean {

                public int grade;
                public int user_id;
                public double experience;
            }
        }

        public static class LinksBean {

            public Object url;
            public String label;
            public boolean active;
        }
    }
}
