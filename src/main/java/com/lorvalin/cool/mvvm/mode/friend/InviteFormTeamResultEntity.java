/*
 * Nests a second code and msg pair inside DataBean, so the outer and the inner code can differ.
 */
package com.lorvalin.cool.mvvm.mode.friend;

public class InviteFormTeamResultEntity {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public int code;
        public String msg;

    }
}
