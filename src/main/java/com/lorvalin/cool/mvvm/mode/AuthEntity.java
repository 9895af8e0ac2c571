package com.lorvalin.cool.mvvm.mode;

public class AuthEntity {

    public int code;
    public String msg;
    public DataBean data;

    /**
     * DataBean repeats code and msg inside the outer envelope; code 0 means the check passed.
     */
    public static class DataBean {

        public int code;
        public String msg;
    }
}
