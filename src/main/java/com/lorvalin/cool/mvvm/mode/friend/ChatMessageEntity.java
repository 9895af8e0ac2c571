/*
 * Mutable record of one chat message: direction, type codes, voice duration, sender and target
 * ids, content, received time, id, nickname and head image. Its int fields start at 0.
 */
package com.lorvalin.cool.mvvm.mode.friend;

public class ChatMessageEntity {

    public int direction=0;
    /**
     * 消息大类型
     */
    public int msgType=0;
    /**
     * 内容小类型
     */
    public int contetnType=0;
    /**
     * 语音消息持续时间
     */
    public int duration=0;

    public String sendId;

    public String targetId;

    public String content ="";

    public long receivedTime;

    public int msgId;

    public String nickName;

    public String headImg;

}
