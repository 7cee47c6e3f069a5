/*
 * Reserves and paints grid dividers for a RecyclerView laid out by a GridLayoutManager.
 * getItemOffsets reserves a bottom gap under every cell and a right gap after each cell that does
 * not end its row, and onDraw paints bars into those gaps. Both read the span count and
 * SpanSizeLookup, so a cell's place in its row decides its gaps. Painting goes through
 * drawDivider, which uses the drawable when one is set, else the paint, else draws nothing.
 */
package com.milania.common.adapter.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerGridDivider extends RecyclerView.ItemDecoration {

    private Drawable dividerDrawable;
    private Paint dividerPaint;
    /**
     * Thickness in pixels of both the bottom and the right gap; the same value sizes the reserved
     * space and the painted bars.
     */
    private int dividerSize;

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		// The cast ties this decoration to a GridLayoutManager; any other layout manager makes it
		// throw ClassCastException here and in onDraw.
		GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
		GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
		int spanCount = layoutManager.getSpanCount();
		int adapterPosition = parent.getChildLayoutPosition(view);
		int spanSize = spanSizeLookup.getSpanSize(adapterPosition);
		// TODO 暂不考虑一个条目占多行的情况
		if (spanSize == spanCount) {
			// 占满一行
			outRect.set(0, 0, 0, dividerSize);
		} else {
			// An item whose last span is the last span of the row ends that row and gets no right
			// gap.
			if (spanSizeLookup.getSpanIndex(adapterPosition, spanCount) + spanSize == spanCount) {
				// 每行最后一个
				outRect.set(0, 0, 0, dividerSize);
			} else {
				// Example with 3 spans of size 1: span indexes 0 and 1 give 0+1 and 1+1, neither
				// equal to 3, so they land here and get a right gap; index 2 gives 2+1 = 3 and
				// took the branch above.
				outRect.set(0, 0, dividerSize, dividerSize);
			}
		}
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
		GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
		int spanCount = layoutManager.getSpanCount();
		int childCount = parent.getChildCount();
		for (int idx = 0; idx < childCount; idx++) {
			View childView = parent.getChildAt(idx);
			RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childView.getLayoutParams();
			int adapterPosition = parent.getChildLayoutPosition(childView);
			int spanSize = spanSizeLookup.getSpanSize(adapterPosition);

			if (spanSize == spanCount) {
				// 水平portion
				int left = parent.getPaddingLeft();
				// The bar starts below the child's bottom margin and spans the parent's padded
				// width, so cells whose bottoms line up repaint the same strip across the row.
				int top = childView.getBottom() + layoutParams.bottomMargin;
				drawDivider(c, left, top, parent.getWidth() - parent.getPaddingRight(), top + dividerSize);
			} else {
				// 水平portion
				int left = parent.getPaddingLeft();
				int top = childView.getBottom() + layoutParams.bottomMargin;
				drawDivider(c, left, top, parent.getWidth() - parent.getPaddingRight(), top + dividerSize);
				// Same row-end test as getItemOffsets, so a vertical bar is painted only where a
				// right gap was reserved.
				if (spanSizeLookup.getSpanIndex(adapterPosition, spanCount) + spanSize != spanCount) {
					// 垂直portion
					left = childView.getRight();
					drawDivider(c, left, childView.getTop(), left + dividerSize, childView.getBottom());
				}
			}
		}
	}

	/**
	 * The drawable wins when both are set; with neither set, nothing is painted.
	 */
	private void drawDivider(Canvas canvas, int left, int top, int right, int bottom) {
		if (dividerDrawable != null) {
			dividerDrawable.setBounds(left, top, right, bottom);
			dividerDrawable.draw(canvas);
		} else if (dividerPaint != null) {
			canvas.drawRect(left, top, right, bottom, dividerPaint);
		}
	}
}
