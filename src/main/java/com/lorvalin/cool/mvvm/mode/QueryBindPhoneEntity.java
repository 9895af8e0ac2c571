/*
 * Maps a bind-status query; data.is_bind is an int, 1 in the sample.
 */
package com.lorvalin.cool.mvvm.mode;

public class QueryBindPhoneEntity {


    /**
     * code : 0
     * msg :
     * data : {"is_bind":1}
     */

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * is_bind : 1
         */

        public int is_bind;
    }
}
