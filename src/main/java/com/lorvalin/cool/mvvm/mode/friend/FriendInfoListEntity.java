/*
 * Holds a list of friend rows beside code and msg, each with device, online state, profile text
 * and a nested AttributeBean.
 */
package com.lorvalin.cool.mvvm.mode.friend;

import java.util.List;

/**
 * 个人信息页面好友列表
 */
public class FriendInfoListEntity {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int device;
        public String nick_name;
        public String headimgurl;
        public int online;
        public AttributeBean attribute;
        public String user_id;
        public int sport_device;

        public static class AttributeBean {

            public int grade;
            public int user_id;
            /**
             * experience is a double here, while FriendListEntity stores it as a String.
             */
            public double experience;
        }
    }
}
