package com.lorvalin.cool.mvvm.mode;

/**
 * WebSocket message "inviteCustomTeammate": username invites the user into a custom room.
 */
public class InviteEntity {

    public String username;
    public String user_id;
}
