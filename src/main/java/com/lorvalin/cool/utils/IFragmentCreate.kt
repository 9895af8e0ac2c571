package com.lorvalin.cool.utils

/**
 * 类说明：切换fragment的时候，CreateFragment 创建是否已经创建
 */
interface IFragmentCreate {
    /**
     * 切换fragment的时候，CreateFragment 创建
     */
    fun createFragment()
}
