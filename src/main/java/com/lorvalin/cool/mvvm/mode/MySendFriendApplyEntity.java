/*
 * Maps a paginated list of sent friend applications. The envelope's data holds page numbers, page
 * links and the item list.
 */
package com.lorvalin.cool.mvvm.mode;

import java.util.List;

/**
 * 发送的好友申请列表
 */
public class MySendFriendApplyEntity {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * current_page : 1
         * data : []
         * from : null
         * last_page : 1
         * next_page_url : null
         * per_page : 10
         * prev_page_url : null
         * to : null
         * total : 0
         */

        public int current_page;
        public String first_page_url;
        /**
         * from, to and the page-URL fields are Object rather than a fixed type; the sample sends
         * null for them when the list is empty.
         */
        public Object from;
        public int last_page;
        public String last_page_url;
        public Object next_page_url;
        public String path;
        public int per_page;
        public Object prev_page_url;
        public Object to;
        public int total;
        /**
         * The element type is left open as List<?>. The sample list is empty, with total 0,
         * per_page 10 and last_page 1.
         */
        public List<?> data;
        public List<LinksBean> links;

        public static class LinksBean {
            /**
             * url : null
             * label : &laquo; Previous
             * active : false
             */

            public Object url;
            public String label;
            public boolean active;
        }
    }
}
