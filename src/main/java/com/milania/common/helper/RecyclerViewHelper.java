package com.milania.common.helper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Jumps a list to an item: scrollToPosition only brings the item into view; moveToPosition puts
 * it at the top of the list. A null list does nothing.
 */
public class RecyclerViewHelper {

    public static void scrollToPosition(RecyclerView recyclerView, int position) {
        if (recyclerView == null) return;
        recyclerView.scrollToPosition(position);
    }

    public static void moveToPosition(RecyclerView recyclerView, int position) {
        if (recyclerView == null) return;
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            ((LinearLayoutManager) lm).scrollToPositionWithOffset(position, 0);
        } else if (lm instanceof StaggeredGridLayoutManager) {
            ((StaggeredGridLayoutManager) lm).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }
}
