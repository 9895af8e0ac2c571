/*
 * Maps a list of item records with names, images, category codes, texts, bag id and sale values,
 * all as strings except quantity.
 */
package com.lorvalin.cool.mvvm.mode;

import java.util.List;

public class OutSideEntity {

    public int code;
    public String msg;
    public List<DataDTO> data;

    public static class DataDTO {
        /**
         * id : 5
         * name : 上2装备
         * category : 1
         * small_category : 3001
         * explain : 上2装备::展示说明
         * props_type : 1
         * effect_explain : 上2装备::效果说明
         */

        public String id;
        public String name;
        public String img;
        public String category;
        public String small_category;
        public String explain;
        public String props_type;
        public String effect_explain;
        public String max_img;
        public String bag_id;
        public String sell_money;
        public String sell_bear;
        /**
         * Starts at 0, so a new instance without a quantity reads as zero.
         */
        public int quantity=0;
    }
}
