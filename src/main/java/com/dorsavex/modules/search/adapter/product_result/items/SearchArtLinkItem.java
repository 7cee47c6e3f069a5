/*
 * A text row built from the shared search text layout. initViews finds its TextView, and bind sets
 * a fixed label plus a click listener that opens artLinkUrl through the navigator.
 */
package com.dorsavex.modules.search.adapter.product_result.items;

import android.view.View;
import android.widget.TextView;

import com.dorsavex.modules.search.R;
import com.dorsavex.modules.search.model.SearchResultItem2;
import com.milania.common.adapter.item.AdapterItemImpl;
import com.milania.navigator.Navigator;

/**
 * 艺术顾问入口，点开顾问页。
 */
public class SearchArtLinkItem extends AdapterItemImpl<SearchResultItem2> {
    /**
     * Fixed at construction, so every bind of this item opens the same link.
     */
    private final String artLinkUrl;
    private TextView textView;

    public SearchArtLinkItem(String artLinkUrl) {
        this.artLinkUrl = artLinkUrl;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.yit_search_item_text;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Must run before bind, which writes to textView.
        textView = view.findViewById(R.id.tv_search_item_text);
    }

    @Override
    public void bind(SearchResultItem2 item, int position) {
        textView.setText("咨询艺术顾问");
        getView().setOnClickListener(v -> {
            // A null or empty link leaves the row tappable but doing nothing.
            if (artLinkUrl != null && !artLinkUrl.isEmpty()) {
                Navigator.build(artLinkUrl).navigate(v.getContext());
            }
        });
    }
}
