package com.lorvalin.cool.mvvm.mode;

import java.util.List;

public class AchievementInfoEntity {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String achievement_name;
        public String achievement_details;
        /**
         * The JSON key really is getTime. It holds seconds as text; callers convert it with
         * toLong() and multiply by 1000.
         */
        public String getTime;
        public String achievement_reward_name;
        /**
         * Both icons are relative paths, appended to BaseUrl.img_base_url before loading.
         */
        public String achievement_icon;
        public String achievement_reward_icon;
    }
}
