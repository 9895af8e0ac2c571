package com.lorvalin.cool.mvvm.mode;

/**
 * WebSocket message "gameStatus", posted only while status is 1 (a game is still running).
 */
public class GameStatusEntity {

    public int status;
    public String host_user_id;
    public String roomId;
    public String trackid;
    public int mapId;
}
