package com.lorvalin.cool.mvvm.mode;

/**
 * WebSocket message "gameEnd".
 */
public class GameEndEntity {

    public String roomId;
    public String matchType;
}
