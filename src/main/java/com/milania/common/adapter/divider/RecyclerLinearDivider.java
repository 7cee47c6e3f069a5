/*
 * Reserves and paints a divider after every laid-out item of a RecyclerView list. With orientation
 * 0 each item gets a bottom gap and a bar across the list's padded width; any other value gives a
 * right gap and a bar down the list's padded height. getItemOffsets and onDraw branch on the same
 * value, so gap and bar fall on the same side. drawDivider prefers a drawable when set and
 * otherwise uses the paint built in the constructor.
 */
package com.milania.common.adapter.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerLinearDivider extends RecyclerView.ItemDecoration {

	private int dividerSize = 1;    // 分隔线大小
	private Drawable dividerDrawable; // 分割线Drawable
	private Paint dividerPaint;       // 分割线画笔
	private int orientation;          // 列表方向，
	// 0 为水平分割线，其他为垂直分割线

	public RecyclerLinearDivider(int orientation, int dividerSize, int dividerColor) {
		this.orientation = orientation;
		dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		dividerPaint.setColor(dividerColor);
		dividerPaint.setStyle(Paint.Style.FILL);
		this.dividerSize = dividerSize;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		// The last item gets a gap too, so the list ends with one divider-thick strip.
		if (orientation == 0) {
			outRect.set(0, 0, 0, dividerSize);
		} else {
			outRect.set(0, 0, dividerSize, 0);
		}
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		if (orientation == 0) {
			drawVerticalDividers(c, parent);
		} else {
			drawHorizontalDividers(c, parent);
		}
	}

	/**
	 * Paints a horizontal bar under each attached child; for a bottom of 200, a bottom margin of 8
	 * and a size of 1, the bar covers y 208 to 209.
	 */
	private void drawVerticalDividers(Canvas c, RecyclerView parent) {
		int left = parent.getPaddingLeft();
		int right = parent.getWidth() - parent.getPaddingRight();

		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = parent.getChildAt(i);
			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
			int top = child.getBottom() + params.bottomMargin;
			int bottom = top + dividerSize;
			drawDivider(c, left, top, right, bottom);
		}
	}

	/**
	 * Paints a vertical bar right of each attached child, starting past its right margin and
	 * spanning the list's padded height.
	 */
	private void drawHorizontalDividers(Canvas c, RecyclerView parent) {
		int top = parent.getPaddingTop();
		int bottom = parent.getHeight() - parent.getPaddingBottom();

		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = parent.getChildAt(i);
			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
			int left = child.getRight() + params.rightMargin;
			int right = left + dividerSize;
			drawDivider(c, left, top, right, bottom);
		}
	}

	private void drawDivider(Canvas c, int left, int top, int right, int bottom) {
		if (dividerDrawable != null) {
			dividerDrawable.setBounds(left, top, right, bottom);
			dividerDrawable.draw(c);
		} else if (dividerPaint != null) {
			c.drawRect(left, top, right, bottom, dividerPaint);
		}
	}
}
