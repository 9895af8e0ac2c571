/*
 * Maps a response whose only payload is a request identifier under data.requestId.
 */
package com.lorvalin.cool.mvvm.mode;

public class MachineLockEntity {


    /**
     * code : 0
     * msg :
     * data : {"requestId":"349C0B4A-F4F1-43CC-BF98-D2B070E71348"}
     */

    public int code;
    public String msg;
    public DataBean data;

    /**
     * Keeps requestId as text.
     */
    public static class DataBean {
        /**
         * requestId : 349C0B4A-F4F1-43CC-BF98-D2B070E71348
         */

        public String requestId;
    }
}
