/*
 * Sets item spacing for a staggered product grid. Full-span items get no offset. Items inside a
 * column get 10 dp on the top and end sides, plus 10 dp on the start side when they sit in span 0.
 * With two columns, this gives 10 dp outer edges and a single 10 dp gap between the columns.
 */
package com.dorsavex.modules.search.adapter.product_result.items;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.milania.utils.DisplayUtils;

/**
 * 商品 decoration
 *
 */

public class SearchStaggeredDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        boolean isFullSpan = layoutParams.isFullSpan();

        int interval = DisplayUtils.dp2px(10.0F);
        int space_start = 0;
        int space_end = 0;
        int space_top = 0;
        if (!isFullSpan) {
            if (layoutParams.getSpanIndex() == 0) {
                // left
                space_start = interval;
            }
            space_end = interval;
            space_top = interval;
        }
        outRect.set(space_start, space_top, space_end, 0);
    }
}
