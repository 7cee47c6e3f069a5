/*
 * One-row footer showing a NftProjectDetailMoreView whose loading state follows hasMore. Its
 * vertical padding can be set before views are created.
 */
package com.dorsavex.modules.social.nft.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.dorsavex.modules.social.nft.widget.NftProjectDetailMoreView;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.Dimens;

public class NftProjectDetailMoreAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {
    private boolean hasMore = true;
    /**
     * -1 means unset: onCreateViewHolder then keeps the view's own padding, while any value of 0
     * or more becomes top and bottom padding with Dimens.spacing on the sides.
     */
    private int paddingVertical = -1;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new j();
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public int getPaddingVertical() {
        return paddingVertical;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * Applies only to views created after the call, since padding is set in onCreateViewHolder and
     * not on bind.
     */
    public void setPaddingVertical(int size) {
        paddingVertical = size;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        NftProjectDetailMoreView view = (NftProjectDetailMoreView) holder.getItemView();
        // After setHasMore, the row must be rebound before the change shows, because the adapter
        // does not notify itself.
        view.showLoading(hasMore);
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NftProjectDetailMoreView view = new NftProjectDetailMoreView(parent.getContext());
        int vertical = paddingVertical;
        if (vertical >= 0) {
            view.setPadding(Dimens.spacing, vertical, Dimens.spacing, vertical);
        }
        return RecyclerHolder.create(view);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 5010;
    }
}
