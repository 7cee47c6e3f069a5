/*
 * Lays children out left to right and wraps to a new row when the next child would pass the usable
 * width. onMeasure measures the children, then layoutChildren works out each child's final
 * rectangle and stores it as a view tag. onLayout only reads those tags, so it relies on a measure
 * pass having run for the current children. Each child gets a fixed 18-pixel gap on every side.
 */
package com.dorsavex.modules.category.widgets;

import com.dorsavex.modules.category.R;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;


import java.util.HashMap;
import java.util.Map;

public class FlowLayout extends ViewGroup {
    /**
     * Tag key under which each child's computed Rect is kept between measure and layout.
     */
    private static final int tagKey = R.id.yit_category_view_tag_key;
    private int verticalMargin = 18;
    private int horizontalMargin = 18;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the content width and height under the keys allChildWidth and allChildHeight.
     * Example: maxWidth 300, no padding and children of 100x40 give slots of 136x76. The first two
     * children sit at left 18 and 154, and the third wraps to top 94. That gives a total height of
     * 152 and a width of 300, since a wrap happened.
     */
    private Map<String, Integer> layoutChildren(int maxWidth) {
        int childLeft = getPaddingLeft();
        int childTop = getPaddingTop();
        int maxHeight = 0;
        boolean isEnoughWidth = true;
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();
            childView.getLayoutParams();
            childWidth += horizontalMargin * 2;
            childHeight += verticalMargin * 2;
            // A child that does not fit starts a new row; for the first child maxHeight is still
            // 0, so a too-wide first child stays on the top row.
            if (childLeft + childWidth > maxWidth) {
                isEnoughWidth = false;
                childLeft = getPaddingLeft();
                childTop += maxHeight;
                maxHeight = childHeight;
            }
            // Row height is the tallest slot in the row.
            maxHeight = Math.max(maxHeight, childHeight);
            childLeft += childWidth;
            // The rect is the slot minus the margins, so neighbouring children are separated by
            // twice the margin.
            Rect rect = new Rect(childLeft - childWidth + horizontalMargin,
                    childTop + verticalMargin, childLeft - horizontalMargin, childTop + childHeight - verticalMargin);
            childView.setTag(tagKey, rect);
        }
        Map<String, Integer> sizeData = new HashMap<>();
        // Without any wrap, the width is where the single row ends; after a wrap, it is the full
        // available width.
        if (isEnoughWidth) {
            sizeData.put("allChildWidth", childLeft);
        } else {
            sizeData.put("allChildWidth", maxWidth);
        }
        sizeData.put("allChildHeight", childTop + maxHeight + getPaddingBottom());
        return sizeData;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int j = 0; j < getChildCount(); j++) {
            View child = getChildAt(j);
            // The bounds passed in are not used; positions come only from the stored rects.
            Rect rect = (Rect) getChildAt(j).getTag(tagKey);
            child.layout(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured first so that layoutChildren can read their measured sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Right padding is taken off here, and left padding is applied inside layoutChildren as
        // the starting offset.
        Map<String, Integer> sizeData = layoutChildren(widthSize - getPaddingRight());
        int resultWidth = 0;
        // EXACTLY uses the given size, AT_MOST uses the computed content size, and UNSPECIFIED
        // leaves 0.
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                resultWidth = widthSize;
                break;
            case MeasureSpec.UNSPECIFIED:

                break;
            case MeasureSpec.AT_MOST:
                resultWidth = sizeData.get("allChildWidth");
                break;
            default:
                break;
        }
        int resultHeight = 0;
        // Height follows the same three mode rules as width.
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                resultHeight = heightSize;
                break;
            case MeasureSpec.UNSPECIFIED:

                break;
            case MeasureSpec.AT_MOST:
                resultHeight = sizeData.get("allChildHeight");
                break;
            default:
                break;
        }
        setMeasuredDimension(resultWidth, resultHeight);
    }
}
