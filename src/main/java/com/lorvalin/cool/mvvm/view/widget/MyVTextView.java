/*
 * A text view that draws a main string above a smaller sub string in a typeface from the app
 * assets, with a set gap between them and left, centred or right alignment. The constructor reads
 * the color, strings, sizes, alignment (index 0, default 1) and gap (index 6, default 3) from the
 * MyTextView styleable, then builds one Paint per line. onDraw centres the two-line block
 * vertically from the lines' bound heights and places each line by the alignment before the
 * superclass draws.
 */
package com.lorvalin.cool.mvvm.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorvalin.cool.R;

//用于自定义多行文本切换
public class MyVTextView extends AppCompatTextView {
    private static final String TAG = "MyTextView";

    private int mTextSize = 12;

    private int mSubTextSize = 9;
    //间隔
    private int spacing = 3;

    //1居左，2居中，3居右
    private int gravity = 1;

    private int mTextColor = Color.WHITE;

    private Paint mPaint;
    private Paint mPaint2;
    private Typeface tfRegular;

    private String mText;
    private String mSubText;

    public MyVTextView(Context context) {
        this(context, null);
    }

    public MyVTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyVTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyTextView);

        mTextColor = a.getColor(4, mTextColor);
        mText = a.getString(3);
        mSubText = a.getString(1);

        mTextSize = a.getDimensionPixelSize(5, mTextSize);
        mSubTextSize = a.getDimensionPixelSize(2, mSubTextSize);
        //对齐方式
        gravity = a.getInteger(0,1);
        // spacing is read as a plain integer in pixels rather than a dimension, so density does
        // not scale it.
        spacing = a.getInteger(6, 3);
        a.recycle();

        tfRegular = Typeface.createFromAsset(context.getAssets(), "fonts/zaozigon.otf");

        mPaint=new Paint();
        mPaint.setTypeface(tfRegular);
        mPaint.setAntiAlias(true);
        mPaint.setColor(mTextColor);
        mPaint.setTextSize(mTextSize);
        mPaint2=new Paint();
        mPaint2.setTypeface(tfRegular);
        mPaint2.setAntiAlias(true);
        mPaint2.setColor(mTextColor);
        mPaint2.setTextSize(mSubTextSize);
    }

    /**
     * Only invalidate runs, so a wrap-content width keeps the old measurement until another layout
     * pass.
     */
    public void setmText(String mText) {
        this.mText = mText;
        invalidate();
    }

    public String getSubText() {
        return mSubText;
    }

    public void setSubText(String mSubText) {
        this.mSubText = mSubText;

        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Under AT_MOST the width becomes the wider line's bound width without padding. The height
        // is the spec size, with vertical padding added only when the spec is UNSPECIFIED.
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // 当为AT_MOST时动态计算控件的宽和高，否则使用上层给定的
        if(widthMode == MeasureSpec.AT_MOST) {
            // 设置要绘制的文本的宽和高
            Rect rect = new Rect();
            mPaint.getTextBounds(mText, 0, mText.length(), rect);
            width = rect.width();

            rect = new Rect();
            mPaint2.getTextBounds(mSubText, 0, mSubText.length(), rect);
            int width2 = rect.width();

            if(width2> width) width = width2;
        }
        // 设置控件实际大小
        setMeasuredDimension(width, heightMode == MeasureSpec.UNSPECIFIED ? height + getPaddingTop() + getPaddingBottom() : height);
    }

    /**
     * Divides by scaledDensity, so 24 with a scaledDensity of 2 gives 12.
     */
    public static float px2sp(Context context, float dpVal){
        return dpVal / context.getResources().getDisplayMetrics().scaledDensity;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        //设置要绘制的文本的宽和高
        Rect rect = new Rect();

        //得到绘制文本的宽高
        float mTextLength = mPaint.measureText(mText);
        float mTextLength2 = mPaint2.measureText(mSubText);

        //得到绘制文本的高度
        mPaint.getTextBounds(mText, 0, mText.length(), rect);
        int mTextHeight = rect.height();

        Rect rect2 = new Rect();
        mPaint2.getTextBounds(mSubText, 0, mSubText.length(), rect2);
        // The block is centred from bound heights: view 50, heights 12 and 9, spacing 3 give free
        // space 29, Y = (29 - 3) / 2 + 12 = 25 and Y2 = 9 + 25 + 3 = 37, leaving 13 px above and
        // below.
        int mTextHeight2 = rect2.height();


        //获取总高度，再减去两行文字高度后，依据间距y轴居中绘制
        int height = getHeight() - mTextHeight - mTextHeight2 ;
        //居中
        float Y = (float) ((height - spacing) / 2) + mTextHeight;
        float Y2 = mTextHeight2 + Y +spacing;

        //gravity参数用于设置基准x轴位置
        switch (gravity){
            // Left: both lines share one x, the left padding minus the sub text's left bound. Any
            // gravity other than 1, 2 or 3 draws neither line.
            case 1:
                canvas.drawText(mText, -rect2.left + getPaddingLeft(), Y, mPaint);
                canvas.drawText(mSubText, -rect2.left + getPaddingLeft(), Y2, mPaint2);
                break;
            // Centre: each line is centred on its own advance width.
            case 2:
                float x3 = (getWidth()-mTextLength)/2;
                float x4 = (getWidth()-mTextLength2)/2;
                canvas.drawText(mText, x3, Y, mPaint);
                canvas.drawText(mSubText, x4, Y2, mPaint2);
                break;
            // Right: each line ends at the right padding, placed by its advance width.
            case 3:
                float x = getWidth()-mTextLength-getPaddingRight();
                float x2 = getWidth()-mTextLength2-getPaddingRight();
                canvas.drawText(mText, x, Y, mPaint);
                canvas.drawText(mSubText, x2, Y2, mPaint2);
                break;
        }

        // The superclass draws after the two lines, so any text it renders lands on top of them.
        super.onDraw(canvas);
    }

}
