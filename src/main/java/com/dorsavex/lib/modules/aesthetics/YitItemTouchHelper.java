/*
 * Drives drag-and-drop and swipe for a RecyclerView through ItemTouchHelper, configured by a
 * nested Builder. The helper keeps the Builder itself and reads its fields on each callback, so
 * changes made through getBuilder after build take effect without rebuilding. Moves and swipes go
 * to a MoveSwipeListener by adapter position, and moveItem lets a listener reorder its backing
 * list.
 */
package com.dorsavex.lib.modules.aesthetics;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.milania.utils.StringUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class YitItemTouchHelper extends ItemTouchHelper.Callback {
    /**
     * Moves one element from index from to index to by adjacent swaps, shifting everything between
     * by one place; e.g. [a,b,c,d] with from 1 and to 3 becomes [a,c,d,b]. Equal indices leave the
     * list unchanged.
     */
    public static void moveItem(List list, int from, int to) {
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
    }

    public static class Builder {
        private MoveSwipeListener listener;
        private int[] excludedPositions;
        private boolean swipeEnabled;
        private boolean longPressDragEnabled;
        /**
         * Defaults to 0, which getMovementFlags treats as vertical drag.
         */
        private int direction;

        public Builder(MoveSwipeListener listener) {
            this.listener = listener;
        }

        /**
         * Sorts the caller's array in place because getMovementFlags looks positions up with
         * Arrays.binarySearch, which needs ascending order.
         */
        public Builder setExcludedPositions(int... excludedPositions) {
            if (!StringUtils.isEmpty(excludedPositions)) Arrays.sort(excludedPositions);
            this.excludedPositions = excludedPositions;
            return this;
        }

        public Builder clearExcludedPositions() {
            // Calling with no arguments stores an empty array, so no position is excluded.
            setExcludedPositions();
            return this;
        }

        public Builder setLongPressDragEnabled(boolean longPressDragEnabled) {
            this.longPressDragEnabled = longPressDragEnabled;
            return this;
        }

        public Builder setSwipeEnabled(boolean swipeEnabled) {
            this.swipeEnabled = swipeEnabled;
            return this;
        }

        public Builder setDirection(int direction) {
            this.direction = direction;
            return this;
        }

        public YitItemTouchHelper build() {
            return new YitItemTouchHelper(this);
        }
    }

    private Builder builder;

    private YitItemTouchHelper(Builder builder) {
        this.builder = builder;
    }

    public Builder getBuilder() {
        return builder;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return builder.longPressDragEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return builder.swipeEnabled;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        // Excluded positions get no flags at all, so those items can be neither dragged nor
        // swiped.
        if (!StringUtils.isEmpty(builder.excludedPositions) && Arrays.binarySearch(builder.excludedPositions, viewHolder.getAdapterPosition()) >= 0) {
            return 0;
        }
        // direction 1 allows horizontal drag, 0 vertical drag, any other value all four ways;
        // swipe is always horizontal.
        return makeMovementFlags(builder.direction == 1 ? ItemTouchHelper.START | ItemTouchHelper.END :
                        (builder.direction == 0 ? ItemTouchHelper.UP | ItemTouchHelper.DOWN :
                                ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END
                        ), ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Items of different view types never swap; otherwise the listener decides whether the
        // move counts.
        if (source.getItemViewType() != target.getItemViewType()) return false;
        return builder.listener.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        builder.listener.onItemSwiped(viewHolder.getAdapterPosition());
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // After a drag or swipe ends, the whole adapter is rebound so the views reflect the
        // listener's list changes.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public interface MoveSwipeListener {
        boolean onItemMove(int source, int target);

        boolean onItemSwiped(int index);
    }
}
