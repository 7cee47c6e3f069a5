// Stand-in for vlayout (com.alibaba.android.vlayout, not served by any registry): the base of the list and
// grid sections with a layout view (the section's background view) under the obfuscated name the app's code uses.
package com.alibaba.android.vlayout.i;

import android.view.View;

/**
 * A section that may draw a background view behind its rows; the stand-in lays sections out as plain
 * list rows and makes no background view, so it keeps the listeners only.
 */
public abstract class b extends k {

    /** Told when the section's background view is bound to it. */
    public interface LayoutViewBindListener {
        void onBind(View layoutView, b layoutHelper);
    }

    /** Told when the section's background view is let go. */
    public interface LayoutViewUnBindListener {
        void onUnbind(View layoutView, b layoutHelper);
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
