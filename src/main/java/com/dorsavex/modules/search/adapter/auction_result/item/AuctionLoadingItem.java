/*
 * A fixed message row in the auction search results. createView alone sets its text, centring and
 * padding, and this class overrides no bind, so its text does not come from item data.
 */
package com.dorsavex.modules.search.adapter.auction_result.item;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.modules.search.model.SearchResultItem;
import com.milania.common.adapter.item.AdapterItemImpl;
import com.milania.utils.DisplayUtils;

/**
 * 拍品搜索第一页没有结果时列表头上的提示。
 */
public class AuctionLoadingItem extends AdapterItemImpl<SearchResultItem> {

    @Override
    public View createView(Context context, ViewGroup parent) {
        TextView view = new TextView(context);
        view.setText("没有找到相关拍品");
        view.setGravity(Gravity.CENTER);
        // 40dp above and below with no side padding, which together with the centred gravity puts
        // the message in the middle of a tall band.
        int padding = DisplayUtils.dp2px(40.0F);
        view.setPadding(0, padding, 0, padding);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
}
