package com.lorvalin.cool.mvvm.mode;

public class CustomJoinGameEntity {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        /**
         * msg is null when the join went through; otherwise it holds the reason for the refusal.
         * It is an Object and is shown through toString().
         */
        public Object msg;
    }
}
