/*
 * Shows a titled block of similar products and picks one of two child views by count: up to two
 * products go to singleView, and three or more go to moreView, which also shows a dot past five.
 * bind stores the title and a hasMore flag, and the block's click listener reads them later. A tap
 * opens the similar-products page only when more than three products were bound. Empty lists hide
 * the block.
 */
package com.dorsavex.modules.productinfo.widget;

import com.dorsavex.modules.productinfo.R;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ProductList;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.StringUtils;

import java.util.List;

public class SimilarItemView extends YitProductStyleLinearLayout {
    private SimilarSingleView singleView;
    private SimilarMoreView moreView;
    private LinearLayout moreLayout;
    private RelativeLayout titleLayout;
    private boolean hasMore = false;
    private String title;

    public SimilarItemView(Context context) {
        this(context, null);
    }

    public SimilarItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.wgt_similar_item, this, true);
        setVisibility(GONE);
        setOnClickListener(view -> {
            if (hasMore) {
                openSimilarity(getContext(), StringUtils.parseInt(title));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        initViews();
    }

    /**
     * Builds the route to the similar-products page and passes productId as a string extra.
     */
    public static void openSimilarity(Context context, int productId) {
        RouteRequest request = Navigator.build("https://h5.store.example/find_similarity.html");
        request.putExtra("product_id", productId + "");
        request.navigate(context);
    }

    public void bind(String title, List<Api_NodePRODUCT_ProductList> products) {
        // Returns before touching any child view, so title and hasMore keep the values from the
        // previous bind.
        if (StringUtils.isEmptyList(products)) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        this.title = title;

        if (TextUtils.isEmpty(title)) {
            titleLayout.setVisibility(GONE);
        } else {
            titleLayout.setVisibility(VISIBLE);
        }

        // Example: 2 products use singleView; 3 use moreView with no more row; 4 also show the
        // more row and make taps open the page; 6 add the dot.
        if (products.size() > 3) {
            hasMore = true;
            moreLayout.setVisibility(VISIBLE);
        } else {
            moreLayout.setVisibility(GONE);
            hasMore = false;
        }
        if (products.size() <= 2) {
            singleView.setData(products);
        } else {
            LayoutParams params = (LayoutParams) moreView.getLayoutParams();

            if (products.size() > 5) {
                moreView.setIsShowDot(true);
            } else {
                moreView.setIsShowDot(false);
            }

            moreView.setData(products);
        }
    }

    /**
     * bind dereferences these fields, so they must be set first; the constructor calls this method
     * right after inflating.
     */
    private void initViews() {
        singleView = findViewById(R.id.singView);
        moreView = findViewById(R.id.moreView);
        moreLayout = findViewById(R.id.ll_more);
        titleLayout = findViewById(R.id.rl_more);
    }
}
