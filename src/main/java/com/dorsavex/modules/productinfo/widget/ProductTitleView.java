/*
 * Shows the detail page's title and subtitle. The view is hidden at construction and shown by
 * setTitles, which sets both texts on every call.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorsavex.modules.productinfo.R;

/**
 * 详情页 标题区域
 */
public class ProductTitleView extends YitProductStyleLinearLayout {
    private TextView titleView, subTitleView;
    public ProductTitleView(Context context) {
        this(context, null);
    }

    public ProductTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.wgt_product_title, this, true);
        initViews();
        // Hidden after inflation, so no empty title area appears before data arrives.
        setVisibility(View.GONE);
    }

    private void initViews() {
        titleView = findViewById(R.id.tv_title);
        subTitleView = findViewById(R.id.tv_subTitle);
    }

    public void setTitles(String title, String subTitle) {
        // Made visible on every call, even when both strings are empty or null.
        setVisibility(View.VISIBLE);
        titleView.setText(title);
        subTitleView.setText(subTitle);
    }
}
