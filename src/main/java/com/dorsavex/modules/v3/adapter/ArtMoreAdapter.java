/*
 * Shows a single load-more row whose loading state follows hasMore, on a background color chosen
 * by the caller. The color is read only when onCreateLayoutHelper builds the helper, so
 * setBackgroundColor must come before that to take effect. A change to hasMore shows only after
 * the row is bound again.
 */
package com.dorsavex.modules.v3.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.ThemeColors;
import com.milania.common.widgets.smartrefresh.BaseLoadMoreView;

public class ArtMoreAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {
    private boolean hasMore = true;
    private int backgroundColor = ThemeColors.pageBackground;

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        j single = new j();
        single.setBgColor(backgroundColor);
        return single;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(new BaseLoadMoreView(parent.getContext()));
    }

    /**
     * The cast relies on onCreateViewHolder creating a BaseLoadMoreView for every view type.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        ((BaseLoadMoreView) holder.getItemView()).setLoading(hasMore);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 2016;
    }
}
