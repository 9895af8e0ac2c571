/*
 * Maps one profile record with contact, address, bank and amount fields, all kept as strings.
 */
package com.lorvalin.cool.mvvm.mode;

public class PostInfoEntity {

    public int code;
    public String msg;
    public DataDTO data;

    public static class DataDTO {

        public String id;
        public String user_id;
        public String name;
        public String mobile;
        public String desc;
        public String addr;
        public String img;
        public String bank;
        public String bank_sub;
        public String bank_card;
        public String self_auth;
        /**
         * amount_total, amount_free and amount_block are text, so parse them before adding or
         * comparing.
         */
        public String amount_total;
        public String amount_free;
        public String amount_block;
        public String qr_code;
        public String invite_link;
        public String created_at;
        public String updated_at;
    }
}
