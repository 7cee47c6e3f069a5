/*
 * Horizontal scroll view that copies its own scroll position onto an optional linked view so that
 * two rows scroll together; linking both views to each other mirrors scrolling in either
 * direction.
 */
package com.dorsavex.modules.collect_thumb.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class BindableHorizontalScrollView extends HorizontalScrollView {
    BindableHorizontalScrollView linkedView;

    public BindableHorizontalScrollView(Context context) {
        super(context);
    }

    public BindableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BindableHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLinkedView(BindableHorizontalScrollView view){
        this.linkedView = view;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (linkedView != null){
            // scrollTo skips the scroll callback when the position is unchanged, so two mutually
            // linked views stop after one round of updates.
            linkedView.scrollTo(l, t);
        }
    }
}
