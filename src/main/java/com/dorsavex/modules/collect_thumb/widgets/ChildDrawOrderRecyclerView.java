/*
 * RecyclerView that draws the child holding the selected adapter position last, so that it
 * overlaps its neighbours. setmSelectedPosition stores that position, and getChildDrawingOrder
 * maps it to a child index using the first visible position. Layout managers other than
 * LinearLayoutManager keep the default order.
 */
package com.dorsavex.modules.collect_thumb.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ChildDrawOrderRecyclerView extends RecyclerView {

    private int selectedPosition;

    public ChildDrawOrderRecyclerView(Context context) {
        this(context, null);
    }

    public ChildDrawOrderRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChildDrawOrderRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        enableCustomDrawingOrder();
    }

    private void enableCustomDrawingOrder() {
        //启用自定义绘制顺序  
        setChildrenDrawingOrderEnabled(true);
    }

    /**
     * 控制子 View 的绘制顺序，最后绘制的 View 显示在最上面。
     * 选中项与最后一项交换绘制顺序，使选中项显示在最上面。
     */
    @Override
    protected int getChildDrawingOrder(int childCount, int index) {
        if (getLayoutManager() instanceof LinearLayoutManager){
            int firstItem = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
            // Converts the adapter position into a child index. Example: first visible 10,
            // selected 12 and five children give newIndex 2, so slot 4 draws child 2 and slot 2
            // draws child 4.
            int newIndex = selectedPosition - firstItem;
            if (newIndex < 0){
                return index;
            }
            if (index == childCount - 1) {
                // A selected position past the last child, like one before the first visible item
                // above, leaves the order unchanged.
                if (newIndex > index) {
                    return index;
                } else {
                    return newIndex;
                }
            } else if (index == newIndex ){
                return childCount - 1;
            } else {
                return index;
            }
        } else {
            return index;
        }
    }

    public void setmSelectedPosition(int index){
        // Storing the position does not redraw; the new order applies on the next draw pass.
        this.selectedPosition = index;
    }
}
