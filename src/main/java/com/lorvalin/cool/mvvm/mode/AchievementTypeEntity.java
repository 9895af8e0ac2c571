package com.lorvalin.cool.mvvm.mode;

import java.util.List;

public class AchievementTypeEntity {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * type : 1
         * enName may be missing, so callers check it for null.
         */

        public String type;
        public String name;
        public String enName;
    }
}
