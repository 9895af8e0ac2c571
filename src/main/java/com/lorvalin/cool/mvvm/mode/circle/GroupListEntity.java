/*
 * Holds one page of groups as plain public fields with no behaviour. The outer code and msg sit
 * beside a DataBean whose paging fields describe the page. Its data list carries GroupBean
 * entries, each with a leader list whose LeaderBean items nest a PivotBean with level, org_id and
 * uid. Unset ints read as 0 and unset references as null.
 */
package com.lorvalin.cool.mvvm.mode.circle;

import java.util.List;

/**
 * 圈子列表数据模型
 */
public class GroupListEntity {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public int current_page;
        public String first_page_url;
        public int from;
        public int last_page;
        public String last_page_url;
        /**
         * This is typed Object rather than String, unlike first_page_url and last_page_url, so
         * reading it as text needs an instanceof check or a cast.
         */
        public Object next_page_url;
        public String path;
        public int per_page;
        public Object prev_page_url;
        public int to;
        public int total;
        public List<GroupBean> data;
        public List<LinksBean> links;

        public static class GroupBean {

            public String created_at;
            public String desc;
            /**
             * id is a String here, while PivotBean.org_id is an int, so matching a group to its
             * leaders' pivots needs a conversion.
             */
            public String id;
            public String language;
            public int my_status;
            public String name;
            public int need_confirmed;
            public int online;
            public int type;
            public String updated_at;
            public int total;
            public int my_level;
            public int can_search;
            public List<LeaderBean> leader;
            /**
             * The wildcard element type accepts any list, but its elements can only be read as
             * Object.
             */
            public List<?> official;

            public static class LeaderBean {

                public String nick_name;
                public PivotBean pivot;
                public int user_id;

                public static class PivotBean {

                    public int level;
                    public int org_id;
                    public int uid;

                }
            }
        }

        public static class LinksBean {

            public Object url;
            public String label;
            public boolean active;

        }
    }
}
