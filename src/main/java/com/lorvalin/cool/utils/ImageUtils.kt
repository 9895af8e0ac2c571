/*
 * Turns an ImageView's image grayscale by setting a zero-saturation color matrix as the view's
 * color filter, replacing any filter it had.
 */
package com.lorvalin.cool.utils

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView

class ImageUtils {
    /**
     * 将图片置为灰色
     */
    fun setImageColor(image: ImageView){
        //创建颜色矩阵对象
        val colorMatrix = ColorMatrix()
        //设置饱和度
        colorMatrix.setSaturation(0F)
        //通过颜色过滤器设置给图片
        image.colorFilter = ColorMatrixColorFilter(colorMatrix)
    }
}
