package com.lorvalin.cool.mvvm.mode;

public class MatchingSucceedResultEntity {

    public int matchType;
    /**
     * sonType is an int here and in TeamInfoEntity, and a String in LiveListEntity.
     */
    public int sonType;
    public String track;
    public String type;
    public int code;
}
