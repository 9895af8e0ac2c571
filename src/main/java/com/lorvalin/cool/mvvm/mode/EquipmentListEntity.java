package com.lorvalin.cool.mvvm.mode;

import java.util.List;

/**
 * Equipment slots and the equipment that fits them. PropsTypeUtils also parses its list of empty
 * slots (props_type and name only) into DataBean.
 */
public class EquipmentListEntity {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * props_type : -2 for a hidden slot, -1 for a slot that is not open yet
         * props_status : 1 when the equipment is worn
         * id is a number as text; callers convert it with toInt().
         */

        public String id;
        public int props_id;
        public int props_type;
        public int props_position;
        public int props_status;
        public String name;
        /**
         * img and max_img are relative, appended to BaseUrl.img_base_url.
         */
        public String img;
        public String max_img;
        public String props_explain;
        /**
         * The attribute bonus of the equipment.
         */
        public int props_endurance;
        public int props_power;
        public int props_agile;
        public int props_belief;
        public int props_resistance;
        public int props_burst;
        public int props_balance;
        public int props_will;
        public int props_luck;
        /**
         * The attributes needed to wear it.
         */
        public int props_need_endurance;
        public int props_need_power;
        public int props_need_agile;
        public int props_need_belief;
        public int props_need_resistance;
        public int props_need_burst;
        public int props_need_balance;
        public int props_need_will;
        public int props_need_luck;
    }
}
