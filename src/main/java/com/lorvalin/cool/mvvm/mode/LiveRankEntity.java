/*
 * One row of a contribution ranking, also used as the element type of RankOutEntity.data.
 */
package com.lorvalin.cool.mvvm.mode;

public class LiveRankEntity {

    public int rank;
    public String uid;
    public int contribution_points;
    public String headimgurl;
    public String nick_name;

}
