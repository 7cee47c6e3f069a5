/*
 * Row for a related search tag: it shares the one-line text layout with SearchSpacerItem and shows
 * the item's data as text through String.valueOf.
 */
package com.dorsavex.modules.search.adapter.product_result.items;

import android.view.View;
import android.widget.TextView;

import com.dorsavex.modules.search.R;
import com.dorsavex.modules.search.model.SearchResultItem2;
import com.milania.common.adapter.item.AdapterItemImpl;

/**
 * 相关搜索标签。
 */
public class SearchTagItem extends AdapterItemImpl<SearchResultItem2> {
    private final String searchKeyword;
    private TextView textView;

    public SearchTagItem(String searchKeyword, String source) {
        this.searchKeyword = searchKeyword;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.yit_search_item_text;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        textView = view.findViewById(R.id.tv_search_item_text);
    }

    @Override
    public void bind(SearchResultItem2 item, int position) {
        // Null data gives an empty row rather than the text "null" that String.valueOf would
        // produce.
        textView.setText(item.data == null ? "" : String.valueOf(item.data));

    }
}
