/*
 * Holds one page of messages as plain public fields with no logic. The outer object carries code
 * and msg beside a DataBean, which holds the paging numbers, the MsgDataBean items and the
 * LinksBean entries.
 */
package com.lorvalin.cool.mvvm.mode.circle;

import java.util.List;

public class CommunityMsgListEntity {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public int current_page;
        public String first_page_url;
        public int from;
        public int last_page;
        public String last_page_url;
        public String next_page_url;
        public String path;
        public int per_page;
        public String prev_page_url;
        public int to;
        public int total;
        /**
         * This list has no initializer, so it stays null until assigned and must be checked before
         * iterating.
         */
        public List<MsgDataBean> data;
        public List<LinksBean> links;

        public static class MsgDataBean {

            public String created_at;
            public int id;
            public String msg;
            public int type;
            public String url;

        }

        public static class LinksBean {

            public String url;
            public String label;
            public boolean active;

        }
    }
}
