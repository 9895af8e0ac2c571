package com.lorvalin.cool.mvvm.mode;

import java.util.List;

/**
 * The props bag (propsGetList): one list per kind of prop, each of which may be null.
 */
public class EquipmentDetailEntity {

    public int code;
    public String msg;
    public DataBean data;
    /**
     * list is not in the JSON. Callers merge the groups of data into it, in a fixed order, and
     * pad it with empty ContentBean slots.
     */
    public List<ContentBean> list;

    public static class DataBean {

        public List<ContentBean> propsAtt;
        public List<ContentBean> blindBoxAtt;
        public List<ContentBean> paintingsAtt;
        public List<ContentBean> propsActivityAtt;
        public List<ContentBean> paintingsFragmentsAtt;
        public List<ContentBean> activityFragmentAtt;
        public List<ContentBean> treasureAtt;
        public List<ContentBean> propsCharacterAtt;
        public List<ContentBean> propsOutsideAtt;
        public List<ContentBean> rewardAtt;
    }

    /**
     * One prop in the bag. An empty slot has an empty name and props_id and props_type -1.
     */
    public static class ContentBean {

        public String id;
        /**
         * bag_id is the prop's place in the bag; boxes are opened and props traded by it.
         */
        public String bag_id;
        public String name;
        /**
         * img and max_img are relative, appended to BaseUrl.img_base_url.
         */
        public String img;
        public String max_img;
        public int props_id;
        public int props_type;
        /**
         * quantity is a number as text; callers convert it with toInt().
         */
        public String quantity;
        public String props_explain;
        public String explain;
        public String paintingsName;
        public String remarks;
        public String describe;
        public String introduce;
        /**
         * The attribute bonus of equipment (props_type 3).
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
         * The attributes needed to wear the equipment.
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

        /**
         * The same value as bag_id, read as bagId where a box is opened.
         */
        public String getBagId() {
            return bag_id;
        }
    }
}
