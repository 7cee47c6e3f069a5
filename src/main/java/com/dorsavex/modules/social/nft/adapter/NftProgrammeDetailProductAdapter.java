/*
 * Shows gallery items as a three-column grid inside a vlayout DelegateAdapter, with one
 * NftGalleryCardView per item. Callers fill the list through setProductList or addItems and
 * control paging with setHasMore. Binding a card near the end of the list asks the registered
 * listener for the next page, and the caller appends that page.
 */
package com.dorsavex.modules.social.nft.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodeNFTGALLERYPROGRAMME_NftGalleryItem;
import com.dorsavex.modules.social.nft.widget.NftGalleryCardView;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.Dimens;

import java.util.ArrayList;
import java.util.List;

public class NftProgrammeDetailProductAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {
    /**
     * Receives the current hasMore value when binding reaches the trigger position; fetching and
     * appending the next page is left to the implementer.
     */
    public interface OnLoadMoreListener {
        void onLoadMore(boolean has_more);
    }

    /**
     * The adapter owns this list. setProductList clears it and adds the caller's elements, and
     * getProductList returns this live list, so changes made through it alter what is shown.
     */
    private List<Api_NodeNFTGALLERYPROGRAMME_NftGalleryItem> items = new ArrayList<>();
    private OnLoadMoreListener loadMoreListener;
    private boolean hasMore = true;

    public void addItems(List<Api_NodeNFTGALLERYPROGRAMME_NftGalleryItem> items) {
        // Only appends; notifying the adapter so the new rows appear is left to the caller.
        this.items.addAll(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setOnLoadMore(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public List<Api_NodeNFTGALLERYPROGRAMME_NftGalleryItem> getProductList() {
        return items;
    }

    public void setProductList(List<Api_NodeNFTGALLERYPROGRAMME_NftGalleryItem> items) {
        this.items.clear();
        addItems(items);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        GridLayoutHelper helper = new GridLayoutHelper(3);
        helper.setHGap(Dimens.spacing);
        helper.setVGap(Dimens.spacing);
        helper.setMargin(Dimens.spacing, 0, Dimens.spacing, 0);
        helper.setAutoExpand(false);
        return helper;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(new NftGalleryCardView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        View itemView = holder.getItemView();
        ((NftGalleryCardView)itemView).bind(items.get(position), position);
        // With fewer than six items, the last card fires the listener; otherwise the card six from
        // the end does, so with 20 items binding position 14 requests the next page. It fires
        // again each time that card is rebound while hasMore stays true.
        if (hasMore && loadMoreListener != null) {
            int size = getItemCount();
            if (size < 6) {
                if (position == size - 1) {
                    loadMoreListener.onLoadMore(hasMore);
                }
            } else if (position == size - 6) {
                loadMoreListener.onLoadMore(hasMore);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 8002;
    }
}
