/*
 * Holds one page of group members as plain public fields. A DataBean carries paging numbers and a
 * data list of UserBean entries. Each UserBean nests a DetailBean with profile text and a
 * UserAttrBean with a grade. Unset references stay null, so detail and user_attr need null checks.
 */
package com.lorvalin.cool.mvvm.mode.circle;

import java.util.List;

public class GroupMembersListEntity {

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

            public String achievements;
            public DetailBean detail;
            public String id;
            public int join_at;
            public int level;
            public int online;
            public String org_id;
            public int status;
            public String uid;
            public UserAttrBean user_attr;

            public static class DetailBean {

                public String city;
                public String headimgurl;
                /**
                 * gender is an Object, so its value must be inspected with instanceof before use
                 * as a number or text.
                 */
                public Object gender;
                public String nick_name;
                public String user_id;

            }

            public static class UserAttrBean {

                /**
                 * This user_id is an int, while UserBean.uid and DetailBean.user_id are Strings,
                 * so comparing them needs parsing or formatting.
                 */
                public int user_id;
                public String grade;
            }
        }

        public static class LinksBean {

            public Object url;
            public String label;
            public boolean active;

        }
    }
}
