/*
 * NestedScrollView that routes its tracking data and touch events to a BiTracker2, which is also
 * bound to this view right after it is constructed. Touches reach the tracker along one of two
 * paths: through onTouchEvent after the scroll view's own handling, or through the wrapper
 * installed by setOnTouchListener when the caller's listener consumes the event. Android skips
 * onTouchEvent when a touch listener returns true, so each event reaches the tracker by only one
 * of these paths.
 */
package com.milania.common.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.milania.bi.BiHost;
import com.milania.bi.BiTracker2;

import java.util.Map;

public class YitNestedScrollView extends NestedScrollView implements BiHost {
    private BiTracker2 biview;

    public YitNestedScrollView(Context context) {
        this(context, (AttributeSet) null);
    }
    public YitNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public YitNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.biview = new BiTracker2(this, attrs);
        this.biview.bindView(this);
    }

    public BiTracker2 getBiview() {
        if (biview == null)
            biview = new BiTracker2(this, "", null);
        return biview;
    }

    @Override
    public Map<String, String> getBizParameter() {
        return this.biview.getBizParameter();
    }

    @Override
    public String getSpm() {
        return this.biview.getSpm();
    }

    @Override
    public View getView() {
        return this.biview.getView();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean temp = super.onTouchEvent(event);
        return this.biview.handleTouchEvent(event) | temp;
    }

    public void setBiview(BiTracker2 biview) {
        if (biview != null)
            this.biview = biview;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void setOnTouchListener(final View.OnTouchListener touchListener) {
        // The wrapper is installed even for a null listener; it then returns false, so every event
        // falls through to onTouchEvent and is tracked there.
        super.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean z = false;
                if (touchListener != null) {
                    try {
                        // The tracker runs after the listener, and only when the listener consumed
                        // the event; otherwise onTouchEvent passes it to the tracker.
                        // Any exception is printed; if the listener throws, the result stays
                        // false.
                        z = touchListener.onTouch(v, event);
                        if (z) {
                            YitNestedScrollView.this.biview.handleTouchEvent(event);
                        }
                    } catch (Exception e) {
                        // The catch also covers the tracker: if it throws after the listener
                        // returned true, true is still returned and onTouchEvent stays skipped.
                        e.printStackTrace();
                    }
                }
                return z;
            }
        });
    }
}
