/*
 * One-row footer that shows a NftProjectDetailMoreView with fixed vertical padding, its loading
 * state following hasMore.
 */
package com.dorsavex.modules.social.nft.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.dorsavex.modules.social.nft.widget.NftProjectDetailMoreView;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.Dimens;

public class NftUserCollectionItemMoreAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {
    /**
     * Starts true, so the footer shows loading until setHasMore(false) is followed by a rebind.
     */
    private boolean hasMore = true;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new j();
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        NftProjectDetailMoreView view = (NftProjectDetailMoreView) holder.getItemView();
        view.showLoading(hasMore);
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Assigned to a TextView, so NftProjectDetailMoreView must extend TextView; the padding is
        // fixed at creation, unlike the configurable value in NftProjectDetailMoreAdapter.
        TextView tv = new NftProjectDetailMoreView(parent.getContext());
        tv.setPadding(Dimens.spacing, Dimens.morePaddingVertical, Dimens.spacing, Dimens.morePaddingVertical);
        return RecyclerHolder.create(tv);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 7003;
    }
}
