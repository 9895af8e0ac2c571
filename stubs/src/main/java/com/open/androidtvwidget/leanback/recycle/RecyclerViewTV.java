/* Stand-in for AndroidTVWidget's RecyclerViewTV (com.open.androidtvwidget), which no registry serves: a RecyclerView that tells its OnItemListener when focus leaves an item (onItemPreSelected), reaches an item (onItemSelected), and when the list has scrolled under the focused item (onReviseFocusFollow), so a focus highlight can follow. */
package com.open.androidtvwidget.leanback.recycle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewTV extends RecyclerView {

    private OnItemListener mOnItemListener;
    private View mSelectedItem;

    public RecyclerViewTV(Context context) {
        this(context, null);
    }

    public RecyclerViewTV(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemListener(OnItemListener listener) {
        mOnItemListener = listener;
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        if (mOnItemListener == null || child == null) {
            mSelectedItem = child;
            return;
        }
        if (mSelectedItem != null && mSelectedItem != child) {
            mOnItemListener.onItemPreSelected(this, mSelectedItem, getChildAdapterPosition(mSelectedItem));
        }
        mSelectedItem = child;
        mOnItemListener.onItemSelected(this, child, getChildAdapterPosition(child));
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            reviseFocusFollow();
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (getScrollState() == SCROLL_STATE_IDLE) {
            reviseFocusFollow();
        }
    }

    private void reviseFocusFollow() {
        View focused = getFocusedChild();
        if (mOnItemListener != null && focused != null) {
            mOnItemListener.onReviseFocusFollow(this, focused, getChildAdapterPosition(focused));
        }
    }

    public interface OnItemListener {
        /** Focus is leaving itemView for another item. */
        void onItemPreSelected(RecyclerViewTV parent, View itemView, int position);

        /** Focus has reached itemView. */
        void onItemSelected(RecyclerViewTV parent, View itemView, int position);

        /** The list has scrolled and itemView, which has focus, now sits elsewhere. */
        void onReviseFocusFollow(RecyclerViewTV parent, View itemView, int position);
    }
}
