// Stand-in for the HandyGridView library (not served by any registry): only the members the app calls.
package com.huxq17.handygridview.listener;

import android.view.View;

/** Told when a dragged cell is let go and when it is picked up. */
public interface OnItemCapturedListener {
    void onItemReleased(View view, int position);

    void onItemCaptured(View view, int position);
}
