/*
 * Maps an envelope whose data is a list of LiveRankEntity rows.
 */
package com.lorvalin.cool.mvvm.mode;

import java.util.List;

public class RankOutEntity {
    public int code;
    public String msg;
    public List<LiveRankEntity> data;
}
