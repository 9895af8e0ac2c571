/*
 * Holds a parsed reply of code, msg and a data with two address strings, steamer_push_addr and
 * steamer_pull_addr.
 */
package com.lorvalin.cool.mvvm.mode;

public class JoinLiveRoomEntity {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String steamer_push_addr;
        public String steamer_pull_addr;
    }
}
