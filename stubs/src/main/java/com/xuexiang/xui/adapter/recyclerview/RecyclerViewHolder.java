/* Stand-in for XUI's RecyclerViewHolder (com.xuexiang.xui), which no registry serves: a ViewHolder that caches child views by id and offers setters for text, visibility, images (resource id or URL through Glide), backgrounds, enabled state and clicks. */
package com.xuexiang.xui.adapter.recyclerview;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    /** The view with this id in the row; the row's root itself when the id is the root's. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = mViews.get(id);
        if (view == null) {
            view = itemView.getId() == id ? itemView : itemView.findViewById(id);
            if (view != null) {
                mViews.put(id, view);
            }
        }
        return (T) view;
    }

    public <T extends View> T findViewById(int id) {
        return getView(id);
    }

    public TextView getTextView(int id) {
        return getView(id);
    }

    public ImageView getImageView(int id) {
        return getView(id);
    }

    public RecyclerViewHolder text(int id, CharSequence text) {
        TextView view = getView(id);
        view.setText(text);
        return this;
    }

    public RecyclerViewHolder visible(int id, int visibility) {
        getView(id).setVisibility(visibility);
        return this;
    }

    /** Shows an image: an Integer is a drawable resource id, anything else (a URL) goes to Glide. */
    public RecyclerViewHolder image(int id, Object source) {
        ImageView view = getView(id);
        if (source instanceof Integer) {
            view.setImageResource((Integer) source);
        } else {
            Glide.with(view).load(source).into(view);
        }
        return this;
    }

    public RecyclerViewHolder backgroundResId(int id, int resId) {
        getView(id).setBackgroundResource(resId);
        return this;
    }

    public RecyclerViewHolder enable(int id, boolean enable) {
        getView(id).setEnabled(enable);
        return this;
    }

    public RecyclerViewHolder click(int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
        return this;
    }

    /** Sets a click listener on the view that hands on the row's item and position. */
    public <T> RecyclerViewHolder viewClick(int id, OnViewItemClickListener<T> listener, T item, int position) {
        getView(id).setOnClickListener(v -> {
            if (listener != null) {
                listener.onViewItemClick(v, item, position);
            }
        });
        return this;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View itemView, T item, int position);
    }

    public interface OnItemLongClickListener<T> {
        void onItemLongClick(View itemView, T item, int position);
    }

    public interface OnViewItemClickListener<T> {
        void onViewItemClick(View view, T item, int position);
    }
}
