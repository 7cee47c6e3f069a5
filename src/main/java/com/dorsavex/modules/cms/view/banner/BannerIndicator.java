/*
 * Draws one ImageView dot per banner item in a horizontal row and marks one of them with the
 * selected drawable. Size, margin, drawables and gravity come from the BannerIndicator styleable
 * attributes. setIndicatorCount grows or hides dots to match the item count, and selectDot moves
 * the selection, which is tracked in currentIndex.
 */
package com.dorsavex.modules.cms.view.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorsavex.modules.cms.R;

import java.util.ArrayList;

public class BannerIndicator extends LinearLayout {
    private Context context;
    private int count;
    private ArrayList<ImageView> dots;
    private int indicatorWidth;
    private int indicatorHeight;
    private int indicatorMargin;
    private int normalResId;
    private int selectResId;
    private String gravity;
    /**
     * -1 means no dot is selected, which lets the first selectDot call skip resetting a previous
     * dot.
     */
    private int currentIndex;

    public BannerIndicator(Context context) {
        this(context, null);
    }

    public BannerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Without attributes only the drawables get defaults; width and height stay 0, so dots are
     * added with their own wrap-content params.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            normalResId = R.drawable.ic_banner_dot_normal;
            selectResId = R.drawable.ic_banner_dot_selected;
            return;
        }

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BannerIndicator);
        // Defaults are pixel counts: 20 by 20 for each dot and 8 on each side.
        indicatorWidth = ta.getDimensionPixelSize(R.styleable.BannerIndicator_indicator_width, 20);
        indicatorHeight = ta.getDimensionPixelSize(R.styleable.BannerIndicator_indicator_height, 20);
        indicatorMargin = ta.getDimensionPixelSize(R.styleable.BannerIndicator_indicator_margin, 8);
        normalResId = ta.getResourceId(R.styleable.BannerIndicator_indicator_normal, R.drawable.ic_banner_dot_normal);
        selectResId = ta.getResourceId(R.styleable.BannerIndicator_indicator_select, R.drawable.ic_banner_dot_selected);
        gravity = ta.getString(R.styleable.BannerIndicator_indicator_gravity);
        ta.recycle();
    }

    public BannerIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        readAttributes(context, attrs);
        this.context = context;
        dots = new ArrayList<>();
        currentIndex = -1;
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(HORIZONTAL);
        // A null or unrecognized gravity string leaves the LinearLayout's default gravity.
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
     * Out-of-range indexes and reselecting the current dot are ignored, so a call on each page
     * change repaints at most two dots.
     */
    public void selectDot(int idx) {
        if (idx < 0 || idx > count - 1 || idx == currentIndex) {
            return;
        }
        // Hiding the selected dot after a shrink resets it and clears the selection, so the
        // previous dot is within count here.
        if (currentIndex >= 0 && currentIndex < count) {
            dots.get(currentIndex).setImageResource(normalResId);
        }
        dots.get(idx).setImageResource(selectResId);
        currentIndex = idx;
    }

    /**
     * Dots are never removed: growing adds only the missing ones, and shrinking hides the rest.
     * With 5 dots, a count of 3 hides dots 3 and 4, and a later count of 4 shows dot 3 again. A
     * count of 0, or one equal to the current count, changes nothing.
     */
    public void setIndicatorCount(int count) {
        if (count <= 0 || count==this.count) {
            return;
        }

        this.count = count;
        LinearLayout.LayoutParams params = null;
        // Fixed-size params are used only when both dimensions are positive, and the same margin
        // is applied on all four sides.
        if (indicatorWidth > 0 && indicatorHeight > 0) {
            params = new LayoutParams(indicatorWidth, indicatorHeight);
            params.leftMargin = params.topMargin = params.rightMargin = params.bottomMargin = indicatorMargin;
        }

        int size = dots.size();
//        adding dots
        if (count > size) {
            int increase = count - size;
            for (int i = 0; i < increase; i++) {
                ImageView iv = new ImageView(context);
               iv.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                iv.setImageResource(normalResId);
                if (params != null) {
                    addView(iv, params);
                } else {
                    addView(iv);
                }

                dots.add(iv);
            }
        }

        size = dots.size();
        for (int i = 0; i < size; i++) {
            ImageView iv = dots.get(i);
            if (i < count) {
                iv.setVisibility(VISIBLE);
            } else {
                // Hidden dots are reset to the normal drawable, so they appear unselected if the
                // count grows again.
                iv.setVisibility(GONE);
                iv.setImageResource(normalResId);
                if (i == currentIndex) {
                    currentIndex = -1;
                }
            }
        }
        invalidate();
    }

    /**
     * Only dots that are added or repainted after this call use the new drawable.
     */
    public void setmIndicatorNormalResId(int normalResId) {
        this.normalResId = normalResId;
    }
}
