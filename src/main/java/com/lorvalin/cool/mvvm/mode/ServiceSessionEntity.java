/*
 * Maps a session reply; data holds the server session, the user id and a parameter string read
 * from the GameParas key.
 */
package com.lorvalin.cool.mvvm.mode;

import com.google.gson.annotations.SerializedName;

public class ServiceSessionEntity {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String serverSession;
        public String user_id;
        @SerializedName("GameParas")
        public String gameParas;

    }
}
