/*
 * A blank spacer row. createView returns an empty View that is full width and 10dp high, and
 * nothing is ever bound into it.
 */
package com.dorsavex.modules.search.adapter.auction_result.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.modules.search.model.SearchResultItem;
import com.milania.common.adapter.item.AdapterItemImpl;
import com.milania.utils.DisplayUtils;

/**
 * 拍品搜索结果里的空白间隔。
 */
public class PlaceholderAuctionItem extends AdapterItemImpl<SearchResultItem> {

    @Override
    public View createView(Context context, ViewGroup parent) {
        View view = new View(context);
        // The 10dp height is converted to pixels once, when the view is created.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(10.0F)));
        return view;
    }
}
