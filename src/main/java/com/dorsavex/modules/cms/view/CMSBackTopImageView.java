/*
 * Image view that keeps its touch gestures from being intercepted by its parent and reports every
 * visibility change to an optional listener.
 */
package com.dorsavex.modules.cms.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.milania.common.widgets.YitImageView;

public class CMSBackTopImageView extends YitImageView {

    public CMSBackTopImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CMSBackTopImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CMSBackTopImageView(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs on each dispatched event, so a scrolling parent cannot take over a gesture that
        // started on this view.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    public interface OnVisibilityChangedListener {
        void onVisibilityChanged(int visibility);
    }

    private OnVisibilityChangedListener visibilityChangedListener;

    public void setOnVisibilityChangedListener(OnVisibilityChangedListener visibilityChangedListener) {
        this.visibilityChangedListener = visibilityChangedListener;
    }

    @Override
    public void setVisibility(int visibility) {
        // The listener is told after the view's own visibility is updated. It hears every call,
        // even one that sets the current value again.
        super.setVisibility(visibility);
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(visibility);
        }
    }
}
