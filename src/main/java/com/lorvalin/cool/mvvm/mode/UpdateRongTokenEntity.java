package com.lorvalin.cool.mvvm.mode;

public class UpdateRongTokenEntity {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        /**
         * The updated token is at data.rong_token, the same key as in LoginEntity.
         */
        public String rong_token;
    }
}
