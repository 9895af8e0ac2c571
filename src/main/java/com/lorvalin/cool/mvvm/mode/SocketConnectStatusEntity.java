package com.lorvalin.cool.mvvm.mode;

public class SocketConnectStatusEntity {

    /**
     * {"type":"socketStatus","msg":"You are off-line now.","code":"0"}
     * {"type":"socketStatus","msg":"Connect is closed.","code":"1"}
     */

    public int code;
    public String type;
    public String msg;
}
