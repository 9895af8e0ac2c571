/*
 * Maps a message naming a team's track together with its new owner id and owner name.
 */
package com.lorvalin.cool.mvvm.mode;

/**
 * 队长变更实体类
 */
public class TeamLeaderChangeEntity {

    /**
     * type : teamLeaderChange
     * team_track : 10011
     */

    public String type;
    public String team_track;
    public String teamOwner;
    public String teamOwnerName;
}
