/* Stand-in for XUI's BaseRecyclerAdapter (com.xuexiang.xui), which no registry serves: a list-backed RecyclerView adapter that inflates getItemLayoutId(viewType), binds each row through bindData and reports item clicks and long clicks to the listeners it is given. */
package com.xuexiang.xui.adapter.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    protected final List<T> mData = new ArrayList<>();
    private RecyclerViewHolder.OnItemClickListener<T> mClickListener;
    private RecyclerViewHolder.OnItemLongClickListener<T> mLongClickListener;

    public BaseRecyclerAdapter() {
    }

    public BaseRecyclerAdapter(Collection<T> list) {
        if (list != null) {
            mData.addAll(list);
        }
    }

    protected abstract int getItemLayoutId(int viewType);

    protected abstract void bindData(RecyclerViewHolder holder, int position, T item);

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(getItemLayoutId(viewType), parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(view);
        // The listeners are looked up at click time, so they may be set after the rows exist;
        // a row that sets its own listener on the root in bindData replaces these.
        view.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (mClickListener != null && pos >= 0 && pos < mData.size()) {
                mClickListener.onItemClick(v, mData.get(pos), pos);
            }
        });
        view.setOnLongClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (mLongClickListener != null && pos >= 0 && pos < mData.size()) {
                mLongClickListener.onItemLongClick(v, mData.get(pos), pos);
                return true;
            }
            return false;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        bindData(holder, position, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<T> getData() {
        return mData;
    }

    /** Replaces the items without notifying; the caller notifies. */
    public BaseRecyclerAdapter<T> resetDataSource(Collection<T> collection) {
        replaceData(collection);
        return this;
    }

    /** Replaces the items and redraws the list. */
    public <E extends T> BaseRecyclerAdapter<T> refresh(Collection<E> collection) {
        replaceData(collection);
        notifyDataSetChanged();
        return this;
    }

    private void replaceData(Collection<? extends T> collection) {
        // Copied first: the caller may pass this adapter's own list back in.
        List<T> copy = collection != null ? new ArrayList<>(collection) : new ArrayList<>();
        mData.clear();
        mData.addAll(copy);
    }

    /** Appends the items at the end. */
    public BaseRecyclerAdapter<T> loadMore(Collection<T> collection) {
        if (collection != null && !collection.isEmpty()) {
            List<T> copy = new ArrayList<>(collection);
            int start = mData.size();
            mData.addAll(copy);
            notifyItemRangeInserted(start, copy.size());
        }
        return this;
    }

    /** Appends one item at the end. */
    public BaseRecyclerAdapter<T> add(T item) {
        mData.add(item);
        notifyItemInserted(mData.size() - 1);
        return this;
    }

    /** Removes the item at position, if there is one. */
    public BaseRecyclerAdapter<T> delete(int position) {
        if (position >= 0 && position < mData.size()) {
            mData.remove(position);
            notifyItemRemoved(position);
        }
        return this;
    }

    public BaseRecyclerAdapter<T> clear() {
        mData.clear();
        notifyDataSetChanged();
        return this;
    }

    public BaseRecyclerAdapter<T> setOnItemClickListener(RecyclerViewHolder.OnItemClickListener<T> listener) {
        mClickListener = listener;
        return this;
    }

    public BaseRecyclerAdapter<T> setOnItemLongClickListener(RecyclerViewHolder.OnItemLongClickListener<T> listener) {
        mLongClickListener = listener;
        return this;
    }
}
