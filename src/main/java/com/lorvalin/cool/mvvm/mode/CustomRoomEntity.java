package com.lorvalin.cool.mvvm.mode;

import java.util.List;

/**
 * Detail of a custom room: its settings, its four teams and its track.
 */
public class CustomRoomEntity {

    public int code;
    public String msg;
    public DataDTO data;

    public static class DataDTO {

        /**
         * customRoom is null when the room has been closed.
         */
        public CustomRoomDTO customRoom;
        public CustomTeamUserDTO customTeamUser;
        public TrackDTO track;

        public static class CustomRoomDTO {
            /**
             * sonType : 20002 for the four-team room
             * supportOrg : 0 when no organisation backs the room
             */

            public String roomOwner;
            public String userId;
            /**
             * mapId is a String, compared with MapEntity.DataDTO.map_id.
             */
            public String mapId;
            public String sonType;
            public String roomName;
            public String playerPass;
            public String track;
            public int supportOrg;
            public String num;
            /**
             * first to fourth are the prizes of the first four places.
             */
            public String first;
            public String second;
            public String third;
            public String fourth;
        }

        /**
         * The four teams of the room, a to d in display order.
         */
        public static class CustomTeamUserDTO {

            public ADTO a;
            public ADTO b;
            public ADTO c;
            public ADTO d;

            public static class ADTO {

                public String teamName;
                public String teamOwner;
                public String teamTrack;
                /**
                 * teamUserInfo may be null; adapters pad it with empty members up to four.
                 */
                public List<TeamUserInfoDTO> teamUserInfo;

                public static class TeamUserInfoDTO {

                    public String nick_name;
                    public String user_id;
                }
            }
        }

        public static class TrackDTO {

            public String track;
        }
    }
}
