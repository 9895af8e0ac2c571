package com.lorvalin.cool.mvvm.mode;

import java.util.List;

/**
 * Provinces, cities or areas under one parent_id.
 */
public class CityEntity {

    public int code;
    public String msg;
    public List<DataDTO> data;

    public static class DataDTO {
        /**
         * id : 北京
         * city_name : 北京
         */

        public String id;
        public String city_name;
    }
}
