/*
 * Holds a single int count in data beside the code and msg fields.
 */
package com.lorvalin.cool.mvvm.mode.friend;

/**
 * 好友邀请消息
 */
public class FriendReqCountEntity {

    public int code;
    public String msg;
    public int data;
}
