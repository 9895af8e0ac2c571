/*
 * Maps one page of a listing. data carries page counters and links, and data.data holds the
 * records, each with id, name, description, member total, type and privacy flag.
 */
package com.lorvalin.cool.mvvm.mode;

import java.util.List;

public class OrgListEntity {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * current_page : 1
         * from : 1
         * last_page : 1
         * next_page_url : null
         * per_page : 15
         * prev_page_url : null
         * to : 1
         * total : 1
         */

        public int current_page;
        public String first_page_url;
        public int from;
        public int last_page;
        public String last_page_url;
        public Object next_page_url;
        public String path;
        /**
         * per_page is a String here, while current_page, from, to and total are ints, so parse it
         * before any paging arithmetic.
         */
        public String per_page;
        public Object prev_page_url;
        /**
         * In the sample, from 1, to 1 and total 1 mean a single record on page 1 of 1.
         */
        public int to;
        public int total;
        public List<DataBean2> data;
        public List<LinksBean> links;

        public static class DataBean2 {
            /**
             * id : 1
             * name : 族1
             * desc : 这里是族简介
             * total : 10
             * official : []
             * leader : []
             * type : 1
             * is_privacy : 0
             * created_at : 2021-08-13 12:21:15
             * updated_at : 2021-08-13 12:21:15
             */

            public int id;
            public String name;
            public String desc;
            public int total;
            public int type;
            public int is_privacy;
            public String created_at;
            public String updated_at;
            /**
             * official and leader are List<?>; the sample gives only empty arrays, so their
             * element type is not fixed.
             */
            public List<?> official;
            public List<?> leader;

        }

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
