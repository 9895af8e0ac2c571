package com.lorvalin.cool.mvvm.mode;

/**
 * WebSocket message "applyJoinTeam" or "joinTeam".
 */
public class JoinTeamApplyEntity {

    public JoinUserBean joinUser;

    public static class JoinUserBean {

        public String nick_name;
    }
}
