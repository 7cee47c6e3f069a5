// Stand-in for vlayout (com.alibaba.android.vlayout, not served by any registry): the base of the list and
// grid sections with a layout view (the section's background view).
package com.alibaba.android.vlayout.layout;

import android.view.View;

/**
 * A section that may draw a background view behind its rows; the stand-in lays sections out as plain
 * list rows and makes no background view, so it keeps the listeners only.
 */
public abstract class BaseLayoutHelper extends MarginLayoutHelper {

    /** Told when the section's background view is bound to it. */
    public interface LayoutViewBindListener {
        void onBind(View layoutView, BaseLayoutHelper layoutHelper);
    }

    /** Told when the section's background view is let go. */
    public interface LayoutViewUnBindListener {
        void onUnbind(View layoutView, BaseLayoutHelper layoutHelper);
    }

    private LayoutViewBindListener layoutViewBindListener;
    private LayoutViewUnBindListener layoutViewUnBindListener;

    public void setLayoutViewBindListener(LayoutViewBindListener listener) {
        layoutViewBindListener = listener;
    }

    public void setLayoutViewUnBindListener(LayoutViewUnBindListener listener) {
        layoutViewUnBindListener = listener;
    }
}
