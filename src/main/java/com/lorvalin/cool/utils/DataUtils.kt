/*
 * Maps numeric status codes to Chinese display labels and holds fixed option lists, where each
 * entry is a map with a Chinese name, an English eName and a type code string. Everything sits in
 * the companion object, so it is used without an instance. The @JvmField lists are static fields
 * for Java, and each also has a getter function. The lists are mutable and shared by the whole
 * process, so a change made by one caller is seen by all.
 */
package com.lorvalin.cool.utils

/**
 * 类介绍：通用数据
 */
class DataUtils {
    companion object {
        /**
         * Codes outside 0 to 2 fall through the when and return 未知. For example, 3 or -1 both give
         * 未知.
         */
        fun getOnlineStatus(status: Int): String {
            when (status) {
                1 -> {
                    return "在线"
                }
                2 -> {
                    return "游戏中"
                }
                0 -> {
                    return "离线"
                }
            }
            return  "未知"
        }

        /**
         * Codes 0, 1 and 2 give phone, Pad and TV. Any other value returns 其他.
         */
        fun getLoginDevice(status: Int): String {
            when (status) {
                0 -> {
                    return "手机"
                }
                1 -> {
                    return "Pad"
                }
                2 -> {
                    return "TV"
                }
            }
            return  "其他"
        }

        /**
         * Only 0 and 1 are known. Any other code, such as 2, returns 其他.
         */
        fun getSportDevice(status: Int): String {
            when (status) {
                0 -> {
                    return "手柄"
                }
                1 -> {
                    return "运动毯"
                }
            }
            return "其他"
        }

        val sellType: MutableList<Map<String, String>> = mutableListOf(
            mutableMapOf("name" to "金币", "eName" to "Gold", "type" to "1"),
            mutableMapOf("name" to "汗铢", "eName" to "Han Zhu", "type" to "2"),
        )

        fun getGroupLevel2() = groupLevel2
        /**
         * Holds the same entries as groupLevel minus the type "1" entry.
         */
        @JvmField val groupLevel2: MutableList<Map<String, String>> = mutableListOf(
            mutableMapOf("name" to "官员", "eName" to "Officer", "type" to "2"),
            mutableMapOf("name" to "成员", "eName" to "Members of the", "type" to "3")
        )

        fun getGroupLevel() = groupLevel
        @JvmField val groupLevel: MutableList<Map<String, String>> = mutableListOf(
            mutableMapOf("name" to "领导", "eName" to "The leader", "type" to "1"),
            mutableMapOf("name" to "官员", "eName" to "Officer", "type" to "2"),
            mutableMapOf("name" to "成员", "eName" to "Members of the", "type" to "3")
        )

        fun getApprovalList() = approvalList
        /**
         * The first entry has an empty type, while the others use "1" and "0".
         */
        @JvmField val approvalList: MutableList<Map<String, String>> = mutableListOf(
            mutableMapOf("name" to "全部", "eName" to "All", "type" to ""),
            mutableMapOf("name" to "需要审批", "eName" to "Approval Required", "type" to "1"),
            mutableMapOf("name" to "不需要审批", "eName" to "No Approval Required", "type" to "0")
        )

        fun getLanguageList() = languageList
        @JvmField val languageList: MutableList<Map<String, String>> = mutableListOf(
            mutableMapOf("name" to "全部", "eName" to "All", "type" to ""),
            mutableMapOf("name" to "中文", "eName" to "CN", "type" to "CN"),
            mutableMapOf("name" to "英文", "eName" to "EN", "type" to "EN")
        )

        fun getGroupTypeList() = groupTypeList
        /**
         * Unlike the other lists, these entries leave eName empty, so any English label read from
         * them is blank.
         */
        @JvmField val groupTypeList: MutableList<Map<String, String>> = mutableListOf(
            mutableMapOf("name" to "在线", "eName" to "", "type" to "1"),
            mutableMapOf("name" to "官方", "eName" to "", "type" to "2"),
            mutableMapOf("name" to "企业", "eName" to "", "type" to "3"),
            mutableMapOf("name" to "网红", "eName" to "", "type" to "4"),
            mutableMapOf("name" to "主播", "eName" to "", "type" to "5"),
            mutableMapOf("name" to "地区", "eName" to "", "type" to "6"),
            mutableMapOf("name" to "学校", "eName" to "", "type" to "7"),
            mutableMapOf("name" to "赛季", "eName" to "", "type" to "8"),
            mutableMapOf("name" to "其他", "eName" to "", "type" to "9")
        )
    }
}
