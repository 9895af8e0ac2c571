/*
 * Flat payload record nested in CreateRoomEntity, holding room, map, reward and user fields, every
 * one declared non-null.
 */
package com.lorvalin.cool.mvvm.mode

data class Data(
    val businessId: Int,
    val createTime: Int,
    val first: Int,
    val fourth: Int,
    val mapId: Int,
    val mapName: String,
    val mapUrl: String,
    val matchType: Int,
    val maxUser: Int,
    val num: String,
    val playerPass: Any,
    val realReward: Int,
    val rewardTotal: String,
    val roomName: String,
    val roomOwner: Any,
    val roomOwnerName: Any,
    val roomUserNum: Int,
    val second: Int,
    val sonType: Int,
    val status: Int,
    val supportOrg: Int,
    val third: Int,
    val track: String,
    val userId: Int,
    val userName: String,
    val voiceType: Int
)
