/*
 * Maps a response whose data is a list of entries, each with stream fields and a list of member
 * track records that each nest a user profile. Values are filled from the JSON tree top down;
 * nothing here computes or checks them.
 */
package com.lorvalin.cool.mvvm.mode;

import java.util.List;

public class LineEntity {

    public int code;
    public String msg;
    public List<DataDTO> data;

    public static class DataDTO {
        /**
         * id : 1
         * track_id : 10001
         * stream_start : 2023-01-02 00:00:00
         * pull_addr :
         * stream_from :
         * type : 1
         */

        public String id;
        public String track_id;
        public String stream_start;
        public String pull_addr;
        public String stream_from;
        public int type;
        /**
         * May be absent or empty; each element ties a uid and trackId to a nested user.
         */
        public List<TrackInfoDTO> track_info;

        public static class TrackInfoDTO {
            /**
             * is_teamLeader : 1
             * trackId :
             */

            public String is_teamLeader;
            public String uid;
            public UserDTO user;
            public String trackId;

            public static class UserDTO {

                public String nick_name;
                public String user_id;
                public String headimgurl;
            }
        }
    }
}
