/*
 * Maps one user's attribute sheet; grade, point totals and stats are kept as strings, and
 * experience as a double.
 */
package com.lorvalin.cool.mvvm.mode;

public class UserAttributeInfoEntity {


    /**
     * code : 0
     * msg :
     * data : {"user_id":"1101","strength":"0","prof":"114","grade":"20","experience":"22222221","max_grade":"100","all_points":"1920","balance":"1920","agile":"1258","endurance":"0","luck":"0","belief":"0","will":"1500","breakout":"0","resistance":"0","tactics":"12031012034021300","transfer_times":"1"}
     */

    public int code;
    public String msg;
    public DataDTO data;

    /**
     * The sample's prof, tactics and transfer_times keys have no matching field in this class.
     */
    public static class DataDTO {
        /**
         * user_id : 1101
         * strength : 0
         * prof : 114
         * grade : 20
         * experience : 22222221
         * max_grade : 100
         * all_points : 1920
         * balance : 1920
         * agile : 1258
         * endurance : 0
         * luck : 0
         * belief : 0
         * will : 1500
         * breakout : 0
         * resistance : 0
         * tactics : 12031012034021300
         * transfer_times : 1
         */

        public String user_id;
        public String strength;
        public String grade;
        /**
         * The sample sends 22222221 quoted, yet it is held as a double here, where that value is
         * exact.
         */
        public double experience;
        public String max_grade;
        public String all_points;
        /**
         * In the sample, balance equals all_points, both 1920.
         */
        public String balance;
        public String agile;
        public String endurance;
        public String luck;
        public String belief;
        public String will;
        public String breakout;
        public String resistance;
    }
}
