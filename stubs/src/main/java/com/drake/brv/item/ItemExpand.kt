/* Stand-in for BRV's ItemExpand (com.drake.brv.item), which no registry serves: a model that can be
 * expanded in a BindingAdapter; expanding shows itemSublist right after it, collapsing removes it. */
package com.drake.brv.item

interface ItemExpand {
    /** Whether the sublist is shown. */
    var itemExpand: Boolean

    /** The adapter position of this group the last time it was expanded or collapsed. */
    var itemGroupPosition: Int

    val itemSublist: List<Any?>?
}
