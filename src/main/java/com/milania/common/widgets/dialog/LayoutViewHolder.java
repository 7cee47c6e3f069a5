package com.milania.common.widgets.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * A CommonDialog's content, inflated from a layout.
 */
public class LayoutViewHolder {
    private final int layoutRes;

    public LayoutViewHolder(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    View inflate(Context context) {
        return LayoutInflater.from(context).inflate(layoutRes, null, false);
    }
}
