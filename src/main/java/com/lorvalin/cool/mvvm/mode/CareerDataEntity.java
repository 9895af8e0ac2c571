package com.lorvalin.cool.mvvm.mode;

import java.util.List;

/**
 * Career statistics (career/sportDate): a summary (center), detail rows (right) and the filter
 * lists (left).
 */
public class CareerDataEntity {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public InfoBean info;

        public static class InfoBean {

            public CenterBean center;
            public RightBean right;
            public LeftBean left;

            public static class CenterBean {
                /**
                 * total_time and total_sprint_time are seconds; they are divided by 3600 for
                 * hours.
                 */

                public String total_time;
                public String matchNum;
                public String total_sprint_time;
                public String winNum;
                public String viewer;
                public String championPercent;
            }

            /**
             * Each row holds the best day or game and the total, both as text.
             */
            public static class RightBean {

                public ItemBean sport_time;
                public ItemBean match_num;
                public ItemBean sprint_time;
                public ItemBean surpass_num;
                public ItemBean be_surpassed_num;
                public ItemBean props_pickup_num;
                /**
                 * props_use_percent.best is a fraction; it is multiplied by 100 for display.
                 */
                public ItemBean props_use_percent;
                public ItemBean viewer_num;
                public ItemBean win_num;
                public ItemBean champion_percent;
                public ItemBean second;
                public ItemBean third;
                public ItemBean fourth;
                public ItemBean finish;
                public ItemBean nuFinish;

                public static class ItemBean {
                    /**
                     * best : 0
                     * total : 0
                     */

                    public String best;
                    public String total;
                }
            }

            public static class LeftBean {

                /**
                 * one lists the game type names; an entry's index is its type.
                 */
                public List<String> one;
                public List<TwoBean> two;

                public static class TwoBean {

                    public String modeName;
                    public String type;
                    public List<ChildModeBean> childMode;
                    public List<SeasonBean> season;

                    public static class ChildModeBean {

                        public String name;
                        public String id;
                    }

                    public static class SeasonBean {

                        public String name;
                        public String id;
                    }
                }
            }
        }
    }
}
