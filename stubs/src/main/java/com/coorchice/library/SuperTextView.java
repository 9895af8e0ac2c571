/* Stand-in for SuperTextView (com.coorchice.library), which no registry serves: a plain TextView (the app only inflates it and sets a click listener). */
package com.coorchice.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SuperTextView extends TextView {

    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
