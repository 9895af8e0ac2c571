/*
 * Maps a user profile: data holds identity, location, balances, bag capacity, auth flags and a
 * nested attribute block.
 */
package com.lorvalin.cool.mvvm.mode;

public class UserInfoEntity {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * gender : 2
         * integral : 0
         * avatar : 0
         * status : 1
         * hanzhu : 0
         * currency : 0
         * post_code : 0
         * bag_limit : 100
         * bag_used : 0
         * streamer_auth : 0
         * ent_auth : 0
         * famous_auth : 0
         */

        public String user_id;
        public String open_id;
        public String nick_name;
        public String headimgurl;
        public String gender;
        public int integral;
        public String created_at;
        public String updated_at;
        public String avatar;
        public String mobile;
        /**
         * status and gender are strings here, while UserStatusEntity reads gender as an int.
         */
        public String status;
        public String area;
        public String address;
        public String city;
        public String province;
        public int hanzhu;
        public int currency;
        public int bag_limit;
        /**
         * bag_used and bag_limit are ints; the sample shows 0 used of 100, leaving 100 free.
         */
        public int bag_used;
        public int streamer_auth;
        public int ent_auth;
        public int famous_auth;
        public int post_code;
        /**
         * Has the same fields as UserStatusEntity.DataDTO.AttributeDTO but is a separate class, so
         * a field change must be made in both.
         */
        public AttributeDTO attribute;
        public int user_type;


        public static class AttributeDTO {
            public int user_id;
            public int grade;
            /**
             * experience is the only double in this block; the other stats are ints.
             */
            public double experience;
            public int strength;
            public int agile;
            public int endurance;
            public int resistance;
            public int luck;
            public int belief;
            public int balance;
            public int all_points;
            public int breakout;
            public int will;
        }
    }
}
