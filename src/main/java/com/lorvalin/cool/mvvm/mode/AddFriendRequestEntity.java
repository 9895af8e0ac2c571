package com.lorvalin.cool.mvvm.mode;

import java.util.List;

/**
 * Friend requests received or sent, and the friend list of the gift dialog. The users sit in
 * data.data.
 */
public class AddFriendRequestEntity {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public List<UserBean> data;

        public static class UserBean {

            public String user_id;
            public String nick_name;
            public String headimgurl;
            public String send_time;
            /**
             * online, device and sport_device are ints decoded by DataUtils.
             */
            public int online;
            public int device;
            public int sport_device;
            public String achievement;
            public AttributeBean attribute;
            /**
             * isChecked is not in the JSON; it holds the row's check box state in multiple choice.
             */
            public boolean isChecked;

            public static class AttributeBean {

                public String grade;
            }
        }
    }
}
