package com.lorvalin.cool.mvvm.mode;

public class IsAddTeamEntity {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * code : 1 when the user is in a team
         * track : the team's track
         */

        public int code;
        public String track;
    }
}
