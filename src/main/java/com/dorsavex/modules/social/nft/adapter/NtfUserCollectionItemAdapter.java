/*
 * Shows user collection cards in a two-column grid, one NftCollectionUserItemView per item.
 * Callers assign the click and load-more callbacks directly as Kotlin function fields. Items come
 * from the constructor and addItems, and binding a card near the end invokes loadMoreListener so
 * the caller can fetch and append more.
 */
package com.dorsavex.modules.social.nft.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_NftCardInfoV2;
import com.dorsavex.modules.social.nft.widget.NftCollectionUserItemView;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.Dimens;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class NtfUserCollectionItemAdapter  extends DelegateAdapter.Adapter<RecyclerHolder> {
    /**
     * The constructor's list is not kept; its elements are added to this adapter-owned list.
     */
    private List<Api_NodeNFT_NftCardInfoV2> items = new ArrayList<>();
    public Function0<Unit> loadMoreListener;
    /**
     * Receives the item and its position; it is handed to each card on bind, so reassigning it
     * reaches cards only on their next bind.
     */
    public Function2<Api_NodeNFT_NftCardInfoV2,Integer,Unit> itemClickListener;
    public NtfUserCollectionItemAdapter(List<Api_NodeNFT_NftCardInfoV2> items){
        // The items argument must be non-null, since addAll reads it.
        addItems(items);
    }
    public void addItems(List<Api_NodeNFT_NftCardInfoV2> items) {
        this.items.addAll(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        GridLayoutHelper helper = new GridLayoutHelper(2);
        helper.setHGap(Dimens.cardGap);
        helper.setVGap(Dimens.spacing);
        helper.setAutoExpand(false);
        helper.setMargin(Dimens.spacing, 0, Dimens.spacing, 0);
        return helper;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(new NftCollectionUserItemView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        View view = holder.itemView;
        NftCollectionUserItemView cardView = (NftCollectionUserItemView)view;
        // Set on every bind because card views are recycled across positions.
        cardView.setItemClickListener(itemClickListener);
        cardView.bind(items.get(position), position);
        int size = getItemCount();
        // With more than four items, the card four from the end triggers loading, so 10 items fire
        // at position 6; with four or fewer, the last card does. No hasMore check is made here, so
        // the listener decides whether more exist, and it fires again each time that card is
        // rebound.
        if (size > 4) {
            if (loadMoreListener != null) {
                if (position == size - 4) {
                    loadMoreListener.invoke();
                }
            }
        } else {
            if (loadMoreListener != null) {
                if (position == (size-1)) {
                    loadMoreListener.invoke();
                }
            }
        }
    }
    @Override
    public int getItemViewType(int position) {
        return 7002;
    }
}
