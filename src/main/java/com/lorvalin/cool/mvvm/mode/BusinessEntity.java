package com.lorvalin.cool.mvvm.mode;

import java.util.List;

/**
 * Sponsored custom matches (custom/getBusinessList).
 */
public class BusinessEntity {

    public int code;
    public String msg;
    public List<DataDTO> data;

    public static class DataDTO {

        /**
         * id is the business_id sent when joining the match.
         */
        public String id;
        public String name;
        public String adv_text;
        /**
         * rewardInfo and theme may be null.
         */
        public List<RewardInfoDTO> rewardInfo;
        public ThemeDTO theme;
        /**
         * begin_at and end_at are seconds; they are longs so that begin_at * 1000 does not
         * overflow.
         */
        public long begin_at;
        public long end_at;
        public String surplus_num;

        public static class RewardInfoDTO {

            public String hanzhu;
            public String shiwu_name;
        }

        public static class ThemeDTO {

            /**
             * frame_img is relative, appended to BaseUrl.img_base_url.
             */
            public String frame_img;
        }
    }
}
