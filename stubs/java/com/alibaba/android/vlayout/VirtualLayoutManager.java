// Stand-in for vlayout (com.alibaba.android.vlayout, not served by any registry): only the members the app calls.
package com.alibaba.android.vlayout;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A vertical list layout manager; the stand-in shows every section as list rows. */
public class VirtualLayoutManager extends LinearLayoutManager {
    public VirtualLayoutManager(Context context) {
        super(context);
    }

    public VirtualLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    /** A row's layout parameters in a section. */
    public static class LayoutParams extends RecyclerView.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
