/*
 * RecyclerView that draws the item at selectedPosition last, so it sits on top of overlapping
 * neighbours. It turns on custom drawing order and swaps the selected child with the last one in
 * the draw sequence. This only happens with a LinearLayoutManager; any other manager keeps the
 * default order.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 只支持LinearLayoutManager
 */
public class ChildDrawOrderRecyclerView extends RecyclerView {

    public ChildDrawOrderRecyclerView(Context context) {
        this(context, null);
    }

    public ChildDrawOrderRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChildDrawOrderRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        enableCustomDrawingOrder();
    }

    private int selectedPosition;

    /**
     * The value is read during the next drawing pass; this setter itself does not redraw.
     */
    public void setmSelectedPosition(int mSelectedPosition) {
        this.selectedPosition = mSelectedPosition;
    }

    private void enableCustomDrawingOrder() {
        // 开启自定义绘制顺序
        setChildrenDrawingOrderEnabled(true);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int index) {
        if (getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = ((LinearLayoutManager) getLayoutManager());
            final int first = layoutManager.findFirstVisibleItemPosition();
            // Converts the adapter position into a child index counted from the first visible
            // item. Example: first 3, selected 5 and 4 children give index2 2 and draw order 0, 1,
            // 3, 2. A negative result means the item is above the visible range, and the order is
            // left unchanged.
            final int index2 = selectedPosition - first;
            if (index2 < 0) {
                return index;
            }
            if (index == childCount - 1) {
                // 如果为最后一个元素，则根据情况向前换
                return index2 <= index ? index2 : index;
            } else if (index == index2) {
                // 如果自定义索引为当前遍历元素，返回最后元素
                return childCount - 1;
            }
        }
        return index;
    }
}
