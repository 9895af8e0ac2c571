/*
 * A text view that draws a main string and a smaller sub string side by side on one shared
 * baseline, both in a typeface loaded from the app assets, with the pair centred horizontally.
 * init reads the color, both strings and both sizes from the MyTextView styleable by position and
 * builds one Paint per string. onMeasure and onDraw then measure the strings with those same
 * paints. Both strings must be non-null by the first measure, since their lengths are read.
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

public class MyHTextView extends AppCompatTextView {
    private static final String TAG = "MyTextView";

    private int mTextSize = 12;

    private int mSubTextSize = 9;

    private int mTextColor = Color.WHITE;

    private Paint mPaint;
    private Paint mPaint2;
    private Typeface tfRegular;

    private String mText;
    private String mSubText;

    public MyHTextView(Context context) {
        this(context, null);
    }

    public MyHTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    public void init(Context context, AttributeSet attrs){
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyTextView);

        // Attributes are read by index into the styleable array: 4 is the color, 3 the main text,
        // 1 the sub text, and 5 and 2 the two sizes in pixels.
        mTextColor = a.getColor(4, mTextColor);
        mText = a.getString(3);
        mSubText = a.getString(1);

        mTextSize = a.getDimensionPixelSize(5, mTextSize);
        mSubTextSize = a.getDimensionPixelSize(2, mSubTextSize);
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
     * Only invalidate is called, so a wrap-content width measured from the old text stays until
     * another layout pass.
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
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // 当为AT_MOST时动态计算控件的宽和高，否则使用上层给定的
        if(widthMode == MeasureSpec.AT_MOST) {

            // 设置要绘制的文本的宽和高
            Rect firstRect=new Rect();
            mPaint.getTextBounds(mText, 0, mText.length(), firstRect);
            // Wrap width is both text bounds plus 5 px plus the horizontal padding. Height under
            // AT_MOST comes from the main text only.
            width = firstRect.width()+5;

            Rect rect=new Rect();
            mPaint2.getTextBounds(mSubText, 0, mSubText.length(), rect);
            width += rect.width()+getPaddingLeft()+getPaddingRight();

        }
        if(heightMode == MeasureSpec.AT_MOST) {
            Rect firstRect=new Rect();
            mPaint.getTextBounds(mText, 0, mText.length(), firstRect);
            height = firstRect.height();
        }
        // A height of 0, as from an UNSPECIFIED spec of size 0, falls back to 20 px.
        if(height==0) height=20;
        // 设置控件实际大小
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int x = 0;
        int width;
        float toBaseline;

        //文字基线y计算，得到文字绘制起点
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // ascent is negative, so ascent -10 and descent 3 give 13 / 2 - 3 = 3.5. The centred
        // baseline below halves that value: in a 40 px view with a 10 px high bound it is 20 + 5 -
        // 1.75 = 23.25, where both halvings of int values are integer divisions.
        toBaseline = (fm.descent-fm.ascent)/2 - fm.descent;

        // 得到绘制文本的宽
        Rect rect = new Rect();
        mPaint.getTextBounds(mText, 0, mText.length(), rect);
        width = rect.width();

        //获取rect高，用于y轴居中计算
        int rectHeight= rect.height();

        //y轴居中
        float toBaseline2 = (float)(getHeight()/2) + rectHeight/2 - toBaseline/2;

        // 得到第二个文本的宽
        Rect rect2 = new Rect();
        mPaint2.getTextBounds(mSubText, 0, mSubText.length(), rect2);
        width += rect2.width();

        // Centres the pair plus the 2 px gap used for the sub text: in a 100 px view with widths
        // 30 and 20, x = (100 - 50 - 2) / 2 = 24, and the sub text starts at 24 + 30 + 2 = 56.
        x = getWidth()-width-2;
        x = x/2;

        canvas.drawText(mText, x, toBaseline2, mPaint);
        canvas.drawText(mSubText, x+rect.width()+2, toBaseline2, mPaint2);
    }

}
