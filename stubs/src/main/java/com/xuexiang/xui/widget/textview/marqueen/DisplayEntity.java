/* Stand-in for XUI's DisplayEntity (com.xuexiang.xui), which no registry serves: one message shown by MarqueeTextView. */
package com.xuexiang.xui.widget.textview.marqueen;

public class DisplayEntity {
    private final String mText;

    public DisplayEntity(String text) {
        mText = text == null ? "" : text;
    }

    public String getText() {
        return mText;
    }

    @Override
    public String toString() {
        return mText;
    }
}
