/* Stand-in for XUI's WidgetUtils (com.xuexiang.xui), which no registry serves: sets up a RecyclerView as a vertical list or a grid, with the divider or spacing asked for. */
package com.xuexiang.xui.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class WidgetUtils {

    private WidgetUtils() {
    }

    /** A vertical list with no divider. */
    public static void initRecyclerView(RecyclerView recyclerView) {
        initRecyclerView(recyclerView, 0, Color.TRANSPARENT);
    }

    /** A vertical list with a transparent gap of dividerHeight px between rows. */
    public static void initRecyclerView(RecyclerView recyclerView, int dividerHeight) {
        initRecyclerView(recyclerView, dividerHeight, Color.TRANSPARENT);
    }

    /** A vertical list with a divider of dividerHeight px in dividerColor between rows. */
    public static void initRecyclerView(RecyclerView recyclerView, int dividerHeight, int dividerColor) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        replaceDecoration(recyclerView, dividerHeight > 0 ? new LinearDivider(dividerHeight, dividerColor) : null);
    }

    /** A grid of spanCount columns with no spacing. */
    public static void initGridRecyclerView(RecyclerView recyclerView, int spanCount) {
        initGridRecyclerView(recyclerView, spanCount, 0);
    }

    /** A grid of spanCount columns with spacing px between cells. */
    public static void initGridRecyclerView(RecyclerView recyclerView, int spanCount, int spacing) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
        replaceDecoration(recyclerView, spacing > 0 ? new GridSpacing(spanCount, spacing) : null);
    }

    /** Drops the decoration an earlier call added, so repeated calls do not stack gaps. */
    private static void replaceDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration decoration) {
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            RecyclerView.ItemDecoration old = recyclerView.getItemDecorationAt(i);
            if (old instanceof LinearDivider || old instanceof GridSpacing) {
                recyclerView.removeItemDecoration(old);
            }
        }
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
    }

    private static final class LinearDivider extends RecyclerView.ItemDecoration {
        private final int mHeight;
        private final Paint mPaint = new Paint();

        LinearDivider(int height, int color) {
            mHeight = height;
            mPaint.setColor(color);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            outRect.set(0, 0, 0, position < state.getItemCount() - 1 ? mHeight : 0);
        }

        @Override
        public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            if (Color.alpha(mPaint.getColor()) == 0) {
                return;
            }
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (parent.getChildAdapterPosition(child) >= state.getItemCount() - 1) {
                    continue;
                }
                int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
                canvas.drawRect(left, top, right, top + mHeight, mPaint);
            }
        }
    }

    private static final class GridSpacing extends RecyclerView.ItemDecoration {
        private final int mSpanCount;
        private final int mSpacing;

        GridSpacing(int spanCount, int spacing) {
            mSpanCount = Math.max(1, spanCount);
            mSpacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position < 0) {
                outRect.set(0, 0, 0, 0);
                return;
            }
            // Equal gaps between columns, none at the outer edges: column c gets
            // c*s/n on the left and s-(c+1)*s/n on the right.
            int column = position % mSpanCount;
            outRect.left = column * mSpacing / mSpanCount;
            outRect.right = mSpacing - (column + 1) * mSpacing / mSpanCount;
            outRect.top = position >= mSpanCount ? mSpacing : 0;
            outRect.bottom = 0;
        }
    }
}
