package com.lorvalin.cool.mvvm.mode;

/**
 * No member is read yet; callers only need the reply to arrive.
 */
public class CreateTeamEntity {

    public int code;
    public String msg;
    public Object data;
}
