package com.lorvalin.cool.mvvm.mode;

/**
 * One category: an int id with a display name, e.g. 1 and 表情.
 */
public class PropsTypeEntity {

    /**
     * id : 1
     * name : 表情
     */

    public int id;
    public String name;
}
