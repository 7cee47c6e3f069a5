/*
 * Spaces the items of a staggered grid: each normal item gets 10 dp of top and right offset, plus
 * 10 dp on the left when it sits in span 0, so with two columns the gaps left, between and right
 * all come to 10 dp. Full-span items get no offsets.
 */
package com.dorsavex.lib.modules.mine.footprint;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.milania.utils.DisplayUtils;

public class FooterStaggeredDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        boolean isFooter = layoutParams.isFullSpan();
        int space = DisplayUtils.dpToPx(10f);
        int left = 0;
        int right = 0;
        int top = 0;
        int bottom = 0;
        // Full-span items are treated as the footer and keep zero offsets on every side.
        if (!isFooter) {
            left = layoutParams.getSpanIndex() == 0 ? space : 0;
            right = space;
            top = space;
        }
        outRect.set(left, top, right, bottom);
    }
}
