/*
 * A footer row built from the shared search text layout. initViews finds the TextView, and bind
 * writes the same fixed label on every call, ignoring the item.
 */
package com.dorsavex.modules.search.adapter.product_result.items;

import android.view.View;
import android.widget.TextView;

import com.dorsavex.modules.search.R;
import com.dorsavex.modules.search.model.SearchResultItem2;
import com.milania.common.adapter.item.AdapterItemImpl;

/**
 * 搜索结果列表的页脚。
 */
public class SearchFooterItem extends AdapterItemImpl<SearchResultItem2> {

    private TextView textView;

    public SearchFooterItem() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.yit_search_item_text;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // bind depends on this lookup having run, otherwise textView is null.
        textView = view.findViewById(R.id.tv_search_item_text);
    }

    @Override
    public void bind(SearchResultItem2 item, int position) {
        textView.setText("已经到底了");

    }
}
