/*
 * Holds one user's profile together with their organisation memberships as plain public fields.
 * DataBean carries profile values, a set of is_ integers and an AttributeBean. Its organize list
 * holds OrganizeBean entries, and each of those nests the OrgBean it refers to. Unset lists and
 * nested objects stay null.
 */
package com.lorvalin.cool.mvvm.mode.friend;

import java.util.List;

public class FriendOrgTeamEntity {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public AttributeBean attribute;
        /**
         * gender is an int here, while GroupMembersListEntity keeps it as an Object.
         */
        public int gender;
        public String headimgurl;
        public int is_mike;
        public int is_my_team;
        public int is_sameTeam;
        public int is_team;
        public int is_teamOwner;
        public String nick_name;
        public String trackid;
        public String updated_at;
        public String user_id;
        public List<OrganizeBean> organize;

        public static class AttributeBean {

            public int grade;
            public int user_id;
            public double experience;
        }

        public static class OrganizeBean {

            public int id;
            public int level;
            public int join_at;
            public int org_id;
            public int status;
            public int uid;

            /**
             * The nested org and the org_id field are held separately, and nothing here checks
             * that org.id matches org_id.
             */
            public OrgBean org;

            public static class OrgBean {

                public int can_search;
                public String created_at;
                /**
                 * desc and today_message are Objects, so each needs an instanceof check before
                 * being read as a specific type.
                 */
                public Object desc;
                public int id;
                public String language;
                public String name;
                public int need_confirmed;
                public int total;
                public int type;
                public String updated_at;
                public Object today_message;
            }
        }
    }
}
