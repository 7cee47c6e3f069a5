package com.milania.common.widgets;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps width x height pixels of space between a list's items; subclasses lay the space out and
 * paint it with mDrawable, a plain drawable of the given colour.
 */
public class SpacesItemDivider extends RecyclerView.ItemDecoration {
    protected Drawable mDrawable;
    protected int mDrawWidth;
    protected int mDrawHeight;

    public SpacesItemDivider(int width, int height, int color) {
        this.mDrawWidth = width;
        this.mDrawHeight = height;
        this.mDrawable = new ColorDrawable(color);
    }
}
