/*
 * Fills a brand header in search results from one brand-and-product-count response: an optional
 * background banner, a logo, the name, an on-sale count and a description that starts clamped to
 * two lines. bindBrand sets every part. When there is a description, bindBrand registers a
 * one-shot pre-draw listener that checks the laid-out line count and only then shows or hides the
 * expand toggle. The toggle's click handler and that check both go through updateMoreButton, which
 * reads the shared expanded flag to pick the label, arrow icon and line limit.
 */
package com.dorsavex.modules.search.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorsavex.m.app.client.api.resp.Api_BRAND_BrandAndProductCount;
import com.dorsavex.modules.search.R;
import com.milania.common.widgets.LoadImageView;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

public class BrandSearchHeadView extends LinearLayout {

    private LoadImageView  brandImageView;
    private RezibleImageView backgroundImageView;
    private TextView       brandNameText;
    private TextView       descText;
    private TextView       onSaleCountText;
    private RelativeLayout brandLayout;
    private TextView       seeMoreText;
    private ImageView      arrowImage;
    private LinearLayout moreLayout;
    private   Context context;
    /**
     * Whether the description is shown in full. Each tap on the toggle flips it and
     * updateMoreButton reads it; it starts false, so the first pass clamps to two lines.
     */
    private boolean expanded;
    /**
     * Turns false once any measurement finds more than two lines.
     */
    boolean collapsible = true;

    public BrandSearchHeadView(Context context) {
        this(context, null);
        expanded = false;
    }

    public BrandSearchHeadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        // Inflated with attachToRoot false and then added explicitly, so the layout's root becomes
        // a child of this LinearLayout and the findViewById calls in initViews search beneath it.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_brand_searchhead, this, false);

        addView(root);

        initViews();
    }

    private void initViews() {
        backgroundImageView = findViewById(R.id.iv_bgImg);
        brandLayout = findViewById(R.id.rl_brand);
        brandImageView = findViewById(R.id.iv_brandImg);
        brandNameText = findViewById(R.id.tv_brandName);
        onSaleCountText = findViewById(R.id.tv_onSalesNm);
        descText = findViewById(R.id.tv_desc);
        moreLayout = findViewById(R.id.ll_more);
        seeMoreText = findViewById(R.id.tv_seeMore);
        arrowImage = findViewById(R.id.iv_arrow);

        // The whole more row is the tap target; each tap inverts expanded and reapplies text, icon
        // and line limit at once.
        moreLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                updateMoreButton();
            }
        });
    }

    public void bindBrand(Api_BRAND_BrandAndProductCount brand) {

        // Without briefBrand nothing is touched, so the view keeps whatever visibility and content
        // it already had.
        if (brand.briefBrand == null) {
            return;
        }
        setVisibility(View.VISIBLE);

        RelativeLayout.LayoutParams brandLayoutParams = (RelativeLayout.LayoutParams) brandLayout.getLayoutParams();
        // With no banner, the brand block gets a 7dp top margin; with a banner, a negative 18dp
        // margin pulls it upward. The params object is edited in place and set again below so the
        // change is laid out.
        if (StringUtils.isEmpty(brand.briefBrand.brandBackgroundImageUrl)) {
            backgroundImageView.setVisibility(View.GONE);
            brandLayoutParams.topMargin = DisplayUtils.dp2px(7.0F);
        } else {
            backgroundImageView.setVisibility(View.VISIBLE);
            brandLayoutParams.topMargin = -DisplayUtils.dp2px(18.0F);
            // A SimpleTarget receives the loaded drawable and places it into the background view
            // by hand.
            Glide.with(context).load(brand.briefBrand.brandBackgroundImageUrl).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    backgroundImageView.setImageDrawable(resource);
                }
            });
        }
        brandLayout.setLayoutParams(brandLayoutParams);

        if (StringUtils.isEmpty(brand.briefBrand.brandImageUrl)) {
            brandImageView.setVisibility(View.GONE);
        } else {
            brandImageView.setVisibility(View.VISIBLE);
            brandImageView.loadImage(brand.briefBrand.brandImageUrl);
        }

        brandNameText.setText(brand.briefBrand.name);
        // The count is concatenated as is, e.g. 36 becomes "全部商品 36件".
        onSaleCountText.setText("全部商品 " + brand.onSaleProductCount + "件");
        if (StringUtils.isEmpty(brand.briefBrand.description)) {
            moreLayout.setVisibility(GONE);
            descText.setVisibility(GONE);
        } else {
            descText.setVisibility(VISIBLE);
            descText.setText(brand.briefBrand.description);

            // Show the "more" toggle only once the description is known to exceed two lines
            descText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // getLineCount is only meaningful after layout, which is why the check runs in
                    // onPreDraw rather than right after setText.
                    if (descText.getLineCount() > 2) {
                        collapsible = false;
                        moreLayout.setVisibility(VISIBLE);
                    } else {
                        moreLayout.setVisibility(GONE);
                    }
                    updateMoreButton();
                    // The listener removes itself after the first check, so later redraws do not
                    // re-run it; returning false cancels this frame so the next one is drawn with
                    // the updated toggle and line limit.
                    descText.getViewTreeObserver().removeOnPreDrawListener(this);
                    return false;
                }
            });
        }
    }

    private void updateMoreButton() {
        if (expanded) {
            seeMoreText.setText("收起品牌信息");
            arrowImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_takeup));
            // 1000 serves as an effectively unbounded line limit for the expanded state.
            descText.setMaxLines(1000);
        } else {
            seeMoreText.setText("更多品牌信息");
            arrowImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_more));
            descText.setMaxLines(2);
        }
    }
}
