/* Stand-in for BRV's BindingAdapter (com.drake.brv), which no registry serves: a RecyclerView
 * adapter whose view type is the item layout chosen by addType for the model's class; onBind runs
 * for every bound row; onClick (500 ms debounce), onFastClick and onLongClick listen on views of the
 * row by id; BindingViewHolder gives the row's model, its ViewBinding, and expand/collapse of
 * ItemExpand models. */
package com.drake.brv

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.item.ItemExpand

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Model class to its layout chooser (receiver: the model, argument: the position). */
    @PublishedApi
    internal val typePool = LinkedHashMap<Class<*>, Any.(Int) -> Int>()
    private val clickListeners = LinkedHashMap<Int, Pair<Boolean, BindingViewHolder.(Int) -> Unit>>()
    private val longClickListeners = LinkedHashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val items = ArrayList<Any?>()

    /** The rows' models. Setting copies the list and redraws everything. */
    var models: List<Any?>?
        get() = items
        set(value) {
            items.clear()
            if (value != null) items.addAll(value)
            notifyDataSetChanged()
        }

    fun addModels(models: List<Any?>?) {
        if (models.isNullOrEmpty()) return
        val start = items.size
        items.addAll(models)
        notifyItemRangeInserted(start, models.size)
    }

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = { layout }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(Int) -> Int) {
        typePool[M::class.java] = block as Any.(Int) -> Int
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    /** Click listener on the views with these ids; clicks within 500 ms of the last one are dropped. */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = true to block
    }

    fun @receiver:IdRes Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[this] = true to block
    }

    /** Click listener on the views with these ids, without debounce. */
    fun onFastClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = false to block
    }

    fun onLongClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) longClickListeners[i] = block
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val model = items[position] ?: throw IllegalStateException("The model at $position is null")
        val chooser = typePool[model.javaClass]
            ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw IllegalStateException("No addType for ${model.javaClass.name}")
        return model.chooser(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        for ((id, listener) in clickListeners) {
            val (debounce, block) = listener
            var last = 0L
            holder.itemView.findViewById<View>(id)?.setOnClickListener {
                val now = SystemClock.elapsedRealtime()
                if (debounce && last != 0L && now - last < 500) return@setOnClickListener
                last = now
                holder.block(id)
            }
        }
        for ((id, block) in longClickListeners) {
            holder.itemView.findViewById<View>(id)?.setOnLongClickListener {
                holder.block(id)
                true
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.boundModel = items[position]
        onBind?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var boundModel: Any? = null

        val context: Context = itemView.context

        /** A binding the caller keeps on the holder; getBinding fills it too. */
        var viewBinding: ViewBinding? = null

        /** Position of the model in models. */
        val modelPosition: Int get() = layoutPosition

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = boundModel as M

        /** The row's binding of type B, made once with B.bind(itemView) and then kept. */
        inline fun <reified B : ViewBinding> getBinding(): B {
            val current = viewBinding
            if (current is B) return current
            val binding = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            viewBinding = binding
            return binding
        }

        /** Expands an ItemExpand model (its sublist is inserted after it) or collapses it. */
        fun expandOrCollapse() {
            val item = boundModel as? ItemExpand ?: return
            val position = modelPosition
            if (position == RecyclerView.NO_POSITION) return
            item.itemGroupPosition = position
            if (item.itemExpand) {
                val count = shownChildren(item)
                item.itemExpand = false
                repeat(count) { items.removeAt(position + 1) }
                notifyItemRangeRemoved(position + 1, count)
            } else {
                val sublist = item.itemSublist.orEmpty()
                item.itemExpand = true
                items.addAll(position + 1, sublist)
                notifyItemRangeInserted(position + 1, sublist.size)
            }
            notifyItemChanged(position)
        }

        /** Position of the expanded ItemExpand model whose sublist holds this row's model, or -1. */
        fun findParentPosition(): Int {
            for (i in modelPosition - 1 downTo 0) {
                val candidate = items[i]
                if (candidate is ItemExpand && candidate.itemExpand &&
                    candidate.itemSublist?.any { it === boundModel } == true
                ) return i
            }
            return -1
        }

        /** Rows shown below an expanded item, counting expanded children's rows too. */
        private fun shownChildren(item: ItemExpand): Int =
            item.itemSublist.orEmpty().sumOf { 1 + if (it is ItemExpand && it.itemExpand) shownChildren(it) else 0 }
    }
}
