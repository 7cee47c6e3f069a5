/*
 * Shows a row of dot images for a pager, one dot per page, with a single dot drawn with the
 * selected image. setCount builds or reuses the dot views and hides the whole row for one page or
 * fewer. setCurrentIndex then moves the selected image between dots, using the count and dot list
 * that setCount keeps. Dots are only ever added, so a later call with a smaller count just hides
 * the extra ones.
 */
package com.dorsavex.modules.category.a.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorsavex.modules.category.R;

import java.util.ArrayList;

public class BannerIndicator extends LinearLayout {
    /**
     * Dot views in child order, where index i is the dot for page i; the list can hold more
     * entries than count.
     */
    private ArrayList<ImageView> dots;
    private Context context;

    private int count;
    /**
     * Index of the dot showing the selected image, or -1 before the first selection.
     */
    private int currentIndex;
    private int itemWidth;
    private int itemHeight;
    private int dotMargin;
    private int normalDotRes;
    private int selectedDotRes;
    private String gravity;

    public BannerIndicator(Context context) {
        this(context, null);
    }

    public BannerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
        this.context = context;

        dots = new ArrayList<>();
        currentIndex = -1;
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.HORIZONTAL);
        // Each comparison is made on the literal, so a null gravity matches no branch and the
        // layout keeps its default gravity.
        if ("left".equalsIgnoreCase(gravity) || "start".equalsIgnoreCase(gravity)) {
            setGravity(Gravity.START);
        } else if ("top".equalsIgnoreCase(gravity)) {
            setGravity(Gravity.TOP);
        } else if ("right".equalsIgnoreCase(gravity) || "end".equalsIgnoreCase(gravity)) {
            setGravity(Gravity.END);
        } else if ("bottom".equalsIgnoreCase(gravity)) {
            setGravity(Gravity.BOTTOM);
        } else if ("center".equalsIgnoreCase(gravity)) {
            setGravity(Gravity.CENTER);
        }
    }

    /**
     * Sets a fixed dot size, margin and images only when attrs is non-null, and reads no values
     * from attrs. From the one-argument constructor the size stays 0, so setCount adds dots
     * without sized layout params.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        itemWidth = 20;
        itemHeight = 20;
        dotMargin = 8;
        normalDotRes = R.mipmap.ic_cate_dot_normal;
        selectedDotRes = R.mipmap.ic_cate_dot_selected;
    }

    public void setCount(int length) {
        // For zero or one page the row is hidden and count keeps its old value, so setCurrentIndex
        // still checks against the previous count.
        if (length <= 1) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        this.count = length;

        LinearLayout.LayoutParams layoutParams = null;
        // The sized params are built once and shared by every new dot; with 20 by 20 and a margin
        // of 8, each dot takes 36 pixels across.
        if (this.itemWidth > 0 && this.itemHeight > 0) {
            layoutParams = new LinearLayout.LayoutParams(this.itemWidth, this.itemHeight);
            layoutParams.leftMargin = this.dotMargin;
            layoutParams.topMargin = this.dotMargin;
            layoutParams.rightMargin = this.dotMargin;
            layoutParams.bottomMargin = this.dotMargin;
        }

        // 复用已有的圆点，只补充缺少的部分
        int oldLength = dots.size();
        if (length > oldLength) {
            for (int i = 0; i < length - oldLength; i++) {
                ImageView dot = new ImageView(context);
                // These wrap-content params are replaced when addView below is given the sized
                // params.
                dot.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                dot.setScaleType(ImageView.ScaleType.FIT_XY);
                dot.setImageResource(normalDotRes);
                if (layoutParams != null) {
                    addView(dot, layoutParams);
                } else {
                    addView(dot);
                }
                dots.add(dot);
            }
        }

        // Example: going from 5 dots to setCount(3) makes dots 3 and 4 gone and resets them to the
        // normal image, so they show as unselected if a later count brings them back.
        int dotsSize = dots.size();
        for (int i = 0; i < dotsSize; i++) {
            ImageView dot = dots.get(i);
            if (i < length) {
                dot.setVisibility(VISIBLE);
            } else {
                dot.setVisibility(GONE);
                dot.setImageResource(normalDotRes);
            }
        }

        invalidate();
    }

    public void setCurrentIndex(int currentIndex) {
        // Out-of-range or repeated indexes are ignored, so a call made before setCount, while
        // count is 0, does nothing.
        if (currentIndex < 0 || currentIndex > count - 1) {
            return;
        }
        if (currentIndex == this.currentIndex) {
            return;
        }

        // The old dot is reset only if it still lies within count; a dot hidden by a smaller count
        // was already reset in setCount.
        if (this.currentIndex >= 0 && this.currentIndex < count) {
            ImageView currentDot = dots.get(this.currentIndex);
            currentDot.setImageResource(normalDotRes);
        }
        ImageView newDot = dots.get(currentIndex);
        newDot.setImageResource(selectedDotRes);
        this.currentIndex = currentIndex;
    }
}
