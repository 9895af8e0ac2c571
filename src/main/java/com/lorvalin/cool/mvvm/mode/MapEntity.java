/*
 * Maps a list of maps, each with a parent id, map id, name, image path and city; every field is
 * kept as a string.
 */
package com.lorvalin.cool.mvvm.mode;

import java.util.List;

public class MapEntity {

    /**
     * code : 0
     * msg :
     * data : [{"pid":"0","map_id":"100000","name":"全部地图","img":"","city":""},{"pid":"0","map_id":"1300","name":"ces","img":"public/room-res/map/20230418/b5816374e81340bca5e970b01bd3bfcf.png","city":"ces"},{"pid":"0","map_id":"1","name":"rsc2023","img":"public/room-res/map/20230408/c3af30bf7b4141398c55b41e7356a85b.png","city":"shenzhen"},{"pid":"0","map_id":"100","name":"策略地图","img":"public/room-res/map/20230317/5e75f099f030428aa5c9a1f9da23fdbd.png","city":""}]
     */

    public int code;
    public String msg;
    /**
     * In the sample the first entry uses map_id "100000" with empty img and city, while the others
     * carry relative image paths.
     */
    public List<DataDTO> data;

    public static class DataDTO  {
        /**
         * pid : 0
         * map_id : 100000
         * name : 全部地图
         * img :
         * city :
         */

        public String pid;
        public String map_id;
        public String name;
        public String img;
        public String city;
    }
}
