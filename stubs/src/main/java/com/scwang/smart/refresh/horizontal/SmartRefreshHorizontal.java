/* Stand-in for SmartRefreshHorizontal (com.scwang.smart.refresh.horizontal), which no registry serves: the served SmartRefreshLayout, inflatable from layouts under this name (every method the app calls is SmartRefreshLayout's). */
package com.scwang.smart.refresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SmartRefreshHorizontal extends SmartRefreshLayout {

    public SmartRefreshHorizontal(Context context) {
        super(context);
    }

    public SmartRefreshHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
