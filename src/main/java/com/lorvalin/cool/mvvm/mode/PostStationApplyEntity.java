/*
 * Maps the reply to an application submission; data carries only the new record's id, as text.
 */
package com.lorvalin.cool.mvvm.mode;

public class PostStationApplyEntity {


    /**
     * code : 0
     * msg :
     * data : {"id":"1"}
     */

    public int code;
    public String msg;
    public DataDTO data;

    public static class DataDTO {
        /**
         * id : 1
         */

        public String id;
    }
}
