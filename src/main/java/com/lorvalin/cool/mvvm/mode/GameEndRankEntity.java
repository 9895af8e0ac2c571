package com.lorvalin.cool.mvvm.mode;

import java.util.List;

/**
 * Final ranking of a game (endGame/getGameResult), one entry per team.
 */
public class GameEndRankEntity {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public List<UserBean> user;
        public String currency;
        public String hanzhu;
        public String integralResult;
        public String box;
        public String blind_box;
        /**
         * time is in seconds.
         */
        public int time;
        /**
         * result is the rank, 1 to 4; any other value means the team did not finish.
         */
        public int result;

        public static class UserBean {

            public String nick_name;
        }
    }
}
