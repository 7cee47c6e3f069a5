/*
 * Shows a collapsible panel of similar products: a description row on top and, when at least three
 * products are given, a container of product cards below with a shadow view that swallows touches.
 * Each showProducts call resets the panel to expanded, rebuilds the cards and wires the
 * description row to toggle expansion. A toggle changes the container and shadow visibility, the
 * arrow glyph and the background color together. With more than eight products only the first
 * eight get cards, and a trailing more-item opens the similar-products page.
 */
package com.dorsavex.modules.productinfo.widget;

import com.dorsavex.modules.productinfo.R;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ProductList;
import com.milania.common.theme.ThemeColors;
import com.milania.common.utils.CollectionUtils;
import com.milania.common.widgets.YitIconTextView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.DisplayUtils;

import java.util.List;

public class SimilarInSellOutView extends LinearLayout {
    private Context context;
    private TextView descView;
    private YitIconTextView arrowView;
    private LinearLayout descLayout;
    private LinearLayout containerLayout;
    private View shadowView;
    /**
     * True while the product cards are shown; showProducts resets it to true and each tap on the
     * description row flips it.
     */
    private boolean expanded = true;

    public SimilarInSellOutView(Context context) {
        this(context, null);
    }

    public SimilarInSellOutView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.wgt_similar_in_sellout, this, true);
        this.context = context;
        setOrientation(VERTICAL);
        setGravity(Gravity.BOTTOM);
        initViews();
    }

    private void initViews() {
        descView = findViewById(R.id.tv_desc);
        arrowView = findViewById(R.id.iv_arrow);
        descLayout = findViewById(R.id.ll_desc);
        containerLayout = findViewById(R.id.ll_container);
        shadowView = findViewById(R.id.v_shadow);
        // swallow touches so the shadow blocks the content beneath it
        shadowView.setOnTouchListener((view, motionEvent) -> true);
    }

    public void showProducts(List<Api_NodePRODUCT_ProductList> products, String desc, final int productId) {
        setVisibility(View.VISIBLE);
        // Reset so a reused view starts expanded, matching the down arrow set below.
        expanded = true;
        if (TextUtils.isEmpty(desc)) {
            descView.setVisibility(View.GONE);
        } else {
            descView.setVisibility(View.VISIBLE);
            descView.setText(desc);
        }
        // Fewer than three products, including none, shows only the centered description with no
        // toggle; the row's listener is removed so a listener from an earlier call cannot toggle
        // hidden content.
        if (CollectionUtils.isEmpty(products) || products.size() < 3) {
            containerLayout.setVisibility(GONE);
            arrowView.setVisibility(GONE);
            shadowView.setVisibility(GONE);
            descView.setGravity(Gravity.CENTER);
            setBackgroundColor(ThemeColors.BG_COLLAPSED);
            descLayout.setOnClickListener(null);
        } else {
            containerLayout.setVisibility(View.VISIBLE);
            containerLayout.removeAllViews();
            arrowView.setVisibility(View.VISIBLE);
            descView.setGravity(Gravity.LEFT);
            arrowView.setText(context.getResources().getString(R.string.icon_down));
            shadowView.setVisibility(View.VISIBLE);
            setBackgroundColor(ThemeColors.BG_EXPANDED);
            // Three cards share the screen width minus 60dp, and more than three share it minus
            // 30dp, both divided by three. Example: a 1080px screen at density 3 gives
            // (1080-180)/3 = 300 for three products and (1080-90)/3 = 330 for four.
            int itemWidth;
            if (products.size() == 3) {
                itemWidth = (DisplayUtils.getDisplayWidth() - DisplayUtils.dp2px(60.0f)) / 3;
            } else {
                itemWidth = (DisplayUtils.getDisplayWidth() - DisplayUtils.dp2px(30.0f)) / 3;
            }
            boolean showMore = false;
            // Caps the cards at eight; subList is a view of the caller's list, which is only read
            // here.
            if (products.size() > 8) {
                products = products.subList(0, 8);
                showMore = true;
            }
            for (final Api_NodePRODUCT_ProductList recommendProduct : products) {
                View itemView = LayoutInflater.from(context).inflate(R.layout.include_product_item, null);
                ProductItemView productItemView = itemView.findViewById(R.id.productView);
                productItemView.setImageParam(itemWidth);
                productItemView.setOnClickListener(view -> {
                    Navigator.navigate(context, recommendProduct.linkUrl);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                productItemView.bindProduct(recommendProduct);
                containerLayout.addView(itemView);
            }

            if (showMore) {
                // The casts below require the parents of trialMore and ll_card in that layout to
                // use LinearLayout parameters. The more-item becomes card width plus 30dp wide,
                // and its card becomes card width plus 65dp tall with 15dp margins.
                View trialMoreItemView = LayoutInflater.from(context).inflate(R.layout.wgt_trialmore_item, null);
                TrialMoreItem trialMoreItem = trialMoreItemView.findViewById(R.id.trialMore);
                trialMoreItem.setOnClickListener(view -> {
                    // -1 selects the plain navigate path in openSimilarPage.
                    openSimilarPage(context, productId, -1);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                LinearLayout cardLayout = trialMoreItem.findViewById(R.id.ll_card);
                LayoutParams params = (LayoutParams) trialMoreItem.getLayoutParams();
                params.width = DisplayUtils.dp2px(30) + itemWidth;
                params = (LayoutParams) cardLayout.getLayoutParams();
                params.height = itemWidth + DisplayUtils.dp2px(65);
                params.setMargins(DisplayUtils.dp2px(15), DisplayUtils.dp2px(15), 0, DisplayUtils.dp2px(15));
                containerLayout.addView(trialMoreItemView);
            }

            // Toggles the container, arrow glyph, shadow and background together; any new
            // expanded-state element must be switched here as well.
            descLayout.setOnClickListener(view -> {
                expanded = !expanded;
                containerLayout.setVisibility(expanded ? VISIBLE : GONE);
                arrowView.setText(context.getResources().getString(expanded ? R.string.icon_down : R.string.icon_up));
                shadowView.setVisibility(expanded ? VISIBLE : GONE);
                setBackgroundColor(expanded ? ThemeColors.BG_EXPANDED : ThemeColors.BG_COLLAPSED);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    /**
     * Opens the similar-products page with productId as a string extra; requestCode -1 navigates
     * without a result, and any other value navigates for a result with that code.
     */
    public static void openSimilarPage(Context context, int productId, int requestCode) {
        if(requestCode != -1) {
            RouteRequest request = Navigator.build("https://h5.store.example/find_similarity.html");
            request.putExtra("product_id", productId + "");
            request.navigateForResult(context, requestCode);
        } else {
            RouteRequest request = Navigator.build("https://h5.store.example/find_similarity.html");
            request.putExtra("product_id", productId + "");
            request.navigate(context);
        }
    }
}
