/*
 * RecyclerView that sends its tracking data and touch events to a BiTracker2, which is created
 * from the inflation attributes and then bound to this view. onTouchEvent passes events to the
 * tracker after the list's own scrolling logic, while the overridden setOnTouchListener wraps the
 * caller's listener so that consumed events are tracked there instead. Because Android does not
 * call onTouchEvent once a touch listener returns true, the two paths never hand the same event to
 * the tracker twice.
 */
package com.milania.common.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.milania.bi.BiHost;
import com.milania.bi.BiTracker2;

import java.util.Map;

public class YitRecyclerView extends RecyclerView implements BiHost {
    private BiTracker2 biview;

    public YitRecyclerView(Context context) {
        this(context, (AttributeSet) null);
    }

    public YitRecyclerView(Context context, @Nullable AttributeSet attrs) {
        // recyclerViewStyle is the default attribute so RecyclerView's themed defaults apply when
        // the view is built without a style.
        this(context, attrs, androidx.recyclerview.R.attr.recyclerViewStyle);
    }

    public YitRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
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
        // A null listener still installs this wrapper, which then returns false, letting every
        // event go on to onTouchEvent and its tracker call.
        super.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean z = false;
                if (touchListener != null) {
                    try {
                        // The tracker runs after the listener only when the listener consumed the
                        // event; otherwise onTouchEvent runs and tracks it.
                        // Any exception is printed; if the listener throws, the result stays
                        // false.
                        z = touchListener.onTouch(v, event);
                        if (z)
                            YitRecyclerView.this.biview.handleTouchEvent(event);
                    } catch (Exception e) {
                        // Exceptions from the tracker are caught too: with the listener having
                        // returned true, z stays true and the event is still reported consumed.
                        e.printStackTrace();
                    }
                }
                return z;
            }
        });
    }
}
