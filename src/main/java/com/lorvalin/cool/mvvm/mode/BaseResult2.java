package com.lorvalin.cool.mvvm.mode;

public class BaseResult2 {

    public int code;
    public String msg;
    /**
     * data is expected to be a String; callers show it through toString().
     */
    public Object data;
}
