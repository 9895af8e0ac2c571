/*
 * Does decimal arithmetic and formatting through BigDecimal rather than plain double math. Double
 * inputs pass through toString, so 0.1 becomes exactly 0.1 and not its binary expansion. add, sub
 * and div cut results to two places, and mul cuts to a scale the caller chooses.
 */
package com.lorvalin.cool.utils

import android.text.TextUtils

import java.math.BigDecimal
import java.text.DecimalFormat

@Suppress("ALL")
object UtilsBigDecimal {

    /**
     * 默认运算精度
     */
    const val DECIMAL_POINT_NUMBER = 2

    /**
     * 提供精确加法运算。
     *
     * @param value1
     * 被加数
     * @param value2
     * 加数
     * @return 两个参数的和
     */
    @JvmStatic
    fun add(value1: Double, value2: Double): Double {

        // ROUND_DOWN truncates toward zero: add(1.005, 2.001) is 3.006, which is cut to 3.00 and
        // returned as 3.0.
        return BigDecimal(value1.toString()).add(BigDecimal(value2.toString())).setScale(
            DECIMAL_POINT_NUMBER,
            BigDecimal.ROUND_DOWN
        ).toDouble()
    }



    /**
     * 提供精确减法运算。
     *
     * @param value1
     * 被减数
     * @param value2
     * 减数
     * @return 两个参数的差
     */
    @JvmStatic
    fun sub(value1: Double, value2: Double): Double {

        return BigDecimal(value1.toString()).subtract(BigDecimal(value2.toString())).setScale(
            DECIMAL_POINT_NUMBER,
            BigDecimal.ROUND_DOWN
        ).toDouble()
    }

    /**
     * 提供精确乘法运算。
     *
     * @param value1
     * 被乘数
     * @param value2
     * 乘数
     * @return 两个参数的积
     */
    @JvmStatic
    fun mul(value1: Double, value2: Double,decimalPoint: Int): Double {

        // For example, mul(2.5, 1.37, 2) computes 3.425 and truncates it to 3.42.
        return  BigDecimal(value1.toString()).multiply(BigDecimal(value2.toString())).setScale(
            decimalPoint,
            BigDecimal.ROUND_DOWN
        ).toDouble()
    }

    /**
     * 提供精确的除法运算。结果保留小数点后2位，以后的数字舍去。
     *
     * @param v1
     * 被除数
     * @param v2
     * 除数
     * @return 两个参数的商
     */
    @JvmStatic
    fun div(v1: Double, v2: Double): Double {
        // A zero divisor throws ArithmeticException; div(10.0, 3.0) returns 3.33.
        return BigDecimal(v1.toString()).divide(
            BigDecimal(v2.toString()),
            DECIMAL_POINT_NUMBER,
            BigDecimal.ROUND_DOWN
        ).toDouble()
    }

    @JvmStatic
    fun mul2(str1: String, str2: String): String {
        // The result scale is the sum of the input scales, so "1.50" times "2.0" gives "3.000".
        return BigDecimal(str1).multiply(BigDecimal(str2)).toString()
    }

    /**
     * 提供（相对）精确的除法运算。由scale参数指定精度，以后的数字四舍五入。
     *
     * @param v1
     * 被除数
     * @param v2
     * 除数
     * @param scale
     * 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    fun div2(v1: String, v2: String, scale: Int): String {
        // The scale is checked before parsing, so a negative scale fails even for bad numbers.
        // div2("2", "3", 2) rounds half up and returns "0.67".
        if (scale < 0) {
            throw IllegalArgumentException(
                "精确度不能小于0"
            )
        }
        // 调用BigDecimal的divide方法
        return BigDecimal(v1).divide(BigDecimal(v2), scale, BigDecimal.ROUND_HALF_UP).toString()
    }

    // 数字字符串格式化为整数
    fun stringToString(num: String): String {
        if (TextUtils.isEmpty(num)) {
            return "0"
        } else {
            val b = BigDecimal(num)
            // DecimalFormat rounds half-even, so "2.5" becomes "2" and "3.5" becomes "4".
            val a = DecimalFormat("0")
            val j: String = a.format(b)
            return j
        }
    }

    // 数字字符串格式化为两位小数
    fun stringToString2(num: String): String {
        if (TextUtils.isEmpty(num)) {
            return "0"
        } else {
            val b = BigDecimal(num)
            // Rounding is half-even on the exact value, so "1.005" gives "1.00" and "1.015" gives
            // "1.02". The decimal separator follows the default locale.
            val a = DecimalFormat("0.00")
            val j: String = a.format(b)
            return j
        }
    }


}
