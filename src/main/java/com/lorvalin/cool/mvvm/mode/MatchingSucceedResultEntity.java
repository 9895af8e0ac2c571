package com.lorvalin.cool.mvvm.mode;

public class MatchingSucceedResultEntity {

    public int matchType;
    /**
     * sonType is a boolean here, an int in TeamInfoEntity and a String in LiveListEntity.
     */
    public boolean sonType;
    public String track;
    public String type;
    public int code;
}
