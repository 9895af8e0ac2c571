package com.lorvalin.cool.mvvm.mode;

public class OutEntity {

    /**
     * out_type : 0不移除在线，1移除在线
     * action : quitLive守望观众被踢，quitRoom守望employee退出房间
     * out_uid : 被踢用户Id
     */

    public String out_type;
    public String action;
    public String out_uid;
}
