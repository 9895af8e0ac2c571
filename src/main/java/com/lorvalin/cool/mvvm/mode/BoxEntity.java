package com.lorvalin.cool.mvvm.mode;

/**
 * Result of opening a treasure chest: what came out of it.
 */
public class BoxEntity {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String name;
        public String num;
        /**
         * img may be null; the dialog hides the image then.
         */
        public String img;
    }
}
