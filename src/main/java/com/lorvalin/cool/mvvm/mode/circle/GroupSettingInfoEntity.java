/*
 * Holds one settings record as public int fields beside code and msg, with a nested OrgBean for
 * the owning organisation's search, language and confirmation values.
 */
package com.lorvalin.cool.mvvm.mode.circle;

public class GroupSettingInfoEntity {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public int accessLevel;
        public String alias;
        public int autoAccept;
        public int id;
        public int inviteMode;
        public int joinMode;
        public int level;
        public int muteMode;
        public int rankVisible;
        public int pinTop;
        public int searchable;
        public int msgNotify;
        public int maxMembers;
        /**
         * org and org_id are separate fields, and nothing here keeps org.id equal to org_id.
         */
        public OrgBean org;
        public int org_id;
        public int showLevel;
        public int showMembers;
        public int a, b, c, d, e, f, g, h, i, j, k, l;

        public static class OrgBean {

            public int can_search;
            public int id;
            public String language;
            public int need_confirmed;
        }
    }
}
