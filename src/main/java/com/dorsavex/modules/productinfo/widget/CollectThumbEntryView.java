/*
 * A product-detail entry banner that stays hidden until showEntry gets both a link and an image
 * link. It then shows itself, tags its tracking view with a fixed spm, loads the image and
 * installs a ThumbClickListener that reports the click and opens the link. bindStyle restyles the
 * top and bottom dividers on its own, in any order relative to showEntry.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.entity.ProductAbtestEntity;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.YitLinearLayout;

/**
 * 收藏入口组件
 */
public class CollectThumbEntryView extends YitLinearLayout {

    private DividerView topDivider;
    private ScaleImageView imgView;
    private DividerView bottomDivider;
    /**
     * Package-private because ThumbClickListener reads it as the context to navigate from.
     */
    Context context;

    public CollectThumbEntryView(Context context) {
        this(context, null);
    }

    public CollectThumbEntryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot set to true, the layout's views become children of this view, so
        // bindViews can find them straight after.
        LayoutInflater.from(context).inflate(R.layout.wgt_collect_thumbentry, this, true);
        this.context = context;
        bindViews();
        setVisibility(GONE);
    }

    private void bindViews() {
        topDivider = findViewById(R.id.topDivider);
        imgView = findViewById(R.id.imgView);
        bottomDivider = findViewById(R.id.bottomDivider);
    }

    public void showEntry(String url, String imgUrl) {
        // Null or empty input returns without touching visibility, so a banner shown by an earlier
        // call stays visible with its earlier link and listener.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(imgUrl)) {
            return;
        }
        setVisibility(VISIBLE);
        getBiview().setSpm("2.s1226.s707.s1227");
        setOnClickListener(new ThumbClickListener(this, url));
        imgView.applyScale(imgUrl, 0.13333334f);
        imgView.loadImage(imgUrl);
    }

    public void bindStyle(ProductAbtestEntity.ProductsGroupBean.StyleBean style) {
        // A null style, or a null top or bottom part, leaves that divider as it was.
        if (style != null) {
            if (style.getTop() != null) {
                topDivider.applyStyle(style.getTop());
            }

            if (style.getBottom() != null) {
                bottomDivider.applyStyle(style.getBottom());
            }
        }
    }


}
