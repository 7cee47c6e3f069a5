/*
 * A plain text row in the auction search results. createView builds one full-width, padded
 * TextView, and each bind writes the item's data into it as a string.
 */
package com.dorsavex.modules.search.adapter.auction_result.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.modules.search.model.SearchResultItem;
import com.milania.common.adapter.item.AdapterItemImpl;
import com.milania.utils.DisplayUtils;

/**
 * 拍品搜索结果里推荐部分的标题（data 是标题文字）。
 */
public class AuctionFooterItem extends AdapterItemImpl<SearchResultItem> {

    @Override
    public View createView(Context context, ViewGroup parent) {
        TextView view = new TextView(context);
        // 12dp on every side, converted to pixels for the device's density.
        int padding = DisplayUtils.dp2px(12.0F);
        view.setPadding(padding, padding, padding, padding);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * data can be any object. Null shows an empty row, and anything else shows its String.valueOf
     * text, so a non-string object appears as its toString.
     */
    @Override
    public void bind(SearchResultItem item, int position) {
        ((TextView) getView()).setText(item.data == null ? "" : String.valueOf(item.data));
    }
}
