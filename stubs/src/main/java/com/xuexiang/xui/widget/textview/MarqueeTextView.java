/* Stand-in for XUI's MarqueeTextView (com.xuexiang.xui), which no registry serves: a single-line TextView that scrolls its messages one after another from right to left, speed pixels per frame, and asks its listener before each message and after each pass. */
package com.xuexiang.xui.widget.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.xuexiang.xui.widget.textview.marqueen.DisplayEntity;

import java.util.ArrayList;
import java.util.List;

public class MarqueeTextView extends TextView {

    private static final long FRAME_MS = 16;

    private final List<DisplayEntity> mDisplayList = new ArrayList<>();
    private OnMarqueeListener mListener;
    private int mSpeed = 3;
    private int mIndex = -1;
    private boolean mRolling;
    private final Runnable mFrame = this::nextFrame;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setHorizontallyScrolling(true);
        setEllipsize(null);
    }

    /** Replaces the messages with these strings and starts scrolling from the first. */
    public void startSimpleRoll(List<String> strings) {
        mDisplayList.clear();
        if (strings != null) {
            for (String s : strings) {
                mDisplayList.add(new DisplayEntity(s));
            }
        }
        mIndex = -1;
        showNext();
    }

    /** Appends a message; starts scrolling if nothing was showing. */
    public void addDisplayString(String text) {
        mDisplayList.add(new DisplayEntity(text));
        if (!mRolling) {
            mIndex = mDisplayList.size() - 2;
            showNext();
        }
    }

    /** Removes all messages and stops scrolling. */
    public void clear() {
        mDisplayList.clear();
        mIndex = -1;
        stop();
        setText("");
    }

    public int getSpeed() {
        return mSpeed;
    }

    public void setSpeed(int speed) {
        mSpeed = Math.max(1, speed);
    }

    public void setOnMarqueeListener(OnMarqueeListener listener) {
        mListener = listener;
    }

    /** Shows the message after the current one; after the last, ends the pass and starts over. */
    private void showNext() {
        if (mDisplayList.isEmpty()) {
            stop();
            setText("");
            return;
        }
        int tries = mDisplayList.size() + 1;
        while (tries-- > 0) {
            int next = mIndex + 1;
            if (next >= mDisplayList.size()) {
                if (!finishPass()) {
                    return;
                }
                next = 0;
            }
            mIndex = next;
            DisplayEntity entity = mDisplayList.get(next);
            if (mListener != null) {
                entity = mListener.onStartMarquee(entity, next);
            }
            if (entity != null) {
                setText(entity.getText());
                setScrollX(-getWidth());
                start();
                return;
            }
        }
        stop();
    }

    /** Tells the listener the pass is over; false when no messages remain. */
    private boolean finishPass() {
        if (mListener != null) {
            List<DisplayEntity> kept = mListener.onMarqueeFinished(mDisplayList);
            if (kept != mDisplayList) {
                List<DisplayEntity> copy = kept == null ? new ArrayList<>() : new ArrayList<>(kept);
                mDisplayList.clear();
                mDisplayList.addAll(copy);
            }
        }
        mIndex = -1;
        if (mDisplayList.isEmpty()) {
            stop();
            setText("");
            return false;
        }
        return true;
    }

    private void nextFrame() {
        if (!mRolling) {
            return;
        }
        int textWidth = (int) Math.ceil(getPaint().measureText(String.valueOf(getText())));
        int x = getScrollX() + mSpeed;
        if (x > textWidth) {
            showNext();
            return;
        }
        setScrollX(x);
        postDelayed(mFrame, FRAME_MS);
    }

    private void start() {
        mRolling = true;
        removeCallbacks(mFrame);
        if (isAttachedToWindow()) {
            postDelayed(mFrame, FRAME_MS);
        }
    }

    private void stop() {
        mRolling = false;
        removeCallbacks(mFrame);
        setScrollX(0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRolling) {
            removeCallbacks(mFrame);
            postDelayed(mFrame, FRAME_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mFrame);
        super.onDetachedFromWindow();
    }

    public interface OnMarqueeListener {
        /** Called before a message shows; return the message to show, or null to skip it. */
        DisplayEntity onStartMarquee(DisplayEntity displayMsg, int index);

        /** Called after the last message; return the messages for the next pass (empty stops). */
        List<DisplayEntity> onMarqueeFinished(List<DisplayEntity> displayDatas);
    }
}
