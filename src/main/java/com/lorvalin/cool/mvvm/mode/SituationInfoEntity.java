/*
 * Maps a nested statistics reply. The envelope's data repeats a code and wraps info, which splits
 * into left (a total plus a per-type breakdown), center (a running time and champion value) and
 * right (a list of strings).
 */
package com.lorvalin.cool.mvvm.mode;

import java.util.List;

public class SituationInfoEntity {


    /**
     * code : 0
     * msg : OK
     * data : {"code":0,"info":{"left":{"total_time":565900,"timeArray":[{"typeName":"活动","time":340494,"matchType":"366","enName":"activity"},{"typeName":"排位","time":164166,"matchType":"200","enName":"rank"},{"typeName":"自定义","time":61240,"matchType":"102","enName":"custom"}]},"center":{"running":{"time":484959,"champion":518727}},"right":[]}}
     */

    public int code;
    public String msg;
    /**
     * data carries its own code, separate from the outer one.
     */
    public DataBean data;

    public static class DataBean {
        /**
         * code : 0
         * info : {"left":{"total_time":565900,"timeArray":[{"typeName":"活动","time":340494,"matchType":"366","enName":"activity"},{"typeName":"排位","time":164166,"matchType":"200","enName":"rank"},{"typeName":"自定义","time":61240,"matchType":"102","enName":"custom"}]},"center":{"running":{"time":484959,"champion":518727}},"right":[]}
         */

        public int code;
        public InfoBean info;

        public static class InfoBean {
            /**
             * left : {"total_time":565900,"timeArray":[{"typeName":"活动","time":340494,"matchType":"366","enName":"activity"},{"typeName":"排位","time":164166,"matchType":"200","enName":"rank"},{"typeName":"自定义","time":61240,"matchType":"102","enName":"custom"}]}
             * center : {"running":{"time":484959,"champion":518727}}
             * right : []
             */

            public LeftBean left;
            public CenterBean center;
            /**
             * right is an empty array in the sample and is read as a list of strings.
             */
            public List<String> right;

            public static class LeftBean {
                /**
                 * total_time : 565900
                 * timeArray : [{"typeName":"活动","time":340494,"matchType":"366","enName":"activity"},{"typeName":"排位","time":164166,"matchType":"200","enName":"rank"},{"typeName":"自定义","time":61240,"matchType":"102","enName":"custom"}]
                 */

                public long total_time;
                /**
                 * In the sample, total_time equals the sum of the entries' time values: 340494 +
                 * 164166 + 61240 = 565900. Nothing here enforces that.
                 */
                public List<TimeArrayBean> timeArray;

                public static class TimeArrayBean {
                    /**
                     * typeName : 活动
                     * time : 340494
                     * matchType : 366
                     * enName : activity
                     */

                    public String typeName;
                    /**
                     * time is a long, as is total_time, so values beyond the int range still fit.
                     */
                    public long time;
                    /**
                     * matchType is text here, while MatchingSucceedResultEntity and TeamInfoEntity
                     * use an int matchType.
                     */
                    public String matchType;
                    public String enName;
                }
            }

            public static class CenterBean {
                /**
                 * running : {"time":484959,"champion":518727}
                 */

                public RunningBean running;

                public static class RunningBean {
                    /**
                     * time : 484959
                     * champion : 518727
                     */

                    public long time;
                    /**
                     * champion is an int and time a long; the sample gives 518727 and 484959.
                     */
                    public int champion;
                }
            }
        }
    }
}
