package com.lorvalin.cool.mvvm.mode;

public class GameEndStatusEntity {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * status : 1 while the last game has not ended
         * code : 2 when the mode has too many players
         */

        public int status;
        public int code;
        /**
         * roomId may be null.
         */
        public String roomId;
        public String matchType;
    }
}
