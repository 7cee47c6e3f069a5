package com.milania.common.widgets.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * A CommonDialog's content, inflated from a layout, or a view the caller has already made.
 */
public class LayoutViewHolder {
    private final int layoutRes;
    private final View view;

    public LayoutViewHolder(int layoutRes) {
        this.layoutRes = layoutRes;
        this.view = null;
    }

    public LayoutViewHolder(View view) {
        this.layoutRes = 0;
        this.view = view;
    }

    View inflate(Context context) {
        return view != null ? view : LayoutInflater.from(context).inflate(layoutRes, null, false);
    }
}
