/*
 * Maps an item inventory list. Every field, including the envelope's code, is held as a String,
 * even where the sample sends numbers.
 */
package com.lorvalin.cool.mvvm.mode;

import java.util.List;

public class PropsListEntity {


    /**
     * code : 0
     * msg :
     * data : [{"id":1,"user_id":1000,"props_id":0,"type":1003,"created_at":1660879502,"props_type":"1","icon":"file://resources/icon/f3-1.png","quantity":"2","props_model":1001},{"id":1,"user_id":1000,"props_id":0,"type":1003,"created_at":1660879502,"props_type":"1","icon":"file://resources/icon/f4-1.png","quantity":"3","props_model":1002},{"id":1,"user_id":1000,"props_id":0,"type":1003,"created_at":1660879502,"props_type":"5","icon":"/web/image/wechat/p1.png","quantity":"6","props_model":1004},{"id":1,"user_id":1000,"props_id":0,"type":1003,"created_at":1660879502,"props_type":"5","icon":"/web/image/wechat/p3.png","quantity":"2","props_model":1006},{"id":1,"user_id":1000,"props_id":0,"type":1003,"created_at":1660879502,"props_type":"5","icon":"file://resources/icon/f5-1.png","quantity":"3","props_model":1007},{"id":1,"user_id":1000,"props_id":0,"type":1003,"created_at":1660879502,"props_type":"5","icon":"file://resources/icon/f6-1.png","quantity":"6","props_model":1008},{"id":1,"user_id":1000,"props_id":0,"type":1003,"created_at":1660879502,"props_type":"5","icon":"file://resources/icon/f7-1.png","quantity":"3","props_model":1009},{"id":1,"user_id":1000,"props_id":0,"type":1003,"created_at":1660879502,"props_type":"5","icon":"file://resources/icon/f8-1.png","quantity":"1","props_model":1010}]
     */

    public String code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * id : 1
         * user_id : 1000
         * props_id : 0
         * type : 1003
         * created_at : 1660879502
         * props_type : 1
         * icon : file://resources/icon/f3-1.png
         * quantity : 2
         * props_model : 1001
         */

        public String id;
        public String user_id;
        public String props_id;
        public String type;
        public String created_at;
        /**
         * props_type is "1" for two sample entries and "5" for the other six.
         */
        public String props_type;
        public String icon;
        /**
         * quantity arrives quoted in the sample; parsing and summing the eight sample values gives
         * 2+3+6+2+3+6+3+1 = 26.
         */
        public String quantity;
        public String props_model;
    }
}
