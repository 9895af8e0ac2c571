package com.lorvalin.cool.mvvm.mode;

import java.util.List;

/**
 * Gifts the user holds for the live room (liveGift/getAllLiveGiftByUid).
 */
public class GiftEntity {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        /**
         * id is sent back as giftId when a gift is given.
         */
        public String id;
        /**
         * img is relative, appended to BaseUrl.img_base_url.
         */
        public String img;
        public String name;
        /**
         * quantity is lowered locally by one after each gift.
         */
        public int quantity;
    }
}
