/*
 * An empty view that tells a listener when it becomes shown or hidden, combining attach and detach
 * events with window visibility changes. attachedState records the last reported state, so onShown
 * and onHidden alternate and neither fires twice in a row.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class WindowStateView extends View {
    public WindowStateView(Context context) {
        super(context);
    }


    public WindowStateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public interface VisibilityChangeListener {
        void onShown();
        void onHidden();
    }

    public VisibilityChangeListener listener;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (attachedState != View.VISIBLE && listener != null) {
            listener.onShown();
            attachedState = View.VISIBLE;
        }
    }


    /**
     * Starts as GONE so the first attach, or the first change to a visible window, reports
     * onShown. Without a listener the state stays unchanged, so a listener set later still
     * receives the next transition.
     */
    int attachedState = View.GONE;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (attachedState == View.VISIBLE && listener != null) {
            listener.onHidden();
            attachedState = View.GONE;
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE && attachedState != View.VISIBLE && listener != null) {
            listener.onShown();
            attachedState = View.VISIBLE;
        } else if (visibility != View.VISIBLE && attachedState == View.VISIBLE && listener != null) {
            listener.onHidden();
            attachedState = View.GONE;
        }
    }

    public void setOnViewVisibilityChangeListener(VisibilityChangeListener visibilityChangeListener) {
        this.listener = visibilityChangeListener;
    }
}
