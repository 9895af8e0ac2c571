/*
 * A radio button that paints a main string and a smaller sub string on two lines over the
 * superclass drawing, each line centred horizontally on its own measured width. Only the
 * two-argument constructor reads the MyTextView attributes; the others keep the empty strings,
 * white and the default sizes. init builds the paints after the attributes are read, so they pick
 * up that color and those sizes.
 */
package com.lorvalin.cool.mvvm.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.lorvalin.cool.R;

//用于自定义多行文本切换
public class MyVRadioButton extends AppCompatRadioButton {

    private int mTextSize = 12;

    private int mSubTextSize = 9;

    //间隔
    private int spacing = 0;

    private int mTextColor = Color.WHITE;

    private Paint mPaint;
    private Paint mPaint2;
    private String mText = "";
    private String mSubText = "";

    public MyVRadioButton(Context context) {
        super(context);
        init();
    }

    public MyVRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyTextView);
        mTextColor = a.getColor(4, mTextColor);
        // An absent attribute makes getString return null in place of the empty default.
        mText = a.getString(3);
        mSubText = a.getString(1);
        mTextSize = a.getDimensionPixelSize(5, mTextSize);
        mSubTextSize = a.getDimensionPixelSize(2, mSubTextSize);
        //增加的间隔，有传递
        spacing = a.getInteger(6, 0);
        a.recycle();
        init();
    }

    public MyVRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    public void init(){
        mPaint=new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(mTextColor);
        mPaint.setTextSize(mTextSize);
        mPaint2=new Paint();
        mPaint2.setAntiAlias(true);
        mPaint2.setColor(mTextColor);
        mPaint2.setTextSize(mSubTextSize);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure runs first; both branches below then overwrite its result and keep the
        // spec height in every mode.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // 当为AT_MOST时动态计算控件的宽和高，否则使用上层给定的
        if(widthMode == MeasureSpec.AT_MOST) {
            // 设置要绘制的文本的宽和高
            Rect rect = new Rect();
            mPaint.getTextBounds(mText, 0, mText.length(), rect);
            int width1 = rect.width();

            Rect rect2 = new Rect();
            mPaint2.getTextBounds(mSubText, 0, mSubText.length(), rect2);
            int width2 = rect2.width();

            // Under AT_MOST the width is the wider of the two bound widths, with no padding added.
            width = width2 > width1 ? width2 : width1;

            // 设置控件实际大小
            setMeasuredDimension(width, height);


        }else{
            // 设置控件实际大小
            setMeasuredDimension(width, height);
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //设置要绘制的文本的宽和高
        Rect rect = new Rect();

        //得到绘制文本的宽高
        float mTextLength = mPaint.measureText(mText);
        int mTextHeight = rect.height();


        //得到绘制文本的宽高
        Paint.FontMetrics fontMetrics = mPaint2.getFontMetrics();
        float mTextLength2 = mPaint2.measureText(mSubText);
        //副文本的行高
        float mTextHeight2 = fontMetrics.descent - fontMetrics.ascent;

        //计算出两行文字间距居中绘制
        float Y = getHeight()/2;
        // The main baseline sits at the vertical middle, and the sub baseline is half the spacing
        // plus one sub line height (descent - ascent) lower. Height 60, spacing 6 and line height
        // 13 give 30 and 30 + 3 + 13 = 46.
        float Y2 = getHeight()/2 + spacing/2 + mTextHeight2;

        // Each line is centred on its own advance width, so a 40 px line in a 100 px view starts
        // at 30.
        float x = (getWidth()-mTextLength)/2;
        float x2 = (getWidth()-mTextLength2)/2;

        canvas.drawText(mText, x, Y, mPaint);
        canvas.drawText(mSubText, x2, Y2, mPaint2);
    }

}
