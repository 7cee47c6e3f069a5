/*
 * Places children left to right and starts a new row when the next child, margins included, would
 * pass the width inside the padding. onMeasure walks the children with that rule to size the view,
 * and onLayout repeats it on measured sizes, filling lines and lineHeights and then positioning
 * each row below the previous one. Both passes give GONE children no room and stop after
 * maxLineNum rows, where 0 means no limit. Every added child is given MarginLayoutParams, since
 * both passes cast to that type.
 */
package com.dorsavex.modules.search.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {
    /**
     * Row lists for the last layout pass; lineHeights holds, at the same index, the tallest child
     * height plus vertical margins in that row.
     */
    private List<List<View>> lines = new ArrayList();
    private List<Integer> lineHeights = new ArrayList();
    /**
     * With a value of 2, onMeasure counts two rows of height and onLayout positions only rows 0
     * and 1.
     */
    public int maxLineNum = 0;

    public FlowLayout(Context context) {
        super(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void addView(View child) {
        ensureMarginLayoutParams(child);
        super.addView(child);
    }

    @Override
    public void addView(View child, int index) {
        ensureMarginLayoutParams(child);
        super.addView(child, index);
    }

    @Override
    public void addView(View child, int width, int height) {
        ensureMarginLayoutParams(child);
        super.addView(child, width, height);
    }

    @Override
    public void addView(View child, LayoutParams params) {
        ensureMarginLayoutParams(child);
        super.addView(child, params);
    }

    @Override
    public void addView(View child, int index, LayoutParams params) {
        ensureMarginLayoutParams(child);
        super.addView(child, index, params);
    }

    /**
     * Layout and measure cast every child's params to MarginLayoutParams, so each addView variant
     * converts them first. A child with no params gets wrap_content in both directions.
     */
    private void ensureMarginLayoutParams(View child) {
        LayoutParams layoutParams = child.getLayoutParams();
        if (layoutParams != null) {
            if (!(layoutParams instanceof MarginLayoutParams)) {
                child.setLayoutParams(new MarginLayoutParams(layoutParams));
            }
        } else {
            child.setLayoutParams(new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Reading margins from the attribute set lets layout_margin values written in XML take
        // effect.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /**
     * A non-margin params object fails this check when a child is added with explicit params, and
     * ViewGroup then converts it through generateLayoutParams(LayoutParams) above.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows are rebuilt from scratch on every pass; without clearing, rows from earlier passes
        // would pile up.
        this.lines.clear();
        this.lineHeights.clear();
        // Uses the laid-out width, so the available row width is this minus left and right
        // padding.
        int width = getWidth();
        List lineViews = new ArrayList();
        int lineWidth = 0;
        int cCount = getChildCount();
        int lineHeight = 0;
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams cParams = (MarginLayoutParams) child.getLayoutParams();
            int cWidth = child.getMeasuredWidth();
            int cHeight = child.getMeasuredHeight();
            // Example: inner width 300, row already 250, next child 40 wide with margins 8 and 8
            // gives 306, which is over 300, so the row closes and the child opens a new one. A
            // first child wider than the row records an empty row of height 0 before itself.
            if (lineWidth + cWidth + cParams.leftMargin + cParams.rightMargin > (width - getPaddingLeft()) - getPaddingRight()) {
                this.lineHeights.add(Integer.valueOf(lineHeight));
                this.lines.add(lineViews);
                lineWidth = 0;
                lineViews = new ArrayList();
                // The new row's height starts from this child, and the max below then keeps it.
                lineHeight = (cHeight + cParams.topMargin) + cParams.bottomMargin;
            }
            lineWidth += (cWidth + cParams.leftMargin) + cParams.rightMargin;
            lineHeight = Math.max(lineHeight, (cHeight + cParams.topMargin) + cParams.bottomMargin);
            lineViews.add(child);
        }
        // Closes the last open row; with no visible children this records a single empty row of
        // height 0.
        this.lineHeights.add(Integer.valueOf(lineHeight));
        this.lines.add(lineViews);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineNum = this.lines.size();
        for (int i = 0; i < lineNum; i++) {
            // a maxLineNum of 0 means no line limit
            if (this.maxLineNum == 0 || i <= this.maxLineNum - 1) {
                lineViews = (List) this.lines.get(i);
                lineHeight = ((Integer) this.lineHeights.get(i)).intValue();
                for (int j = 0; j < lineViews.size(); j++) {
                    View child = (View) lineViews.get(j);
                    // Children with visibility GONE are skipped here, as in the row splitting above.
                    if (child.getVisibility() != View.GONE) {
                        MarginLayoutParams cParams = (MarginLayoutParams) child.getLayoutParams();
                        int lc = left + cParams.leftMargin;
                        int tc = top + cParams.topMargin;
                        child.layout(lc, tc, child.getMeasuredWidth() + lc, child.getMeasuredHeight() + tc);
                        // Moves the cursor past the child's width and both horizontal margins,
                        // matching the width the splitting loop counted.
                        left += ((child.getMeasuredWidth() + cParams.leftMargin) + cParams.rightMargin) + 0;
                    }
                }
                // Each row starts again at the left padding and one full row height lower.
                left = getPaddingLeft();
                top += lineHeight;
            } else {
                // Rows past the limit are not laid out in this pass, and the loop ends at the
                // first such row.
                return;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        int childCount = getChildCount();
        int sbWidth = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int sbHeight = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int lineWidth = 0;
        int lineHeight = 0;
        int lineNum = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // Every child is measured, GONE ones included, with this view's own specs.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams cParams = (MarginLayoutParams) child.getLayoutParams();
            // A GONE child takes no room, as in onLayout.
            int cWidth = child.getVisibility() == GONE ? 0 : (child.getMeasuredWidth() + cParams.leftMargin) + cParams.rightMargin;
            int cHeight = child.getVisibility() == GONE ? 0 : (child.getMeasuredHeight() + cParams.topMargin) + cParams.bottomMargin;
            // Same wrap rule as onLayout, but cWidth already includes both margins and the limit
            // comes from the spec size instead of the laid-out width.
            if (lineWidth + cWidth > (sbWidth - getPaddingLeft()) - getPaddingRight()) {
                lineNum++;
                // The finished row's width is folded into the widest so far, and the current child
                // becomes the start of the next row.
                width = Math.max(width, lineWidth);
                lineWidth = cWidth;
                // Example with maxLineNum 2: at the second wrap lineNum is 2, the second row's
                // height is added and the loop ends, so later children are not measured.
                if (this.maxLineNum != 0 && lineNum > this.maxLineNum - 1) {
                    height += lineHeight;
                    break;
                }
                height += lineHeight;
                lineHeight = cHeight;
            } else {
                lineWidth += cWidth;
                lineHeight = Math.max(lineHeight, cHeight);
            }
            // The last child closes the final row; if it is GONE its cHeight of 0 leaves
            // lineHeight unchanged.
            if (i == childCount - 1) {
                width = Math.max(lineWidth, width);
                lineHeight = Math.max(lineHeight, cHeight);
                height += lineHeight;
            }
        }
        // An exact spec size wins. Otherwise the content
        // size plus padding is used and is not clamped to the spec size.
        if (widthMode != MeasureSpec.EXACTLY) {
            width += getPaddingLeft() + getPaddingRight();
        } else {
            width = sbWidth;
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            height += getPaddingTop() + getPaddingBottom();
        } else {
            height = sbHeight;
        }
        setMeasuredDimension(width, height);
    }

    public void setMaxLineNum(int num) {
    }
}
