/*
 * Adds spacing around the items of a RecyclerView that uses a StaggeredGridLayoutManager, and
 * paints the gaps. getItemOffsets gives each item a side inset of half the horizontal spacing on
 * both left and right, plus a top gap of verticalSpacing for every item except the first spanCount
 * adapter positions. onDrawOver then fills a strip below and a strip to the right of each visible
 * child with the shared paint, which the constructor sets to a transparent fill.
 */
package com.dorsavex.lib.modules.mine.collection.adapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredDecoration extends RecyclerView.ItemDecoration {
    private int verticalSpacing;
    private int horizontalSpacing;
    private int sideInset;
    private Paint paint;

    public StaggeredDecoration() {
        // The default spacing is 15 in both directions; the arguments are passed as horizontal
        // first, then vertical.
        this(15, 15);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The RecyclerView must use a StaggeredGridLayoutManager, because any other layout manager
        // makes this cast throw.
        StaggeredGridLayoutManager lm = (StaggeredGridLayoutManager) parent.getLayoutManager();
        int count = parent.getChildCount();
        int spanCount = lm.getSpanCount();
        int position = parent.getChildAdapterPosition(view);

        int top;
        // With spanCount 2, positions 0 and 1 get top 0 and position 2 gets verticalSpacing;
        // NO_POSITION (-1) also falls into the zero branch.
        if (position < spanCount) {
            top = 0;
        } else {
            top = verticalSpacing;
        }

        // With the defaults, sideInset is 7, so two neighbouring columns sit 14 apart; the bottom
        // offset is always 0.
        outRect.set(sideInset, top, sideInset, 0);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = parent.getChildAt(i);
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) childView.getLayoutParams();
            int l, t, r, b;
            l = childView.getLeft();
            r = childView.getRight();
            // This first strip lies under the child: it spans the child's width and is
            // verticalSpacing tall, starting below its bottom margin.
            t = childView.getBottom() + params.bottomMargin;
            b = t + verticalSpacing;
            if (paint != null) {
                c.drawRect(l, t, r, b, paint);
            }

            // This second strip lies to the right of the child: it is horizontalSpacing wide and
            // runs from the child's top to verticalSpacing past its bottom.
            t = childView.getTop();
            b = childView.getBottom() + verticalSpacing;
            l = childView.getRight() + params.rightMargin;
            r = l + horizontalSpacing;
            if (paint != null) {
                c.drawRect(l, t, r, b, paint);
            }
        }
    }

    public StaggeredDecoration(int horizontalSpacing, int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
        // Integer division drops the remainder, so an odd spacing such as 15 gives an inset of 7.
        sideInset = horizontalSpacing / 2;
        paint = new Paint();
        paint.setAntiAlias(true);
        // While the colour stays transparent, the rectangles drawn in onDrawOver leave the items
        // below them unchanged on screen.
        paint.setColor(Color.TRANSPARENT);
        paint.setStyle(Paint.Style.FILL);
    }
}
