/*
 * Draws a horizontal row of dot images that marks one selected position out of count positions.
 * Item size, margin, drawables and gravity are read from XML attributes once, in the constructor.
 * setCount grows the dot list as needed and hides surplus dots, and setCurrentIndex switches one
 * dot to the selected drawable and the previous one back. Call setCount before setCurrentIndex,
 * because the index is checked against the count.
 */
package com.dorsavex.modules.category.widgets;

import com.dorsavex.modules.category.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;


import java.util.ArrayList;

public class BannerIndicator extends LinearLayout {
    // actual item config
    private int itemWidth;
    private int itemHeight;
    private int itemMargin;

    /**
     * Drawable ids for idle and selected dots; like the sizes, they keep their default of zero
     * when the view is built without attributes.
     */
    private int normalDrawableId;
    private int selectedDrawableId;

    /**
     * Raw gravity text from XML; only the words matched in the constructor take effect, and null
     * or other text leaves the default gravity.
     */
    private String gravity;

    // current status
    private Context context;
    /**
     * Number of visible dots; dots may hold more views than this, since the list only grows.
     */
    private int count;
    private ArrayList<ImageView> dots;
    /**
     * Position of the selected dot, -1 until setCurrentIndex first succeeds.
     */
    private int currentIndex;

    public BannerIndicator(Context context) {
        this(context, null);
    }

    public BannerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes must be parsed before the gravity check below, which reads the parsed field.
        parseAttributes(context, attrs);
        this.context = context;
        dots = new ArrayList<>();
        currentIndex = -1;

        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.HORIZONTAL);

        if ("left".equalsIgnoreCase(gravity) || "start".equalsIgnoreCase(gravity)) {
            setGravity(android.view.Gravity.START);
        } else if ("top".equalsIgnoreCase(gravity)) {
            setGravity(android.view.Gravity.TOP);
        } else if ("right".equalsIgnoreCase(gravity) || "end".equalsIgnoreCase(gravity)) {
            setGravity(android.view.Gravity.END);
        } else if ("bottom".equalsIgnoreCase(gravity)) {
            setGravity(android.view.Gravity.BOTTOM);
        } else if ("center".equalsIgnoreCase(gravity)) {
            setGravity(android.view.Gravity.CENTER);
        }
    }

    private void parseAttributes(Context context, AttributeSet attrs) {
        if (null == attrs) {
            return;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.yit_category_BannerIndicator);
        // Sizes default to 20 px and the margin to 8 px when absent; getDimensionPixelSize
        // converts dp values to whole pixels.
        itemWidth = ta.getDimensionPixelSize(R.styleable.yit_category_BannerIndicator_yit_category_indicator_width, 20);
        itemHeight = ta.getDimensionPixelSize(R.styleable.yit_category_BannerIndicator_yit_category_indicator_height, 20);
        itemMargin = ta.getDimensionPixelSize(R.styleable.yit_category_BannerIndicator_yit_category_indicator_margin, 8);

        normalDrawableId = ta.getResourceId(R.styleable.yit_category_BannerIndicator_yit_category_indicator_normal,
                R.drawable.yit_category_bg_banner_dot_normal);
        selectedDrawableId = ta.getResourceId(R.styleable.yit_category_BannerIndicator_yit_category_indicator_select,
                R.drawable.yit_category_bg_banner_dot_selected);
        gravity = ta.getString(R.styleable.yit_category_BannerIndicator_yit_category_indicator_gravity);

        // Returns the TypedArray to the framework, so it must not be read after this point.
        ta.recycle();
    }

    public void setCount(int count) {
        // Zero, negative or unchanged counts do nothing, so a repeated call with the same count
        // keeps the current selection.
        if (count > 0 && count != this.count) {
            this.count = count;

            LinearLayout.LayoutParams layoutParams = null;
            // Fixed-size params are used only when both dimensions are positive, and the same
            // instance carries equal margins on all four sides.
            if (itemWidth > 0 && itemHeight > 0) {
                layoutParams = new LayoutParams(itemWidth, itemHeight);
                layoutParams.leftMargin = itemMargin;
                layoutParams.topMargin = itemMargin;
                layoutParams.rightMargin = itemMargin;
                layoutParams.bottomMargin = itemMargin;
            }

            // add more
            int exists = dots.size();
            // Dots are only ever added: shrinking from 5 to 3 keeps all 5 views and hides the last
            // two in the loop below.
            if (count > exists) {
                int needCreateCount = count - exists;
                for (int i = 0; i < needCreateCount; i++) {
                    ImageView indicatorItem = new ImageView(context);
                    indicatorItem.setLayoutParams(new LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    ));
                    indicatorItem.setScaleType(ImageView.ScaleType.FIT_XY);
                    indicatorItem.setImageResource(normalDrawableId);
                    if (null != layoutParams) {
                        addView(indicatorItem, layoutParams);
                    } else {
                        addView(indicatorItem);
                    }
                    dots.add(indicatorItem);
                }
            }

            // toggle visible
            for (int i = 0, size = dots.size(); i < size; i++) {
                ImageView indicator = dots.get(i);
                if (i < count) {
                    indicator.setVisibility(View.VISIBLE);
                } else {
                    // Hidden dots go back to the normal drawable, so a later grow shows none of
                    // them as selected.
                    indicator.setVisibility(View.GONE);
                    // then reset image resource
                    indicator.setImageResource(normalDrawableId);
                }
            }
            invalidate();
        }
    }

    public void setCurrentIndex(int index) {
        // The index must lie in 0..count-1 and differ from the current one; for example, with
        // count 3, current 1 and index 2, dot 1 turns normal and dot 2 turns selected.
        if (index >= 0 && index <= count - 1 && index != currentIndex) {
            // to normal before
            if (currentIndex >= 0 && currentIndex < count) {
                ImageView curr = dots.get(currentIndex);
                curr.setImageResource(normalDrawableId);
            }
            // mark as selected
            ImageView target = dots.get(index);
            target.setImageResource(selectedDrawableId);
            currentIndex = index;
        }
    }

}
