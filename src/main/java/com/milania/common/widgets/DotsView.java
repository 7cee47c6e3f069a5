/*
 * A horizontal row of page-indicator dots. setDots rebuilds the children for a count and shows the
 * row; setCurSelectDot gives the child at one index the selected colour and every other child the
 * unselected one. The corn flag, read at setDots time, chooses between inflating wgt_dot for each
 * dot and creating plain fixed-size views; setCurSelectDot handles both kinds.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.milania.common.R;
import com.milania.common.theme.Dimens;

public class DotsView extends LinearLayout {

    private Context context;
    private int selectedColor;
    private int unSelectedColor;

    public DotsView(Context context) {
        this(context, null);
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public int getUnSelectedColor() {
        return unSelectedColor;
    }


    public DotsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
        this.context = context;
        // Hidden until setDots is first called.
        setVisibility(View.GONE);

        selectedColor = context.getResources().getColor(R.color.color_c13b38);
        unSelectedColor = context.getResources().getColor(R.color.color_ededed);
    }

    /**
     * New colours take effect only on the next setCurSelectDot call.
     */
    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setUnSelectedColor(int unSelectedColor) {
        this.unSelectedColor = unSelectedColor;
    }

    /**
     * Must be called before setDots to affect the kind of dots created.
     */
    public void setCorn(boolean corn) {
        this.corn = corn;
    }

    private boolean corn = true;

    /**
     * Existing dots are removed first, so a repeat call replaces rather than appends; a total of 0
     * or less leaves the row visible but empty.
     */
    public void setDots(int total) {
        setVisibility(View.VISIBLE);
        removeAllViews();
        for (int i = 0; i < total; i++) {
            if (corn) {
                // Inflated with a null parent, so the layout root's layout_ attributes are dropped
                // and addView applies default LinearLayout params.
                View v = LayoutInflater.from(context).inflate(R.layout.wgt_dot, null);
                addView(v);
            } else {
                View v = new View(getContext());
                LayoutParams lp = new LayoutParams(Dimens.dotWidth, Dimens.dotHeight);
                // Only an end margin is set, so the last dot also carries trailing space.
                lp.setMarginEnd(Dimens.dotMargin);
                addView(v, lp);
            }
        }
    }

    /**
     * A pos outside 0 to childCount - 1 leaves every dot unselected. YitIconTextView children are
     * coloured through text colour, other children through background colour.
     */
    public void setCurSelectDot(int pos) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof YitIconTextView) {
                YitIconTextView v = (YitIconTextView) child;
                if (i == pos) {
                    v.setTextColor(selectedColor);
                } else {
                    v.setTextColor(unSelectedColor);
                }
            } else {
                if (i == pos) {
                    child.setBackgroundColor(selectedColor);
                } else {
                    child.setBackgroundColor(unSelectedColor);
                }
            }

        }
    }
}
