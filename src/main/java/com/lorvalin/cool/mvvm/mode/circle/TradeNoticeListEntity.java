/*
 * Holds one page of trade records as plain public fields. Each TradeBean carries prices,
 * quantities and timestamps, and uses the same OwnerBean shape for both its bidder and its owner.
 * Paging data sits in DataBean next to the item and link lists.
 */
package com.lorvalin.cool.mvvm.mode.circle;

import java.util.List;

public class TradeNoticeListEntity {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public int current_page;
        public String first_page_url;
        public int from;
        public int last_page;
        public String last_page_url;
        public Object next_page_url;
        public String path;
        /**
         * per_page is a String here while to and total are ints, so paging arithmetic must parse
         * it first.
         */
        public String per_page;
        public Object prev_page_url;
        public int to;
        public int total;
        public List<TradeBean> data;
        public List<LinksBean> links;

        public static class TradeBean {

            public String bid_at;
            public OwnerBean bidder;
            /**
             * bidder_id is a String while owner_id is an int, so the two ids cannot be compared
             * directly.
             */
            public String bidder_id;
            public String buy_price;
            public int expired_at;
            public String id;
            public int launch_at;
            public OwnerBean owner;
            public int owner_id;
            public int props_id;
            public String props_name;
            public int props_type;
            public int quantity;
            public int sell_price;
            /**
             * total_price is a long while sell_price is an int, so products of price and quantity
             * beyond the int range can still be stored here.
             */
            public long total_price;
            public int trade_by;

            public static class OwnerBean {

                public String nick_name;
                public int user_id;
            }
        }

        public static class LinksBean {

            public Object url;
            public String label;
            public boolean active;
        }
    }
}
