package com.lorvalin.cool.mvvm.mode;

/**
 * EventBus payload: the class of the sender and a code. Kotlin reads the sender as
 * events.`object`, since object is a keyword there.
 */
public class MessageEvents {

    private Class<?> object;
    private int code;

    public MessageEvents(Class<?> object, int code) {
        this.object = object;
        this.code = code;
    }

    public Class<?> getObject() {
        return object;
    }

    public void setObject(Class<?> object) {
        this.object = object;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
