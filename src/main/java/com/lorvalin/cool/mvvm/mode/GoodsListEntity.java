package com.lorvalin.cool.mvvm.mode;

/**
 * One shop item. Callers also build an empty one with the no-argument constructor, and change num
 * and rmb_price in place before paying.
 */
public class GoodsListEntity {

    /**
     * id is sent as goods_id through toString().
     */
    public String id;
    /**
     * img is relative, appended to BaseUrl.img_base_url.
     */
    public String img;
    /**
     * rmb_price "0" means the item is paid with hanzhu and gold instead.
     */
    public String rmb_price;
    public String hanzhu_price;
    public String gold_price;
    /**
     * quantity and num are numbers as text; callers convert them with toInt().
     */
    public String quantity;
    public String num;
    /**
     * props may be null.
     */
    public PropsBean props;

    public static class PropsBean {

        public String name;
        public String img;
        public String max_img;
        public String describe;
    }
}
