/*
 * Vertical LinearLayout for the product details page that holds a spec view and a content view,
 * plus a scroll listener that picks which of three tab buttons to highlight. The listener compares
 * the scroll offset with the measured heights of specView and contentView, stacked in that order.
 * Both views must be measured and all three buttons set before it runs.
 */
package com.dorsavex.modules.productinfo.widget.pageTwo;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 *  商品详情视图
 */
public class ProductDetailsView extends LinearLayout{
    private Button tabProduct, tabDetails, tabBottom;

    private ProductSpecView specView;
    private ProductContentView contentView;

    public ProductDetailsView(@NonNull Context context) {
        super(context);
        init();
    }

    public ProductDetailsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProductDetailsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Every call first resets all three tabs to the plain color, then marks at most one with the
     * highlight color. With specView 800 px and contentView 1200 px high, scrollY 500 highlights
     * tabProduct, 1500 highlights tabDetails, and 2000 or more highlights tabBottom. A negative
     * scrollY leaves all three plain.
     */
    private NestedScrollView.OnScrollChangeListener scrollListener = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            tabProduct.setTextColor(Color.parseColor("#666666"));
            tabDetails.setTextColor(Color.parseColor("#666666"));
            tabBottom.setTextColor(Color.parseColor("#666666"));

            if (scrollY >= 0 && scrollY < specView.getMeasuredHeight()) {
                tabProduct.setTextColor(Color.parseColor("#C13B38"));
            } else if (scrollY >= specView.getMeasuredHeight() && scrollY < specView.getMeasuredHeight() + contentView.getMeasuredHeight()) {
                tabDetails.setTextColor(Color.parseColor("#C13B38"));
            } else if (scrollY >= specView.getMeasuredHeight() + contentView.getMeasuredHeight()) {
                tabBottom.setTextColor(Color.parseColor("#C13B38"));
            }

        }
    };
}
