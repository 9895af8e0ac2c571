package com.lorvalin.cool.mvvm.mode;

public class ActivityEntity {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * is_show : 1
         * "1" means the activity is running; callers compare its text with "1".
         */

        public String is_show;
    }
}
