/*
 * Places children left to right and starts a new line when the next child, with its left and right
 * margins, would pass the width inside the padding. maxLineNum can limit how many lines are kept.
 * onMeasure measures every child and adds up the tallest height of each line to size itself;
 * onLayout wraps the measured sizes the same way, records them in lines and lineHeights, then
 * positions the children. Both passes cast each child's params to MarginLayoutParams, and the
 * generateLayoutParams, checkLayoutParams and addView overrides make that cast hold.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    /**
     * Both lists are rebuilt on every onLayout. lines holds the views of each line, and
     * lineHeights holds that line's height including vertical margins at the same index. The two
     * are filled and cleared together.
     */
    private List<List<View>> lines = new ArrayList<>();
    private List<Integer> lineHeights = new ArrayList<>();

    public FlowLayout(Context context) {
        super(context, null);
    }

    /**
     * ①xml不需要定义子view的layout样式，采用以下方法生成一个MarginLayoutParms
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Used when children are inflated from XML, so their layout_margin attributes are read.
        return new MarginLayoutParams(getContext(),
                attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Returning false for other params makes the framework convert them through
        // generateLayoutParams(LayoutParams) when a child is added.
        return p instanceof MarginLayoutParams;
    }

    /**
     * ②封装：重设margin给有需要的view。xml中定义了，不采用这里的。手动addview才用这里的。
     */
    private void emsureMarginLayoutParams(View view) {
        // Margin params are kept as they are. Other params are wrapped so their width and height
        // carry over. A child with no params gets WRAP_CONTENT in both directions.
        LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            if (lp instanceof MarginLayoutParams) {
                return; // 不处理
            } else {

                view.setLayoutParams(new MarginLayoutParams(lp));
            }
        } else {
            view.setLayoutParams(new MarginLayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void addView(View child) {
        emsureMarginLayoutParams(child);
        super.addView(child);
    }

    /**
     * 摆放view
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        lines.clear();
        lineHeights.clear();
        int width = getWidth();
        // 每一行view保存
        List<View> lineViews = new ArrayList<>();
        int lineHeigth = 0;
        int lineWitdh = 0;
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            // ①遍历childview，度量
            View child = getChildAt(i);
            // GONE children take no room and join no line.
            if (child.getVisibility() == View.GONE) {
                continue;
            }

            MarginLayoutParams lp = (MarginLayoutParams) child
                    .getLayoutParams();
            int cWidth = child.getMeasuredWidth();
            int cHeight = child.getMeasuredHeight();
            // ②开始处理
            // if need wrape，a child is new line
            if (cWidth + lineWitdh + lp.leftMargin + lp.rightMargin > width
                    - getPaddingLeft() - getPaddingRight()) {
                // ③换行,为下一行的view，准备数据
                lineHeights.add(lineHeigth);
                lines.add(lineViews);
                lineWitdh = 0;
                // 换行，需要加上child的高度，否则很多child会叠加在一起，因为换行的话，只有childview cHeight是变换的
                lineHeigth = cHeight + lp.topMargin + lp.bottomMargin;
                lineViews = new ArrayList();
            }
            // ④添加进去
            lineWitdh += cWidth + lp.leftMargin + lp.rightMargin;
            lineHeigth = Math.max(lineHeigth, cHeight + lp.topMargin + lp.bottomMargin);

            lineViews.add(child);

        }
        // ⑤加入最后一行的数据。
        lineHeights.add(lineHeigth);
        lines.add(lineViews);


        // ⑥重新处理逻辑摆放
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineNums = lines.size();


        for (int i = 0; i < lineNums; i++) {
            lineViews = lines.get(i);
            lineHeigth = lineHeights.get(i);
            // 判断是否要截断
            if (maxLineNum != 0) {
                if (i > maxLineNum - 1) {
                    break;
                }
            }

            //此行的view集合
            for (int j = 0; j < lineViews.size(); j++) {
                View child = lineViews.get(j);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child
                        .getLayoutParams();

                //⑦调用layout实现摆放效果
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();
                child.layout(lc, tc, rc, bc);


                left += child.getMeasuredWidth() + lp.leftMargin
                        + lp.rightMargin;

            }
            left = getPaddingLeft();
            // The next line starts a full line height lower, and that height already includes the
            // tallest child's top and bottom margins, so no extra gap is added.
            top += lineHeigth;


        }


    }


    public int maxLineNum = 0;

    /**
     * 度量自身布局情况,自身需要度量多少
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthsize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightsize = MeasureSpec.getSize(heightMeasureSpec);
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);


        int lineWidth = 0;
        int lineHeight = 0;
        int realWidth = 0;
        int realHeight = 0;
        // ①
        // 计算每一个childview的宽、高
        int cCount = getChildCount();
        int lineNum = 0;
        // Example: with 100px inside the padding and children whose margin boxes are 40, 40 and 40
        // wide and 20, 30 and 20 tall, the first two share a line of height 30 and the third
        // wraps. That gives realWidth 80 and realHeight 30 + 20 = 50. With maxLineNum 1, the loop
        // stops at the wrap and realHeight is 30.
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);


            // 让child自己度量自己的宽高。
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            MarginLayoutParams lp = (MarginLayoutParams) child
                    .getLayoutParams();

            // A GONE child takes no room, as in onLayout.
            int childWidth = child.getVisibility() == View.GONE ? 0 : child.getMeasuredWidth() + lp.leftMargin
                    + lp.rightMargin;
            int childHeight = child.getVisibility() == View.GONE ? 0 : child.getMeasuredHeight() + lp.topMargin
                    + lp.bottomMargin;

            // 换行，计算整体的width height。
            if (lineWidth + childWidth > widthsize - getPaddingLeft() - getPaddingRight()) {
                lineNum++;
                //得出最大宽度
                realWidth = Math.max(realWidth, lineWidth);
                // When the limit is reached, the line just finished is still counted before the
                // loop stops, so the last-child step below does not run.
                if (maxLineNum != 0) {
                    if (lineNum > maxLineNum - 1) {
                        realHeight += lineHeight;
                        break;
                    }
                }
                realHeight += lineHeight;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {

                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            // 此时要注意最后一个child不管换没换行，都需要把实际的长宽加上。
            if (i == cCount - 1) {
                realWidth = Math.max(lineWidth, realWidth);
                lineHeight = Math.max(lineHeight, childHeight);
                // 这个地方lineHeight应该取两个child的最大值，前面循环的lineheight是用来
                // 计算换行的状态的，但是没包含最后一个view。
                realHeight += lineHeight;
            }
        }


        // ②处理wraps_content 的情况
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        // EXACTLY uses the spec size. AT_MOST and UNSPECIFIED both use content size plus padding,
        // which can be larger than an AT_MOST size when a single child is wider than the line.
        setMeasuredDimension((widthMode == MeasureSpec.EXACTLY) ? widthsize : realWidth + paddingLeft + paddingRight
                , (heightModel == MeasureSpec.EXACTLY) ? heightsize : realHeight + paddingTop + paddingBottom);
    }


    /***
     * 设置最大行。
     * @param maxLineNum 最大行数。
     */
    public void setMaxLineNum(int maxLineNum) {
        // Only stores the value; it is applied on the next measure and layout pass.
        this.maxLineNum = maxLineNum;

    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        emsureMarginLayoutParams(child);
        // super stores the params passed here, and checkLayoutParams converts them if they lack
        // margins. The child's own params matter only in the overloads that pass none.
        super.addView(child, params);
    }

    @Override
    public void addView(View child, int index) {
        emsureMarginLayoutParams(child);
        super.addView(child, index);
    }

    @Override
    public void addView(View child, int width, int height) {
        emsureMarginLayoutParams(child);
        super.addView(child, width, height);
    }

    @Override
    public void addView(View child, int index, LayoutParams params) {
        emsureMarginLayoutParams(child);
        super.addView(child, index, params);
    }
}
