/*
 * Maps integer property codes to fixed Chinese display labels. getPropsInfo parses the JSON in
 * info into EquipmentListEntity.DataBean objects. The other methods are separate lookups in which
 * each listed code maps to one string and any unlisted code yields an empty string. Nothing
 * changes after construction, so the methods can be called in any order.
 */
package com.lorvalin.cool.utils

import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.lorvalin.cool.mvvm.mode.EquipmentListEntity

class PropsTypeUtils {

    /**
     * getPropsInfo keeps this array order: slot codes 1 to 9, an entry with props_type -2 and an
     * empty name, codes 10 to 13, another -2 entry, code 14, then two entries with props_type -1.
     */
    var info =
        "[\n" +
                "{\"props_type\":1,\"name\":\"头部装备栏\"},\n" +
                "{\"props_type\":2,\"name\":\"运动服装备栏\"},\n" +
                "{\"props_type\":3,\"name\":\"运动裤装备栏\"},\n" +
                "{\"props_type\":4,\"name\":\"运动袜装备栏\"},\n" +
                "{\"props_type\":5,\"name\":\"运动鞋装备栏\"},\n" +
                "{\"props_type\":6,\"name\":\"手套装备栏\"},\n" +
                "{\"props_type\":7,\"name\":\"护臂装备栏\"},\n" +
                "{\"props_type\":8,\"name\":\"项链装备栏\"},\n" +
                "{\"props_type\":9,\"name\":\"手环装备栏\"},\n" +
                "{\"props_type\":-2,\"name\":\"\"},\n" +
                "{\"props_type\":10,\"name\":\"徽章1装备栏\"},\n" +
                "{\"props_type\":11,\"name\":\"徽章2装备栏\"},\n" +
                "{\"props_type\":12,\"name\":\"徽章3装备栏\"},\n" +
                "{\"props_type\":13,\"name\":\"徽章4装备栏\"},\n" +
                "{\"props_type\":-2,\"name\":\"\"},\n" +
                "{\"props_type\":14,\"name\":\"跑步专项套装装备栏\"},\n" +
                "{\"props_type\":-1,\"name\":\"滑雪专项套装装备栏\"},\n" +
                "{\"props_type\":-1,\"name\":\"骑行专项套装装备栏\"},\n" +
                "]"

    fun getPropsInfo(): List<EquipmentListEntity.DataBean> {
        // Gson's TypeToken only builds the generic List<DataBean> type, which fastjson then uses
        // to deserialize. The string is parsed again on every call, so each call returns a new
        // list.
        val body: List<EquipmentListEntity.DataBean> = JSON.parseObject(
            info,
            object : TypeToken<List<EquipmentListEntity.DataBean?>?>() {}.type
        )
        return body
    }

    fun getPropsTypeName(type: Int): String {
        // Covers codes 1 to 13 only, so 14 and the negative codes found in info all return an
        // empty string.
        when (type) {
            1 -> return "头部"
            2 -> return "运动服"
            3 -> return "运动裤"
            4 -> return "运动袜"
            5 -> return "运动鞋"
            6 -> return "手套"
            7 -> return "护臂"
            8 -> return "项链"
            9 -> return "手环"
            10 -> return "徽章1"
            11 -> return "徽章2"
            12 -> return "徽章3"
            13 -> return "徽章4"
            else -> return ""
        }
    }

    /**
     * Labels for 1 to 13 match the names in info, and 14 to 23 get their own numbered labels here.
     */
    fun getPropsTypeName2(type: Int): String {
        when (type) {
            1 -> return "头部装备栏"
            2 -> return "运动服装备栏"
            3 -> return "运动裤装备栏"
            4 -> return "运动袜装备栏"
            5 -> return "运动鞋装备栏"
            6 -> return "手套装备栏"
            7 -> return "护臂装备栏"
            8 -> return "项链装备栏"
            9 -> return "手环装备栏"
            10 -> return "徽章1装备栏"
            11 -> return "徽章2装备栏"
            12 -> return "徽章3装备栏"
            13 -> return "徽章4装备栏"
            14 -> return "专项套装1装备栏"
            15 -> return "专项套装2装备栏"
            16 -> return "专项套装3装备栏"
            17 -> return "专项套装4装备栏"
            18 -> return "专项套装5装备栏"
            19 -> return "专项套装6装备栏"
            20 -> return "专项套装7装备栏"
            21 -> return "专项套装8装备栏"
            22 -> return "专项套装9装备栏"
            23 -> return "专项套装10装备栏"

            else -> return ""
        }
    }

    fun getPropsTypeName3(type: Int): String {
        // Uses a numbering separate from the slot codes; 11 has no entry and returns an empty
        // string.
        when (type) {
            1 -> return "宝箱"
            2 -> return "兑换券"
            3 -> return "装备"
            4 -> return "画作"
            5 -> return "画作碎片"
            6 -> return "场外道具"
            7 -> return "申酒"
            8 -> return "申酒碎片"
            9 -> return "盲盒"
            10 -> return "角色道具"
            12 -> return "实物奖励"
            else -> return ""
        }
    }


    fun getPropsTypeShowContent(type: Int): String {
        // Codes 1 and 9 share one prompt, as do 2 and 7; any other code gives an empty string.
        when (type) {
            1, 9 -> return "是否打开"
            4 -> return "是否分解"
            7, 2 -> return "是否兑换"
            8 -> return "是否合成"
            5 -> return "是否会合成"
            10 -> return "是否使用"
            else -> return ""
        }
    }

}
