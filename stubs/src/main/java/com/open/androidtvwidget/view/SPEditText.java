/* Stand-in for AndroidTVWidget's SPEditText (com.open.androidtvwidget), which no registry serves: a plain EditText (the app sets its text and click and focus listeners). */
package com.open.androidtvwidget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class SPEditText extends EditText {

    public SPEditText(Context context) {
        super(context);
    }

    public SPEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
