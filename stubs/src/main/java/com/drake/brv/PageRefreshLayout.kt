/* Stand-in for BRV's PageRefreshLayout (com.drake.brv), which no registry serves: a
 * SmartRefreshLayout whose onRefresh / onLoadMore blocks run from its refresh and load-more
 * listeners (so also on autoRefresh), and whose finish ends the running refresh or load-more and
 * records whether more pages exist. */
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        setOnRefreshListener { block() }
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        setOnLoadMoreListener { block() }
        return this
    }

    /** Ends the refresh or load-more under way; hasMore = false shows the no-more-data footer. */
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        when (state) {
            RefreshState.Refreshing -> finishRefresh(0, success, !hasMore)
            RefreshState.Loading -> finishLoadMore(0, success, !hasMore)
            else -> setNoMoreData(!hasMore)
        }
    }
}
