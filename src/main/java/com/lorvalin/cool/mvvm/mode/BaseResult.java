package com.lorvalin.cool.mvvm.mode;

/**
 * General reply of calls that only report success or failure.
 */
public class BaseResult {

    public int code;
    public String msg;
    /**
     * data is an Object: fastjson keeps a JSON number as an Integer and a string as a String, and
     * callers cast it (data as Int) or read it with toString().
     */
    public Object data;
}
