/*
 * A RadioGroup that places its children in rows, left to right, and starts a new row when the next
 * child plus its horizontal margins would pass the available width. onMeasure and onLayout apply
 * the same wrapping rule, so the measured size matches where the children end up. Every child's
 * layout params are cast to MarginLayoutParams, which the group's own RadioGroup.LayoutParams
 * satisfy. Drawing order and bringChildToFront are handed to a WidgetTvViewBring helper that init
 * builds for both constructors.
 */
package com.lorvalin.cool.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

import com.open.androidtvwidget.view.WidgetTvViewBring;

public class FlowRadioGroup extends RadioGroup {
 
    WidgetTvViewBring mWidgetTvViewBring;

    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
 
    public FlowRadioGroup(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context){
        // Without this flag ViewGroup never calls getChildDrawingOrder, so the helper's ordering
        // would have no effect.
        setChildrenDrawingOrderEnabled(true);
        mWidgetTvViewBring = new WidgetTvViewBring(this);
    }
 
    @Override
    public void bringChildToFront(View child) {
        // The default ViewGroup version moves the child to the end of the child list, and
        // onLayout, which walks children by index, would then place it last in the flow.
        mWidgetTvViewBring.bringChildToFront(this, child);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        return mWidgetTvViewBring.getChildDrawingOrder(childCount, i);
    }
 
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
 
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
 
        measureChildren(widthMeasureSpec, heightMeasureSpec);
 
        int width = 0;
        int height = 0;
 
        int cCount = getChildCount();
 
        int cWidth = 0;
        int cHeight = 0;
 
        int lWidth = 0;
        int lHeight = 0;
 
        // Example with widthSize 300, 10 px padding on each side and three 100 px children without
        // margins: the first two fit (lWidth 200, test 220), the third tests 320 > 300 and wraps,
        // so width becomes 200, and 220 after padding.
        for (int i = 0; i < cCount; i++) {
            View childView = getChildAt(i);
            cWidth = childView.getMeasuredWidth();
            cHeight = childView.getMeasuredHeight();
 
            MarginLayoutParams cParams = (MarginLayoutParams) childView
                    .getLayoutParams();
            int childWidth = cWidth + cParams.leftMargin
                    + cParams.rightMargin;

            // A child wider than the whole row also takes this branch on an empty row; lHeight is
            // then 0, so no empty row is added to height.
            if (lWidth + childWidth + getPaddingLeft() + getPaddingRight()> widthSize) {
                width = Math.max(lWidth, width);
                lWidth = childWidth;
                height += lHeight;
                lHeight = cHeight + cParams.topMargin + cParams.bottomMargin;
            } else {
                lWidth += childWidth;
                lHeight = Math.max(lHeight, cHeight + cParams.topMargin
                        + cParams.bottomMargin);
            }
            // The last row is never closed by a wrap, so it is folded in here; with no children
            // both totals stay 0 and only padding remains.
            if (i == cCount - 1) {
                width = Math.max(lWidth, width);
                height += lHeight;
            }
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        // Only EXACTLY specs override the computed size; AT_MOST and UNSPECIFIED both report the
        // wrapped content size.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize
                : width, heightMode == MeasureSpec.EXACTLY ? heightSize
                : height);
 
    }
 
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cCount = getChildCount();
        int cWidth = 0;
        int cHeight = 0;
        MarginLayoutParams cParam = null;
 
        int lWidth = getPaddingLeft();
        int lHeight = getPaddingTop(); 
        int lineHeight = 0;
        for (int i = 0; i < cCount; i++) {
            View childView = getChildAt(i);
            cWidth = childView.getMeasuredWidth();
            cHeight = childView.getMeasuredHeight();
            cParam = (MarginLayoutParams) childView.getLayoutParams();

            int childWidth = lWidth +  cParam.leftMargin + cParam.rightMargin  ;

            // Same test as onMeasure, but against the laid-out width r - l; here lWidth already
            // includes the left padding.
            if (childWidth + cWidth + getPaddingRight() > r -l  ) {
                lWidth = getPaddingLeft() ;
                lHeight = lHeight+ lineHeight;
                lineHeight = getChildAt(i).getMeasuredHeight()+ cParam.topMargin+ cParam.bottomMargin;
            } else {
                lineHeight = Math.max(lineHeight, cHeight + cParam.topMargin
                        + cParam.bottomMargin);
            }

            int cl = lWidth + cParam.leftMargin;
            int ct = lHeight + cParam.topMargin;
            int cr = cl + cWidth;
            int cb = ct + cHeight;
            childView.layout(cl, ct, cr, cb);
            // Moves the cursor past this child and both its margins, counting from the new row
            // start if a wrap just happened.
            lWidth += cParam.leftMargin + cWidth + cParam.rightMargin;
        }
    }
}
