package com.lorvalin.cool.mvvm.mode;

import java.util.List;

/**
 * Shop categories (goods/categroy/list). The class keeps the endpoint's spelling.
 */
public class GoodsCategroyEntity {

    public int code;
    public String msg;
    public List<DataDTO> data;

    public static class DataDTO {

        /**
         * id is sent as categroy_id when the goods of a category are listed.
         */
        public String id;
        public String name;
    }
}
