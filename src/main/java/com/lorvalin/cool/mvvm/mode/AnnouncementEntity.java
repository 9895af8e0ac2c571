package com.lorvalin.cool.mvvm.mode;

import java.util.List;

public class AnnouncementEntity {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        /**
         * msg is the announcement text shown in the marquee.
         */
        public String msg;
    }
}
