/*
 * Adds a gap of spacing pixels below every RecyclerView item and above the first one, so each pair
 * of items is separated by one gap.
 */
package com.dorsavex.modules.category.widgets;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public SpacesItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        outRect.bottom = spacing;
        // Only layout position 0 gets top space; RecyclerView clears outRect before each call, so
        // every other item keeps a top of 0.
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = spacing;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
