/*
 * Maps a trade message with sender details, trade number, status text, action and a list of bag
 * items with quantities.
 */
package com.lorvalin.cool.mvvm.mode;

import java.util.List;

public class TradeMsgEntity {


    /**
     * type : trade
     * action : TradeNotice
     */

    public String type;
    public String nick_name;
    public String headimgurl;
    public String from;
    public int code;
    public String trade_no;
    /**
     * data is a plain string here, not a nested object.
     */
    public String data;
    public String msg;
    public String action;
    public String grade;
    public List<PropJsonBean> prop_json;

    public static class DataBean {
        /**
         * id : 11
         * quantity : 2
         */

        public String name;
        public String id;
        public String img;
        public String quantity;
    }

    public static class PropJsonBean {
        /**
         * bag_id : 2
         * quantity : 1
         */

        public String bag_id;
        /**
         * quantity is text; parse it before arithmetic.
         */
        public String quantity;
    }
}
