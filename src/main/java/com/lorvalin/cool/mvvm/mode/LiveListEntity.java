/*
 * Maps a paged listing of live rooms. The envelope's data object wraps a second list, also named
 * data, and each room carries a map, business info and a list of streams. Every class in the tree
 * implements Serializable, so the whole response can go through Java serialization.
 */
package com.lorvalin.cool.mvvm.mode;

import java.io.Serializable;
import java.util.List;

public class LiveListEntity implements Serializable {

    public int code;
    public String msg;
    public DataDTO data;

    public static class DataDTO implements Serializable {
        /**
         * Reached as entity.data.data; the outer data only wraps this list. A new nested class
         * added here must also implement Serializable, or serialization fails with
         * NotSerializableException.
         */
        public List<DataBean> data;

        public static class DataBean implements Serializable {

            public String id;
            public String roomId;
            public String created_at;
            public String updated_at;
            public String cur_viewer;
            public String status;
            public String hasLive;
            public String roomName;
            public String matchType;
            public String sonType;
            public MapDTO map;
            public BusinessInfo business_info;
            /**
             * Each stream has its own pull_addr and track_id, so one room can list more than one
             * source.
             */
            public List<StreamsDTO> streams;

            public static class MapDTO  implements Serializable{
                /**
                 * name : ces ssd
                 * map_id : 0
                 * img :
                 * city :
                 */

                public String name;
                public String map_id;
                public String img;
                public String city;
            }

            public static class BusinessInfo implements Serializable {

                public String user_id;
                public String headimgurl;
                public String nick_name;
                public String name;
            }

            public static class StreamsDTO implements Serializable {

                public String grlid;
                public String stream_name;
                public String pull_addr;
                public String track_id;
            }
        }
    }
}
