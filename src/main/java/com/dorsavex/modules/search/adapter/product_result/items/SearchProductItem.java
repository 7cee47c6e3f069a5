/*
 * One product in the search results. The layout chosen by crossCountTwo supplies the four views
 * that initViews looks up. bind fills them from an Api_NodeSEARCH_SearchProductItem and sets a
 * click listener that opens its linkUrl. priceOf turns the minimum price from cents into a yuan
 * string, and the constructor's values are fixed for every row this instance binds.
 */
package com.dorsavex.modules.search.adapter.product_result.items;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchProductItem;
import com.dorsavex.modules.search.R;
import com.dorsavex.modules.search.model.SearchResultItem2;
import com.milania.common.adapter.item.AdapterItemImpl;
import com.milania.common.modules.recommend.video.VideoPlayAgent;
import com.milania.navigator.Navigator;

import java.util.Locale;

/**
 * 搜索结果里的一个商品：主图、名称、价格（分转元）、排名，点开商品详情。
 */
public class SearchProductItem extends AdapterItemImpl<SearchResultItem2> {
    protected final boolean crossCountTwo;
    protected final boolean showRanking;
    protected final VideoPlayAgent videoHelper;
    protected final String searchKeyword;
    protected final String source;

    private ImageView imageView;
    private TextView nameText;
    private TextView priceText;
    private TextView rankText;

    public SearchProductItem(boolean crossCountTwo, boolean showRanking, VideoPlayAgent videoHelper, String searchKeyword, String source) {
        this.crossCountTwo = crossCountTwo;
        this.showRanking = showRanking;
        this.videoHelper = videoHelper;
        this.searchKeyword = searchKeyword;
        this.source = source;
    }

    @Override
    public int getLayoutResId() {
        // Both layouts must contain the four ids that initViews looks up, otherwise bind writes to
        // a null view.
        return crossCountTwo ? R.layout.yit_search_item_product_grid : R.layout.yit_search_item_product_row;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        imageView = view.findViewById(R.id.iv_search_product_img);
        nameText = view.findViewById(R.id.tv_search_product_name);
        priceText = view.findViewById(R.id.tv_search_product_price);
        rankText = view.findViewById(R.id.tv_search_product_rank);
    }

    @Override
    public void bind(SearchResultItem2 item, int position) {
        // Data of another type returns early, leaving the views from an earlier bind unchanged.
        if (!(item.data instanceof Api_NodeSEARCH_SearchProductItem)) {
            return;
        }
        final Api_NodeSEARCH_SearchProductItem product = (Api_NodeSEARCH_SearchProductItem) item.data;
        // A non-empty title wins over productName.
        nameText.setText(!TextUtils.isEmpty(product.title) ? product.title : product.productName);
        priceText.setText(priceOf(product));
        // The rank is visible only when showRanking is set and the rank is above 0, but its text
        // is still written while hidden.
        rankText.setVisibility(showRanking && item.rank > 0 ? View.VISIBLE : View.GONE);
        rankText.setText(String.valueOf(item.rank));
        // The thumbnail is used first, with the main image as the fallback.
        String img = !TextUtils.isEmpty(product.thumbnailUrl) ? product.thumbnailUrl : product.mainImageUrl;
        if (!TextUtils.isEmpty(img)) {
            Glide.with(imageView).load(img).into(imageView);
        } else {
            // Cancels any pending load on this recycled view so an earlier product's image cannot
            // arrive after this bind, then empties it.
            Glide.with(imageView).clear(imageView);
            imageView.setImageDrawable(null);
        }
        // The listener captures this product and ignores a missing or empty link.
        getView().setOnClickListener(v -> {
            if (!TextUtils.isEmpty(product.linkUrl)) {
                Navigator.build(product.linkUrl).navigate(v.getContext());
            }
        });
    }

    /** 最低售价，单位分，显示为元。 */
    static String priceOf(Api_NodeSEARCH_SearchProductItem product) {
        // Any missing level of the price path gives an empty string rather than a price.
        if (product.saleInfo == null || product.saleInfo.priceInfo == null || product.saleInfo.priceInfo.minPriceInfo == null) {
            return "";
        }
        long cents = product.saleInfo.priceInfo.minPriceInfo.price;
        // Whole yuan drop the decimals, so 2000 cents shows as ¥20.
        if (cents % 100 == 0) {
            return "¥" + cents / 100;
        }
        // Locale.US keeps a dot as the decimal separator. For example, 1990 cents gives ¥19.90,
        // and -150 gives ¥-1.50.
        return String.format(Locale.US, "¥%.2f", cents / 100.0);
    }
}
