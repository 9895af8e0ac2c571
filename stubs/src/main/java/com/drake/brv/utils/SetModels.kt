/* Stand-in for BRV's RecyclerView.setModels (com.drake.brv.utils), which no registry serves: replaces
 * the models of the BindingAdapter installed by setup. Kept apart from the `models` property in
 * RecyclerUtils.kt, whose setter has the same JVM signature. */
package com.drake.brv.utils

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setModels(models: List<Any?>?) {
    bindingAdapter.models = models
}
