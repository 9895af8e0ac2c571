package com.lorvalin.cool.mvvm.mode;

/**
 * Only declared as a LiveData type; no member is read yet.
 */
public class AppInfoEntity {

    public int code;
    public String msg;
    public Object data;
}
