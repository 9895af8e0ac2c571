package com.lorvalin.cool.mvvm.mode;

import java.util.List;

/**
 * One page of custom rooms; pages hold 6 rooms.
 */
public class AllRoomListEntity {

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
             * playerPass : empty when the room has no password
             */

            public String teamName;
            /**
             * userName may be null; the list shows 无 then.
             */
            public String userName;
            public int userNum;
            public int minUserNum;
            public int matchType;
            public int voiceType;
            public String mapName;
            public String playerPass;
            public String rewardTotal;
            public String track;
            /**
             * leader is the room owner's user id.
             */
            public String leader;
        }
    }
}
