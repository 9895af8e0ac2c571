package com.lorvalin.cool.mvvm.mode;

import java.util.List;

/**
 * One page of teams looking for members; pages hold 6 teams.
 */
public class AllTeamListEntity {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public int total;
        public List<InfoBean> info;

        public static class InfoBean {
            /**
             * matchType : 1..5
             * voiceType : 1 on, 2 off, 3 any
             */

            public String teamName;
            public String leaderName;
            public int userNum;
            public int minUserNum;
            public int matchType;
            public int voiceType;
            public String track;
            /**
             * leader is the team leader's user id.
             */
            public String leader;
        }
    }
}
