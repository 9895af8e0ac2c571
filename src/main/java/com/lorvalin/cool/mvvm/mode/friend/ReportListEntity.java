/*
 * Holds one page of reports as plain public fields. DataBean carries paging numbers and a list of
 * UserBean items, each with status, title, type and a nested User record.
 */
package com.lorvalin.cool.mvvm.mode.friend;

import java.util.List;

public class ReportListEntity {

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
        /**
         * per_page is a String here while to and total are ints.
         */
        public String per_page;
        public Object prev_page_url;
        public int to;
        public int total;
        public List<UserBean> data;
        public List<LinksBean> links;

        public static class UserBean {

            public String created_at;
            public int faq_user_id;
            public int id;
            public int status;
            public String title;
            public String type;
            public String updated_at;
            /**
             * user is a nested record while user_id is a separate int, and nothing here keeps the
             * two consistent.
             */
            public User user;

            public int user_id;

            public static class User {

                public String nick_name;
                public int user_id;
            }
        }

        public static class LinksBean {

            public Object url;
            public String label;
            public boolean active;
        }
    }
}
