/*
 * Holds fixed name and id option lists in a companion object, so every caller shares the same
 * instances without creating a StaticDataUtil.
 */
package com.lorvalin.cool.utils

class StaticDataUtil {

    /**
     * These lists and maps are mutable and shared process-wide, so a change made by one caller is
     * seen by all. Ids are stored as strings. dataList4 keeps its code under "type" rather than
     * "id", so looking up "id" on its maps returns null.
     */
    companion object {

        //社区类别
        val dataList: MutableList<MutableMap<String, String>> = mutableListOf(
            mutableMapOf("name" to "所有类别", "id" to "1"),
            mutableMapOf("name" to "在线社区", "id" to "2"),
            mutableMapOf("name" to "官方社区", "id" to "3"),
            mutableMapOf("name" to "企业社区", "id" to "4"),
            mutableMapOf("name" to "网红社区", "id" to "5"),
            mutableMapOf("name" to "主播社区", "id" to "6"),
            mutableMapOf("name" to "地区", "id" to "7"),
            mutableMapOf("name" to "学校", "id" to "8"),
            mutableMapOf("name" to "赛季", "id" to "9"),
            mutableMapOf("name" to "其他", "id" to "10")
        )


        //语言
        val dataList2: MutableList<MutableMap<String, String>> = mutableListOf(
            mutableMapOf("name" to "中文", "id" to "1"),
            mutableMapOf("name" to "英文", "id" to "2")

        )

        //社区分类
        val dataList3: MutableList<MutableMap<String, String>> = mutableListOf(
            mutableMapOf("name" to "公共社区", "id" to "1"),
            mutableMapOf("name" to "私有社区", "id" to "2")

        )

        //成员分类
        val dataList4: MutableList<MutableMap<String, String>> = mutableListOf(
            mutableMapOf("name" to "领袖", "type" to "1"),
            mutableMapOf("name" to "干部", "type" to "2"),
            mutableMapOf("name" to "成员", "type" to "3")

        )

    }
}
