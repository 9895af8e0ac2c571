package com.lorvalin.cool.mvvm.mode;

public class VersionEntity {

    /**
     * code : 0
     * msg :
     * data : {"status":"0","versionCode":"1","versionName":"1.0.0","detail":"please Update"}
     */

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * status : 0
         * versionCode : 1
         * versionName : 1.0.0
         * detail : please Update
         */

        public String status;
        /**
         * versionCode is a String. Parse it to an int before comparing, since as text "10" sorts
         * before "9".
         */
        public String versionCode;
        public String versionName;
        public String detail;
    }
}
