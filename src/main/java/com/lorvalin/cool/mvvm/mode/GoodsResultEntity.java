package com.lorvalin.cool.mvvm.mode;

import java.util.List;

/**
 * One page of shop goods (goods/list); the goods sit in data.data.
 */
public class GoodsResultEntity {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public List<GoodsListEntity> data;
    }
}
