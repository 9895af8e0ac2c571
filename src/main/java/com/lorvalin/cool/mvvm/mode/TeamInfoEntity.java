/*
 * Maps a team snapshot. The envelope's data repeats code and msg and carries the team settings, a
 * track holder and the member list. Each member can list memberships, each with a nested group
 * record.
 */
package com.lorvalin.cool.mvvm.mode;

import java.util.List;

public class TeamInfoEntity {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        /**
         * This inner code and msg sit under the outer ones, so a reply can report a result at both
         * levels.
         */
        public int code;
        public String msg;
        public TeamInfoBean teamInfo;
        /**
         * Holds the track again on its own; in the sample it matches teamInfo.track, both 10001.
         */
        public TrackBean track;
        public List<TeamUserInfoBean> teamUserInfo;

        public static class TeamInfoBean {
            /**
             * track : 10001
             * teamPass :
             * playerType : 100
             * createTime : 1659522237
             * status : 1
             * matchType : 200
             * sonType : 102
             * minUserNum : 2
             * teamIntegral : 1000
             * inviteType : 2
             * voiceType : 2
             * isFindTeam : 2
             */

            public String track;
            public String teamName;
            public String teamPass;
            public int playerType;
            /**
             * createTime is an int; the sample 1659522237 stays below Integer.MAX_VALUE,
             * 2147483647.
             */
            public int createTime;
            public String teamOwner;
            public int status;
            public String userId;
            public String teamOwnerName;
            public int matchType;
            public int sonType;
            public int minUserNum;
            public int teamIntegral;
            public int inviteType;
            public int voiceType;
            public int isFindTeam;
        }

        public static class TrackBean {
            /**
             * track : 10001
             */

            public String track;
        }

        public static class TeamUserInfoBean {

            public String user_id;
            /**
             * Starts as an empty string rather than null, so it can be shown or concatenated
             * without a null check.
             */
            public String showName = "";
            public int integral;
            public String nick_name;
            public String headimgurl;
            /**
             * Starts true on every new instance.
             */
            public boolean showBtn = true;
            public int orgId;
            public int isInCustomRoom;
            /**
             * A member may list several memberships; each carries org_id and level, plus the group
             * itself in org.
             */
            public List<OrgInfoBean> orgInfo;
            public String mobile;
            public int outGame;
            public String oldTrack;

            public static class OrgInfoBean {
                /**
                 * id : 12
                 * org_id : 365
                 * level : 2
                 * join_at : 1659447902
                 * status : 11
                 */

                public int uid;
                public int id;
                public int org_id;
                public int level;
                /**
                 * join_at, like createTime, is an int; the sample 1659447902 fits.
                 */
                public int join_at;
                public int status;
                public OrgBean org;

                public static class OrgBean {
                    /**
                     * id : 365
                     * desc :
                     * total : 4
                     * type : 0
                     * created_at : 2022-07-20 17:10:58
                     * updated_at : 2022-08-01 19:20:03
                     * language :
                     * can_search : 1
                     * need_confirmed : 0
                     */

                    public int id;
                    /**
                     * Starts as an empty string, so a new instance with no name reads as "".
                     */
                    public String name = "";
                    public String desc;
                    public int total;
                    public int type;
                    public String created_at;
                    public String updated_at;
                    public String language;
                    public int can_search;
                    public int need_confirmed;
                }
            }
        }
    }
}
