/*
 * A LinearLayout that, when autoSwitchLine is on, wraps its children into lines; otherwise
 * measuring and layout are left to LinearLayout. onMeasure measures each visible child at its
 * natural size, places it right of the previous one or on a new line when it would pass the right
 * padding, and stores its box in viewInfoMap. Each finished line goes through arrangeLine, which
 * shifts its boxes for horizontal gravity and for vertical gravity or baseline alignment. onLayout
 * only copies the stored boxes onto the children, so it depends on the preceding measure pass.
 * Children can come from a BaseAdapter, and clicking one reports its index.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.milania.common.R;
import com.milania.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

public class AutoSwitchLineViewGroup extends LinearLayout {

    private BaseAdapter adapter;
    /**
     * Horizontal gap in pixels between neighbouring items on a line.
     */
    private int lineHPadding;
    /**
     * Vertical gap in pixels between consecutive lines.
     */
    private int lineVPadding;
    /**
     * Gravity flags tested through hasGravity in arrangeLine.
     */
    private int gravity;
    private boolean baselineAligned = true;
    /**
     * When false, measuring and layout are handed to LinearLayout unchanged.
     */
    private boolean autoSwitchLine = true;
    //默认不限制行数
    private int maxShowLine = -1;
    /**
     * 实际展示的总行数
     */
    private int lineCount = 0;
    /**
     * 控件范围内最大行数后，标志最大行数是否已展示
     */
    private boolean maxLinesReached = false;

    /**
     * Box of one child in this view's coordinates plus the child's baseline, which is -1 when the
     * child has none; arrangeLine shifts the box after placement.
     */
    private class ChildBounds {
        int left;
        int top;
        int right;
        int bottom;
        int baseline;
    }

    private OnItemSelectedListener onSelectChangedListener;

    /**
     * Boxes from the latest measure pass, keyed by child; onLayout leaves out children missing
     * here, such as GONE ones and those past the line limit.
     */
    private Hashtable<View, ChildBounds> viewInfoMap = new Hashtable<>();

    /**
     * Boxes of the line being filled, in left-to-right order; arrangeLine empties it.
     */
    private List<ChildBounds> lineItems = new ArrayList<>();

    /**
     * Lowest bottom of the line last arranged by arrangeLine, after its vertical shifts.
     */
    private int arrangedLineBottom;

    /**
     * Single gravity values that hasGravity accepts as the difference between the configured
     * gravity and the value tested.
     */
    private List<Integer> allowedGravities = Arrays.asList(Gravity.CENTER, Gravity.CENTER_VERTICAL,
            Gravity.CENTER_HORIZONTAL, Gravity.BOTTOM, Gravity.TOP, Gravity.RIGHT, Gravity.LEFT,
            Gravity.END, Gravity.START);

    public AutoSwitchLineViewGroup(Context context) {
        this(context, null);
    }

    public AutoSwitchLineViewGroup(Context context, AttributeSet attr) {
        super(context, attr);

        if (attr != null) {
            TypedArray ta = context.obtainStyledAttributes(attr, R.styleable.AutoSwitchLineViewGroup);
            if (ta != null) {
                this.gravity = ta.getInteger(R.styleable.AutoSwitchLineViewGroup_android_gravity, Gravity.LEFT);
                this.baselineAligned = ta.getBoolean(R.styleable.AutoSwitchLineViewGroup_android_baselineAligned, true);
                this.autoSwitchLine = ta.getBoolean(R.styleable.AutoSwitchLineViewGroup_autoSwitchLine, true);

                int defaultPadding = DisplayUtils.dpToPx(10f);
                // Read as plain integers, falling back to 10dp converted to pixels.
                this.lineHPadding = ta.getInteger(R.styleable.AutoSwitchLineViewGroup_itemHPadding, defaultPadding);
                this.lineVPadding = ta.getInteger(R.styleable.AutoSwitchLineViewGroup_itemVPadding, defaultPadding);
                this.maxShowLine = ta.getInteger(R.styleable.AutoSwitchLineViewGroup_maxShowLines, -1);
                boolean isSingleLine = ta.getBoolean(R.styleable.AutoSwitchLineViewGroup_isSingleLine, false);
                // An explicit maxShowLines wins; isSingleLine applies only when the limit is left
                // at -1.
                if (this.maxShowLine == -1 && isSingleLine) {
                    // maxShowLine优先级更高
                    this.maxShowLine = 1;
                }
                ta.recycle();
            }
        }
    }

    private void populateChildren() {
        if (this.adapter == null) {
            return;
        }
        // Drops every existing child, including views added directly, before refilling from the
        // adapter.
        this.removeAllViews();

        int itemCount = this.adapter.getCount();
        for (int i = 0; i < itemCount; i++) {
            // No view is offered to the adapter for reuse.
            final View child = this.adapter.getView(i, null, this);
            child.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (onSelectChangedListener != null) {
                        // The index is looked up at click time, so it reflects the child's current
                        // position.
                        onSelectChangedListener.onItemSelected(child, AutoSwitchLineViewGroup.this.indexOfChild(child));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            this.addView(child);
        }
    }

    public int getLineCount() {
        return this.lineCount;
    }

    public int getLineHPadding() {
        return this.lineHPadding;
    }

    public int getLineVPadding() {
        return this.lineVPadding;
    }

    public int getMaxShowLine() {
        return maxShowLine;
    }

    @Override
    public boolean isBaselineAligned() {
        return this.baselineAligned;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (!this.autoSwitchLine) {
            super.onLayout(changed, l, t, r, b);
            return;
        }

        int count = this.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = this.getChildAt(i);
            // Children with no stored box are not positioned by this pass.
            ChildBounds bound = this.viewInfoMap.get(child);
            if (bound != null) {
                child.layout(bound.left, bound.top, bound.right, bound.bottom);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(!this.autoSwitchLine) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);

        // Reset at the start of each pass so the results reflect only this measure.
        maxLinesReached = false;
        this.viewInfoMap.clear();
        this.lineItems.clear();
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);

        int childCount = this.getChildCount();
        /*
         * 显示最大行数为0时，直接不下下面逻辑
         * 与最大值-1不同
         */
        if (maxShowLine == 0) {
            // 有子view，
            if (childCount > 0) {
                maxLinesReached = true;
            }
            lineCount = 0;
            // Zero lines gives height 0 regardless of padding, and lineCount 0.
            setMeasuredDimension(widthSize, 0);

            return;
        }

        int currentLineNumber = 1;
        // 当前行的顶部位置
        int lineTop = this.getPaddingTop();
        int totalHeight = 0;
        int horizontalPadding = this.getPaddingLeft() + this.getPaddingRight();
        // Largest heights below and above the baseline on the current line; -1 until a child with
        // a baseline is seen.
        int lineMaxBottomHeight = -1;
        int lineMaxTopHeight = -1;

        ChildBounds lastMeasuredChildInfo = null;

        for (int index = 0; index < childCount; ++index) {
            View currentView = this.getChildAt(index);
            if (currentView.getVisibility() != GONE) {
                // A spec of 0 is UNSPECIFIED in both directions, so each child reports its natural
                // size.
                currentView.measure(0, 0);
                int currentViewMeasuredWidth = currentView.getMeasuredWidth();
                // 处理item宽度过大的情况
                if (currentViewMeasuredWidth > widthSize - horizontalPadding) {
                    // An oversized item is forced to exactly the width inside this view's padding.
                    currentViewMeasuredWidth = Math.max(0, widthSize - horizontalPadding);
                    // Only the width is fixed; the height stays unspecified so the child can grow
                    // to fit the narrower width.
                    currentView.measure(MeasureSpec.makeMeasureSpec(currentViewMeasuredWidth, MeasureSpec.EXACTLY), 0);
                }

                int currentViewMeasuredHeight = currentView.getMeasuredHeight();
                // 判断是否单行显示不下
                int currentLineItemsSize = lineItems.size();
                // Wraps only when the line already holds an item, so a lone child never leaves an
                // empty line. Example: width 300, right padding 10, gap 10 and previous right edge
                // 200: a child 80 wide fits exactly (200+10+80+10=300), while one 90 wide wraps.
                if (currentLineItemsSize > 0
                        && lineItems.get(currentLineItemsSize - 1).right + getLineHPadding()
                        + currentViewMeasuredWidth + getPaddingRight() > widthSize) {
                    // children单行显示不下
                    arrangeLine(widthSize, totalHeight - lineItems.get(0).top, lineMaxTopHeight, lineMaxBottomHeight);
                    // Vertical shifts in arrangeLine can push the line below the earlier total.
                    totalHeight = Math.max(totalHeight, arrangedLineBottom);

                    // 超过最大行数
                    if (maxShowLine != -1 && currentLineNumber >= maxShowLine) {
                        // 标志最大行数已展示
                        maxLinesReached = true;
                        // Neither the overflowing child nor any later child gets a box;
                        // arrangeLine has already emptied lineItems, so the final-line step below
                        // does nothing.
                        break;
                    }
                    // 未超过最大行数
                    ++currentLineNumber;
                    lineMaxTopHeight = -1;
                    lineMaxBottomHeight = -1;

                    lastMeasuredChildInfo = null;

                    // The next line starts one vertical gap below the lowest bottom so far.
                    lineTop = totalHeight + this.getLineVPadding();
                }

                // 位置信息
                ChildBounds currentChildViewInfo = new ChildBounds();
                if (lastMeasuredChildInfo != null) {
                    currentChildViewInfo.left = lastMeasuredChildInfo.right + this.getLineHPadding();
                    // Items on a line share the top of its first item; vertical adjustment waits
                    // for arrangeLine.
                    currentChildViewInfo.top = lastMeasuredChildInfo.top;
                } else {
                    // 当前行的第一个view
                    currentChildViewInfo.left = this.getPaddingLeft();
                    currentChildViewInfo.top = lineTop;
                }

                currentChildViewInfo.right = currentChildViewInfo.left + currentViewMeasuredWidth;
                currentChildViewInfo.bottom = currentChildViewInfo.top + currentViewMeasuredHeight;

                if (currentChildViewInfo.bottom > totalHeight) {
                    totalHeight = currentChildViewInfo.bottom;
                }

                // 统计行内基线上方与下方的最大高度
                int baseline = currentView.getBaseline();
                // Example: a child 30 high with baseline 24 contributes 24 above the baseline and
                // 6 below it.
                if (baseline != -1) {
                    if (baseline > lineMaxTopHeight) {
                        lineMaxTopHeight = baseline;
                    }

                    int currentViewBottomHeight = currentViewMeasuredHeight - baseline;
                    if (currentViewBottomHeight > lineMaxBottomHeight) {
                        lineMaxBottomHeight = currentViewBottomHeight;
                    }
                }

                currentChildViewInfo.baseline = currentView.getBaseline();

                currentView.getPaddingTop();
                currentView.getPaddingBottom();

                this.lineItems.add(currentChildViewInfo);

                this.viewInfoMap.put(currentView, currentChildViewInfo);
                lastMeasuredChildInfo = currentChildViewInfo;
            }
        }

        // With AT_MOST and a single line, the width shrinks to the last placed child's right edge
        // plus paddingRight.
        if (widthMode == View.MeasureSpec.AT_MOST && currentLineNumber == 1) {
            if (lastMeasuredChildInfo != null) {
                widthSize = lastMeasuredChildInfo.right + this.getPaddingRight();
            }
        }

        // 处理最后一行
        // The final line is closed here. Earlier lines are closed only when a wrap happens.
        if (!lineItems.isEmpty()) {
            arrangeLine(widthSize, totalHeight - lineItems.get(0).top, lineMaxTopHeight, lineMaxBottomHeight);
            totalHeight = Math.max(totalHeight, arrangedLineBottom);
        }

        // 设置行数信息
        this.lineCount = currentLineNumber;
        if (childCount == 0) {
            // 处理childCount=0的情况
            setMeasuredDimension(widthSize, this.getPaddingTop() + this.getPaddingBottom());
        } else {
            // totalHeight already includes the top padding, since the first line starts at
            // paddingTop.
            setMeasuredDimension(widthSize, totalHeight + this.getPaddingBottom());
        }
    }

    /**
     * 1.处理垂直gravity，左右居中 对齐方式
     * 2.处理baseLine
     */
    private void arrangeLine(int maxWidth, int maxHeight, int lineMaxTopHeight, int lineMaxBottomHeight) {
        // Reset so that an empty line reports a bottom of 0.
        arrangedLineBottom = 0;
        if (lineItems.size() > 0) {
            int lineLeft = lineItems.get(0).left;
            int lineRight = lineItems.get(lineItems.size() - 1).right;

            int horizontalOffset = 0;
            int spaceLeft = maxWidth - lineRight;

            if (hasGravity(Gravity.CENTER, this.gravity) || hasGravity(Gravity.CENTER_HORIZONTAL, this.gravity)) {
                if (lineLeft != spaceLeft) {
                    // Example: width 300, line from 10 to 200: spaceLeft 100, targetLeft 55,
                    // offset 45, giving 55 to 245 with 55 free on each side.
                    int targetLeft = (spaceLeft + lineLeft) / 2;
                    horizontalOffset = targetLeft - lineLeft;
                }
            } else if (hasGravity(Gravity.RIGHT, this.gravity) || hasGravity(Gravity.END, this.gravity)) {
                // Moves the line so the right gap equals the original left gap; with the same
                // numbers, offset 90 gives 100 to 290.
                horizontalOffset = spaceLeft - lineLeft;
            }

            for (ChildBounds childInfo : lineItems) {
                childInfo.left += horizontalOffset;
                childInfo.right += horizontalOffset;

                if (hasGravity(Gravity.CENTER, this.gravity) || hasGravity(Gravity.CENTER_VERTICAL, this.gravity)) {
                    int currentHeight = childInfo.bottom - childInfo.top;
                    if (currentHeight < maxHeight) {
                        // Example: in a line whose tallest item is 40, a child 20 high moves down
                        // 10.
                        int verticalOffset = (maxHeight - currentHeight) / 2;
                        childInfo.top += verticalOffset;
                        childInfo.bottom += verticalOffset;
                    }

                } else if (hasGravity(Gravity.BOTTOM, this.gravity)) {
                    // 处理垂直底部对齐
                    int currentHeight = childInfo.bottom - childInfo.top;
                    int verticalOffset = (maxHeight - currentHeight);
                    childInfo.top += verticalOffset;
                    childInfo.bottom += verticalOffset;

                    if (this.isBaselineAligned() && lineMaxBottomHeight != -1) {
                        int childLineHeight = childInfo.bottom - childInfo.top;
                        int bottomToBaseline = childLineHeight - childInfo.baseline;
                        // Continuing the example: baseline 24 leaves 6 below it; with the line's
                        // deepest at 10 the child moves up 4 so the baselines meet.
                        int baselineToLineBottom = lineMaxBottomHeight - bottomToBaseline;

                        childInfo.top -= baselineToLineBottom;
                        childInfo.bottom -= baselineToLineBottom;
                    }
                } else {
                    if (this.isBaselineAligned() && lineMaxTopHeight != -1 && childInfo.baseline != -1) {
                        // Example: line's highest baseline 30, child baseline 20, so the child
                        // moves down 10.
                        int offset = lineMaxTopHeight - childInfo.baseline;
                        childInfo.top += offset;
                        childInfo.bottom += offset;
                    }
                }

                arrangedLineBottom = Math.max(arrangedLineBottom, childInfo.bottom);
            }
        }

        // Emptied here so the next line starts fresh; onMeasure relies on this after every call.
        lineItems.clear();
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        this.populateChildren();
    }

    @Override
    public void setBaselineAligned(boolean baselineAligned) {
        this.baselineAligned = baselineAligned;
    }

    @Override
    public void setGravity(int gravity) {
        super.setGravity(gravity);
        this.gravity = gravity;
        // Re-measures so every line is re-arranged with the new gravity.
        requestLayout();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without parameters keep their natural size.
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public void setLineCount(int lineCount) {
        // Overwritten by the next measure pass while autoSwitchLine is on.
        this.lineCount = lineCount;
    }


    public void setLineHPadding(int lineHPadding) {
        // Used at the next measure pass; no relayout is requested here.
        this.lineHPadding = lineHPadding;
    }

    public void setLinePadding(int linePadding) {
        this.setLineHPadding(linePadding);
        this.setLineVPadding(linePadding);
    }

    public void setLineVPadding(int lineVPadding) {
        this.lineVPadding = lineVPadding;
    }

    /**
     * 设置最大行数
     * @param maxLine
     *      -1 - Integer.MAX_VALUE, 设为0不显示
     */
    public void setMaxShowLine(int maxLine) {
        // 0 hides every child and gives height 0; -1 removes the limit.
        this.maxShowLine = maxLine;
        requestLayout();
    }

    public boolean isMaxLinesReached() {
        return maxLinesReached;
    }

    public void setOnSelectChangedListener(OnItemSelectedListener listener) {
        this.onSelectChangedListener = listener;
    }

    /**
     * 设置单行显示
     */
    public void setSingleLine(boolean isSingleLine) {
        if (isSingleLine) {
            maxShowLine = 1;
        } else {
            maxShowLine = -1;
        }
        requestLayout();
    }

    /**
     * 两者相等，或差值为列表中的某个gravity时，视为包含该gravity
     */
    private boolean hasGravity(int gravity, int tarGravity) {
        // int、Integer的比较，如果不是标准简单的包含比较需要慎重了
        if (gravity - tarGravity == 0) {
            // Example: configured BOTTOM|CENTER_HORIZONTAL (81) tested for BOTTOM (80): the values
            // differ, but the difference, 1, is CENTER_HORIZONTAL, so it counts as present.
            return true;
        } else if (this.allowedGravities.contains(tarGravity - gravity)) {
            // Tested for CENTER (17) with the same value, the difference is 64, which is not in
            // the list, so it is not present.
            return true;
        }
        return false;
    }

    /**
     * Interface definition for a callback to be invoked when an item in this AutoSwitchLineViewGroup has been selected.
     */
    public interface OnItemSelectedListener {
        /**
         * Callback method to be invoked when an item in this view has been clicked.
         *
         * @param selectedView The clicked child view
         * @param position     The index of the child view in this AutoSwitchLineViewGroup
         */
        void onItemSelected(View selectedView, int position);
    }
}
