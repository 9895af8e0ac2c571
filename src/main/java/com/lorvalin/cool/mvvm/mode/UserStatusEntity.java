/*
 * Maps a fuller user status: data carries identity, email, location objects, balances, a post
 * station summary, auth flags, tactics and a nested attribute block.
 */
package com.lorvalin.cool.mvvm.mode;

public class UserStatusEntity {

    public int code;
    public String msg;
    public DataDTO data;

    public static class DataDTO {

        /**
         * user_id is an int here, while UserInfoEntity keeps it as a string.
         */
        public int user_id;
        public String open_id;
        public String nick_name;
        public String headimgurl;
        public int gender;
        public int integral;
        /**
         * created_at is typed Object, so its JSON form may be any value; check its type before
         * use.
         */
        public Object created_at;
        public String updated_at;
        public int avatar;
        public String mobile;
        public String email;
        public String email_verified_at;
        /**
         * province, city and area are nested objects with id and city_name here, whereas
         * UserInfoEntity reads them as strings.
         */
        public CityDTO province;
        public CityDTO city;
        public CityDTO area;
        public String address;
        public int hanzhu;
        public int currency;
        public int post_code;
        public int bag_limit;
        public PoststationDTO poststation;
        /**
         * The amount fields are strings; amout_finish is read under that exact key.
         */
        public String amout_finish;
        public String amount_total;
        public String amount_free;
        public String amount_block;
        public int streamer_auth;
        public int ent_auth;
        public int famous_auth;
        public AttributeDTO attribute;
        public String tactics;
        public int bag_used;


        public static class PoststationDTO {
            /**
             * id : 4
             * count : 0
             */

            public String id;
            public String user_id;
            /**
             * count is a string; the sample shows id 4 with count 0.
             */
            public String count;
        }

        public static class CityDTO {
            /**
             * id : 北京
             * city_name : 北京
             */

            public String id;
            public String city_name;
        }
        public static class AttributeDTO {
            /**
             * grade : 37
             * experience : 90115125
             * strength : 170
             * agile : 398
             * endurance : 60
             * resistance : 6
             * luck : 174
             * belief : 110
             * balance : 718
             * all_points : 1706
             * breakout : 2
             * will : 50
             */

            public int user_id;
            public int grade;
            /**
             * experience is a double and the other stats are ints; the sample's experience
             * 90115125 is exact as a double.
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
