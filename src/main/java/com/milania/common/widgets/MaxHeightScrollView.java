/*
 * NestedScrollView that caps its height at a limit kept in dp (350 by default) and reports each
 * scroll change to one optional listener. The cap comes from the svMaxHeight attribute or from the
 * setMaxHeight overloads, which take pixels. onMeasure converts it back to pixels and imposes it
 * as an AT_MOST height, and getMaxHeight also reports it in pixels.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.milania.common.R;
import com.milania.utils.DisplayUtils;

public class MaxHeightScrollView extends NestedScrollView {
    /**
     * Stored in dp; every setter converts from pixels and every reader converts back.
     */
    private float maxHeight = 350;

    /** The most height the view takes, in pixels (as setMaxHeight takes it). */
    public float getMaxHeight() {
        return DisplayUtils.dpToPxFloat(maxHeight);
    }
    private OnScrollListener onScrollListener;

    public MaxHeightScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        // Read as a float; an absent or non-positive value keeps 350 dp.
        float maxHeight = a.getFloat(R.styleable.MaxHeightScrollView_svMaxHeight, 0);
        if (maxHeight > 0F) {
            this.maxHeight = maxHeight;
        }
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // Replaces the parent's height spec entirely, so the view can reach the cap even where
            // the parent offered less, and content taller than the cap scrolls.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(DisplayUtils.dpToPx(maxHeight),
                    MeasureSpec.AT_MOST);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX,
                                   int oldScrollY) {
        // The scroll itself is handled by super first, and the listener then gets the new and old
        // offsets.
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        if (onScrollListener != null) {
            onScrollListener.onScrolled(scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }

    /**
     * Both overloads take pixels and start a new layout pass with the converted cap.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = DisplayUtils.pxToDp(maxHeight);
        requestLayout();
    }

    public void setMaxHeight(float maxHeight) {
        this.maxHeight = DisplayUtils.pxToDp(maxHeight);
        requestLayout();
    }

    /**
     * There is one listener slot: setting a new listener replaces the old one, and null stops the
     * callbacks.
     */
    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public interface OnScrollListener {
        void onScrolled(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }
}
