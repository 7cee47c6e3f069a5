/*
 * Computes item spacing and paints divider lines for a RecyclerView laid out by a
 * GridLayoutManager, in either orientation. getItemOffsets reserves mDrawHeight above the first
 * row and below every row, and splits mDrawWidth by span index so every gap between neighbours
 * comes out as one mDrawWidth. onDraw then paints mDrawable into those gaps: a bar across the grid
 * above the first item of each later row, and a vertical bar after each item that does not reach
 * the last span. In the vertical case drawTopBottom switches the row gaps and drawLeftRight only
 * affects items spanning the whole row; the horizontal case swaps these roles.
 */
package com.milania.common.widgets;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewGridDivider extends SpacesItemDivider {

    /**
     * Both flags default to true; the five-argument constructor replaces them.
     */
    private boolean drawLeftRight = true;

    private boolean drawTopBottom = true;

    public RecyclerViewGridDivider(int width, int height, int color) {
        this(width, height, color, true, true);
    }

    public RecyclerViewGridDivider(int width, int height, int color, boolean drawLeftRight, boolean drawTopBottom) {
        super(width, height, color);

        this.drawLeftRight = drawLeftRight;
        this.drawTopBottom = drawTopBottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Both casts are unchecked, so this divider needs a GridLayoutManager and grid layout
        // params; any other manager throws ClassCastException.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();

        int position = parent.getChildAdapterPosition(view);

        int spanCount = layoutManager.getSpanCount();

        if (layoutManager.getOrientation() == GridLayoutManager.VERTICAL) {

            if (drawTopBottom) {
                // The span group index is the row number, so only row 0 gets a top gap while every
                // row gets a bottom one, leaving mDrawHeight between rows.
                int groupIndex = layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount);

                // 第一行 留出顶部分割线距离
                if (groupIndex == 0) {
                    outRect.top = mDrawHeight;
                }

                // 所有行 留出底部分割线距离
                outRect.bottom = mDrawHeight;
            }

            // 如果这个item单行占了屏幕一行，那么它只需要左右两边的分割线
            // 否则按照比例平分宽度
            if (layoutParams.getSpanSize() == spanCount) {
                if (drawLeftRight) {
                    outRect.left = mDrawWidth;
                    outRect.right = mDrawWidth;
                }
            } else {
                // With spanCount 3 and mDrawWidth 30, index 0 gets left 30 and right 40 - 30 = 10,
                // index 1 gets 20 and 20, index 2 gets 10 and 30, so each shared gap is 10 + 20 =
                // 30.
                int i = layoutParams.getSpanIndex();

                //越往右 left越少 right越多
                outRect.left = (int) ((float) (spanCount - i) / spanCount * mDrawWidth);
                outRect.right = (int) ((float) mDrawWidth * (spanCount + 1) / spanCount - outRect.left);
            }

        } else {
            // 横向，列数为Grid行数

            if (drawLeftRight) {

                // Same as the vertical case with columns: only column 0 gets a left gap and every
                // column a right one.
                int groupIndex = layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount);

                // 第一列 留出左边分割线距离
                if (groupIndex == 0) {
                    outRect.left = mDrawWidth;
                }

                // 所有列 留出右边分割线距离
                outRect.right = mDrawWidth;
            }

            // 同$if中
            if (layoutParams.getSpanSize() == spanCount) {
                if (drawTopBottom) {
                    outRect.top = mDrawHeight;
                    outRect.bottom = mDrawHeight;
                }
            } else {
                int i = layoutParams.getSpanIndex();
                outRect.top = (int) ((float) (spanCount - i) / spanCount * mDrawHeight);
                outRect.bottom = (int) ((float) mDrawHeight * (spanCount + 1) / spanCount - outRect.top);
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();

        // Nothing is drawn without a drawable or while no children are attached.
        if (mDrawable == null || layoutManager.getChildCount() == 0) {
            return;  //如果Drawable未被实例化，跳过
        }

        int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();

        int childCount = parent.getChildCount();

        if (layoutManager.getOrientation() == GridLayoutManager.VERTICAL) {

            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);

                // 分割线的宽度
                float left = (float) (layoutManager.getLeftDecorationWidth(child) + layoutManager.getRightDecorationWidth(child)) * spanCount / (spanCount + 1) + 1 - mDrawWidth;
                // Half the slack beside the line: for a middle item with mDrawWidth 30 and
                // spanCount 3 the decorations sum to 40, so (40*3/4 + 1 - 30) / 2 = 0.5.
                left /= 2;

                // 分割线的高度
                float top = (layoutManager.getBottomDecorationHeight(child) + 1 - mDrawHeight) / 2;

                int position = parent.getChildAdapterPosition(child);
                int spanSize = spanSizeLookup.getSpanSize(position);
                int index = spanSizeLookup.getSpanIndex(position, ((GridLayoutManager) layoutManager).getSpanCount());
                boolean isFirstRow = (layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0);

                // 非第一行的首个item顶部绘制一条横向分割线
                if (!isFirstRow && index == 0) {
                    int mLeft = layoutManager.getLeftDecorationWidth(child);
                    int mRight = parent.getWidth() - layoutManager.getLeftDecorationWidth(child);
                    int mTop = (int) (child.getTop() - top) - mDrawHeight;
                    int mBottom = mTop + mDrawHeight;
                    mDrawable.setBounds(mLeft, mTop, mRight, mBottom);
                    mDrawable.draw(c);
                }

                // An item ends its row when index plus spanSize reaches spanCount, e.g. index 1
                // with spanSize 2 in 3 spans; such items get no vertical line after them.
                boolean isEndColumn = ((index + spanSize) == spanCount);
                if (!isEndColumn) {
                    int mLeft = (int) (child.getRight() + left);
                    int mRight = mLeft + mDrawWidth;
                    // In the first row the line starts at the child's top, so nothing is painted
                    // above the grid.
                    int mTop = isFirstRow ? child.getTop() : (int) (child.getTop() - top);
                    int mBottom = (int) (child.getBottom() + top);
                    mDrawable.setBounds(mLeft, mTop, mRight, mBottom);
                    mDrawable.draw(c);
                }
            }
        } else {
            // 横向，列数为Grid行数

            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);

                // 同$if中，不过此处是求出水平方向的分割线距离
                float top = (float) (layoutManager.getBottomDecorationHeight(child) + layoutManager.getTopDecorationHeight(child)) * spanCount / (spanCount + 1) - mDrawHeight;
                top /= 2;
                float left = (layoutManager.getRightDecorationWidth(child) + 1 - mDrawWidth) / 2;

                // 最后一行/列不绘制底部/右侧分割线
                int position = parent.getChildAdapterPosition(child);
                int spanSize = spanSizeLookup.getSpanSize(position);
                int index = spanSizeLookup.getSpanIndex(position, ((GridLayoutManager) layoutManager).getSpanCount());
                boolean isFirstRow = (layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0);

                // 非第一列的首个item左边绘制一条纵向分割线
                if (!isFirstRow && index == 0) {
                    int mLeft = (int) (child.getLeft() - left) - mDrawWidth;
                    int mRight = mLeft + mDrawWidth;
                    int mTop = layoutManager.getTopDecorationHeight(child);
                    int mBottom = parent.getHeight() - layoutManager.getTopDecorationHeight(child);
                    mDrawable.setBounds(mLeft, mTop, mRight, mBottom);
                    mDrawable.draw(c);
                }

                boolean isEndColumn = ((index + spanSize) == spanCount);
                if (!isEndColumn) {
                    int mLeft = isFirstRow ? child.getLeft() : (int) (child.getLeft() - left);
                    int mRight = (int) (child.getRight() + top);
                    int mTop = (int) (child.getBottom() + left);
                    int mBottom = mTop + mDrawHeight;
                    mDrawable.setBounds(mLeft, mTop, mRight, mBottom);
                    mDrawable.draw(c);
                }

            }
        }
    }
}
