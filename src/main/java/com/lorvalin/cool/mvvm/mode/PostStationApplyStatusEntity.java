/*
 * Maps an application's review state: id, uid, type, comment, status and reviewer_id.
 */
package com.lorvalin.cool.mvvm.mode;

public class PostStationApplyStatusEntity {


    /**
     * code : 0
     * msg :
     * data : {"id":"1","uid":"1181195","type":1,"comment":"驿站申请提交，未通过审核","status":1,"reviewer_id":"0"}
     */

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * id : 1
         * uid : 1181195
         * type : 1
         * comment : 驿站申请提交，未通过审核
         * status : 1
         * reviewer_id : 0
         */

        public String id;
        public String uid;
        public int type;
        public String comment;
        /**
         * status and type are ints while the ids are strings; the sample shows status 1 with
         * reviewer_id "0".
         */
        public int status;
        public String reviewer_id;
    }
}
