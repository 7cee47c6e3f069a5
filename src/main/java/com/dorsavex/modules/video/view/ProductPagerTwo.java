/*
 * Holds two product cards and fills them from one page of at most two products. bind hides both
 * cards, then shows each one only when its slot exists and StringUtils does not report the item
 * empty. A one-item page therefore shows a single card. Each card receives its index in the full
 * list, not its index within the page.
 */
package com.dorsavex.modules.video.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dorsavex.modules.video.R;
import com.dorsavex.modules.video.model.ProductItem;
import com.milania.utils.StringUtils;

import java.util.List;

public class ProductPagerTwo extends LinearLayout {
    private ProductPagerOne productTwo;
    private ProductPagerOne productOne;

    public ProductPagerTwo(Context context) {
        this(context, null);
    }

    public ProductPagerTwo(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductPagerTwo(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_floor_pr_two, this, true);
        productOne = findViewById(R.id.product_one);
        productTwo = findViewById(R.id.product_two);
    }

    public ProductPagerTwo bind(List<ProductItem> products, int position) {
        // Hiding first clears any card left visible by an earlier page bound to this same view.
        productOne.setVisibility(GONE);
        productTwo.setVisibility(GONE);
        if (products.size() < 1) {
            return this;
        }
        if (!StringUtils.isEmpty(products.get(0))) {
            // The page index becomes a flat list index, so page 2 binds its items as 4 and 5.
            productOne.bind(products.get(0), position * 2 + 0);
            productOne.setVisibility(VISIBLE);
        }

        // Returns before get(1) on a one-item page, where that call would throw.
        if (products.size() < 2) {
            return this;
        }

        if (!StringUtils.isEmpty(products.get(1))) {
            productTwo.bind(products.get(1), position * 2 + 1);
            productTwo.setVisibility(VISIBLE);
        }
        return this;
    }
}
