/*
 * Maps voice users as a list of lists; each inner list groups members with id, name, track, open
 * flag and is_out text.
 */
package com.lorvalin.cool.mvvm.mode;

import java.util.List;

public class VoiceUserEntity {

    public int code;
    public String msg;
    public List<List<DataDTO>> data;

    public static class DataDTO {

        public String user_id;
        public String nick_name;
        public String headimgurl;
        public String trackId;
        public boolean isOpen;
        public String is_out;
    }
}
