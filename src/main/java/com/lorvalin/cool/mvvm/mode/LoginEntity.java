/*
 * Maps the login response: data holds the user's profile, balances and a nested access token
 * object.
 */
package com.lorvalin.cool.mvvm.mode;

public class LoginEntity {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public TokenBean token;
        public String user_id;
        public String open_id;
        public String nick_name;
        public String headimgurl;
        public String gender;
        public int integral;
        public int hanzhu;
        public int currency;
        public String created_at;
        public String updated_at;
        public String mobile;
        public String rong_token;
        public int user_type;

        public static class TokenBean {

            public String access_token;
            /**
             * expires_in is a plain int; this class computes no expiry time from it.
             */
            public int expires_in;
        }
    }
}
