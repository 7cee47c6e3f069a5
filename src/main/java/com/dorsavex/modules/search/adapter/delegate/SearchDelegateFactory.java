package com.dorsavex.modules.search.adapter.delegate;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.modules.search.R;
import com.dorsavex.modules.search.widgets.SearchResultEmptyView;
import com.milania.common.adapter.DelegateSingleAdapter;
import com.milania.utils.DisplayUtils;

/**
 * The single-view sections of the search result lists: the empty view of a search, and the title
 * above the extended (related) results when the exact ones run out.
 */
public class SearchDelegateFactory {

    /** The empty view of a search for keyword, laid out as the result pages show it. */
    public static DelegateSingleAdapter createEmptyAdapter(Context context, RecyclerView recyclerView, String keyword) {
        SearchResultEmptyView emptyView = new SearchResultEmptyView(context);
        emptyView.layoutForSearch(keyword);
        emptyView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new DelegateSingleAdapter(emptyView);
    }

    /** The title shown above the extended results. */
    public static DelegateSingleAdapter createExtendEmptyAdapter(Context context, RecyclerView recyclerView) {
        TextView title = new TextView(context);
        title.setText(R.string.search_extend_shop_title);
        title.setGravity(Gravity.CENTER);
        int padding = DisplayUtils.dp2px(12.0F);
        title.setPadding(padding, padding, padding, padding);
        title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new DelegateSingleAdapter(title);
    }
}
