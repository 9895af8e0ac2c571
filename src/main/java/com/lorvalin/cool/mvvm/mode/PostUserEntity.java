/*
 * Maps a list of users with id, mobile, nickname, hanzhu and creation time, all as strings;
 * LoginEntity reads hanzhu as an int.
 */
package com.lorvalin.cool.mvvm.mode;

import java.util.List;

public class PostUserEntity {

    public int code;
    public String msg;
    public List<DataDTO> data;

    public static class DataDTO {

        public String user_id;
        public String mobile;
        public String nick_name;
        public String hanzhu;
        public String created_at;
    }
}
