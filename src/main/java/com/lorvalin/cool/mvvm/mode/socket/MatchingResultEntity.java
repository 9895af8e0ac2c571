/*
 * Holds a match result: a map id, type strings, a roomId and a teamList of TeamListBean entries,
 * each with its own roomId, teamLeader and track.
 */
package com.lorvalin.cool.mvvm.mode.socket;

import java.util.List;

/**
 * 匹配结果数据模型
 */
public class MatchingResultEntity {

    public int mapId;
    public String type;
    public String matchType;

    public static class TeamListBean {

        public String roomId;
        public String teamLeader;
        public String track;
    }
    public String roomId;

    public List<TeamListBean> teamList;
}
