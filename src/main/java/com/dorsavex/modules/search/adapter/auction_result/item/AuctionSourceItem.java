/*
 * One recommended art product in the auction search results. createView builds a padded,
 * full-width TextView. bind shows the product's name and sets a click listener that opens the
 * product's page link through the navigator.
 */
package com.dorsavex.modules.search.adapter.auction_result.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONPRODUCTSEARCH_BriefArtProduct;
import com.dorsavex.modules.search.model.SearchResultItem;
import com.milania.common.adapter.item.AdapterItemImpl;
import com.milania.navigator.Navigator;
import com.milania.utils.DisplayUtils;

/**
 * 拍品搜索结果里推荐的一件艺术品：名称，点开它的页面。
 */
public class AuctionSourceItem extends AdapterItemImpl<SearchResultItem> {
    public String query = "";

    @Override
    public View createView(Context context, ViewGroup parent) {
        TextView view = new TextView(context);
        int padding = DisplayUtils.dp2px(12.0F);
        view.setPadding(padding, padding, padding, padding);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void bind(SearchResultItem item, int position) {
        // Data of another type returns early, so the text and click listener from an earlier bind
        // stay in place.
        if (!(item.data instanceof Api_NodeAUCTIONPRODUCTSEARCH_BriefArtProduct)) {
            return;
        }
        Api_NodeAUCTIONPRODUCTSEARCH_BriefArtProduct product = (Api_NodeAUCTIONPRODUCTSEARCH_BriefArtProduct) item.data;
        TextView view = (TextView) getView();
        // A product without artSpuInfo shows empty text, and a null productName also shows as
        // empty in the TextView.
        view.setText(product.artSpuInfo == null ? "" : product.artSpuInfo.productName);
        // The listener is replaced on every bind and captures this product, so a tap always opens
        // the product bound last.
        view.setOnClickListener(v -> {
            // The link is checked at tap time, and a missing or empty link makes the tap do
            // nothing.
            if (product.artSpuInfo != null && !TextUtils.isEmpty(product.artSpuInfo.pageLink)) {
                Navigator.build(product.artSpuInfo.pageLink).navigate(v.getContext());
            }
        });
    }
}
