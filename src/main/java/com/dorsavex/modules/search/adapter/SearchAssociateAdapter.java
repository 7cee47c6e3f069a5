/*
 * Lists search keyword suggestions and leaves what happens on show and on tap to a subclass
 * through two abstract hooks. Each bind reads a tabsType parameter from the suggestion's link and
 * reports the row as shown. It also sets a click listener that passes the same keyword, position
 * and tabsType to onKeywordClick.
 */
package com.dorsavex.modules.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_SEARCH_SuggestKeywordV2;
import com.dorsavex.modules.search.R;
import com.milania.common.adapter.holder.SimpleViewHolder;
import com.milania.common.utils.ImageUrlUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class SearchAssociateAdapter extends RecyclerView.Adapter<SimpleViewHolder> {

    /**
     * Owned by the adapter; setSearchWords copies into it rather than keeping the caller's list.
     */
    private List<Api_SEARCH_SuggestKeywordV2> keywords = new ArrayList<>();
    private Context context;


    public abstract void onKeywordClick(View v, String keyWord, int position, String tabsType);

    public abstract void onKeywordShow(View v, String keyWord, int position, String tabsType);

    public SearchAssociateAdapter(Context context) {
        this.context = context;
    }

    public void clearKeywords() {
        keywords.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return keywords.size();
    }

    /**
     * Replaces all rows with a copy of the given words; a null argument would throw in addAll.
     */
    public void setSearchWords(List<Api_SEARCH_SuggestKeywordV2> words) {
        keywords.clear();
        keywords.addAll(words);
        notifyDataSetChanged();
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row's XML layout params apply.
        View v = LayoutInflater.from(context).inflate(R.layout.item_search_associate, parent, false);
        return new SimpleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        Api_SEARCH_SuggestKeywordV2 keyword = getKeyword(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_item_text)).setText(keyword.keyword);
        final String tabsType = ImageUrlUtils.getUrlParam(keyword.link, "tabsType");
        // Runs on every bind, so a row scrolled back into view is reported as shown again.
        onKeywordShow(holder.itemView, keyword.keyword, position, tabsType);
        // The listener captures the bind-time position and tabsType; a full refresh after any data
        // change rebinds rows with fresh values.
        holder.itemView.setOnClickListener(v -> {
            onKeywordClick(holder.itemView, keyword.keyword, position, tabsType);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public Api_SEARCH_SuggestKeywordV2 getKeyword(int position) {
        return keywords.get(position);
    }
}
