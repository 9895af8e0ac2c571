/*
 * Maps a flat reply with code, token and userId, with no data wrapper.
 */
package com.lorvalin.cool.mvvm.mode;

public class RongCloudTokenEntity {

    public int code;
    public String token;
    public String userId;
}
