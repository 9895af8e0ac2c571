package com.lorvalin.cool.mvvm.mode;

/**
 * WebSocket message "yun_game_notice": the game room is ready to enter.
 */
public class EnterGameEntity {

    public String room_id;
    public String host_user_id;
}
