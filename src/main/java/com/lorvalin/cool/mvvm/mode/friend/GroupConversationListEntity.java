/*
 * Holds a list of group conversation rows, each with an icon, id, name and int rank, beside code
 * and msg.
 */
package com.lorvalin.cool.mvvm.mode.friend;

import java.util.List;

public class GroupConversationListEntity {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String icon;
        public String id;
        public String name;
        public int rank;

    }
}
