/* Stand-in for AndroidTVWidget's RecyclerViewBridge (com.open.androidtvwidget), which no registry serves: the EffectNoDrawBridge highlight, used for the items of a RecyclerViewTV (the callers re-place it through RecyclerViewTV.OnItemListener when the list scrolls). */
package com.open.androidtvwidget.bridge;

public class RecyclerViewBridge extends EffectNoDrawBridge {

    public RecyclerViewBridge() {
    }
}
