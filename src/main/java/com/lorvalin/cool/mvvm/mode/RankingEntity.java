/*
 * Maps a leaderboard response. data.rankInfo holds paging values and the ranked entries with
 * nested users, and data.top holds modes with their board types and seasons.
 */
package com.lorvalin.cool.mvvm.mode;

import java.util.List;

public class RankingEntity {

    public int code;
    public String msg;
    public DataDTO data;

    public static class DataDTO {

        public RankInfoDTO rankInfo;
        public List<TopDTO> top;

        public static class RankInfoDTO {
            /**
             * count : 2
             * unit :
             * page : 1
             */

            public String count;
            /**
             * count and page, like unit, are strings; the sample has count 2, page 1 and an empty
             * unit.
             */
            public String unit;
            public String page;
            public List<InfoDTO> info;

            public static class InfoDTO {
                /**
                 * champion_num : 0
                 * score : 70531
                 * match_num : 0
                 */

                public String uid;
                public String champion_num;
                /**
                 * score, champion_num and match_num are strings, so sort only after parsing.
                 * Compared as text, "70531" sorts after "100000" because "7" follows "1".
                 */
                public String score;
                public UserDTO user;
                public String match_num;

                public static class UserDTO {

                    public String nick_name;
                    public String user_id;
                    public String headimgurl;
                }
            }
        }

        public static class TopDTO {
            /**
             * type : diff
             * modeName : 竞速模式
             * rankType : [{"id":"kills","name":"胜场榜"},{"id":"score","name":"积分榜"},{"id":"mvp","name":"功勋榜"},{"id":"series_kill","name":"连胜榜"},{"id":"dps","name":"输出榜"},{"id":"tank","name":"坦度榜"},{"id":"hea","name":"奶量榜"}]
             * season : [{"id":"201012","name":"S1"},{"id":"201011","name":"S0"}]
             */

            public String type;
            public String modeName;
            /**
             * Each rank type pairs an id such as kills, score, mvp or dps with a display name.
             */
            public List<RankTypeDTO> rankType;
            /**
             * Each season pairs an id such as 201012 with a short label such as S1.
             */
            public List<SeasonDTO> season;

            public static class RankTypeDTO {
                /**
                 * id : kills
                 * name : 胜场榜
                 */

                public String id;
                public String name;
            }

            public static class SeasonDTO {
                /**
                 * id : 201012
                 * name : S1
                 */

                public String id;
                public String name;
            }
        }
    }
}
