/*
 * Shows NFT play cards in a three-column grid where the user can toggle any number of cards by
 * nftId, and asks for more cards as the list nears its end. The owner fills the public cards list,
 * sets loadMoreAction and selectionChangedAction, and reads selectedNftIds. Every bound card view
 * gets the shared selectAction, which flips the card's id in selectedNftIds, redraws every item
 * and then calls selectionChangedAction.
 */
package com.dorsavex.modules.social.nft.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_NftPlayCardInfoV2;
import com.dorsavex.modules.social.nft.widget.NftCollectionPlaySelectCardView;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.Dimens;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class NftCollectionPlaySelectAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {

    public List<Api_NodeNFT_NftPlayCardInfoV2> cards = new ArrayList<>();
    /**
     * Holds nftIds in the order they were selected. selectAction removes an id that is already
     * present instead of adding it, so it never adds the same id twice.
     */
    public List<String> selectedNftIds = new ArrayList<>();
    public boolean loadMoreEnabled = true;
    public Function0<Unit> loadMoreAction;
    public Function0<Unit> selectionChangedAction = null;

    /**
     * notifyDataSetChanged runs before the callback, so the owner already sees the updated
     * selectedNftIds. The lambda returns null as the Kotlin Unit result.
     */
    private Function1<String, Unit> selectAction = nftId -> {
        if (selectedNftIds.contains(nftId)) {
            selectedNftIds.remove(nftId);
        } else {
            selectedNftIds.add(nftId);
        }
        notifyDataSetChanged();
        if (selectionChangedAction != null) {
            selectionChangedAction.invoke();
        }
        return null;
    };

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 7002;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(new NftCollectionPlaySelectCardView(parent.getContext()));
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        GridLayoutHelper helper = new GridLayoutHelper(3);
        helper.setVGap(Dimens.pageMargin);
        // With auto-expand off, a last row of one or two cards keeps single-column widths instead
        // of stretching across the row.
        helper.setAutoExpand(false);
        helper.setHGap(Dimens.itemGap);
        helper.setMargin(Dimens.pageMargin, 0, Dimens.pageMargin, 0);
        return helper;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        NftCollectionPlaySelectCardView nftView = (NftCollectionPlaySelectCardView) holder.itemView;
        nftView.setSelectAction(selectAction);
        Api_NodeNFT_NftPlayCardInfoV2 cardInfo = cards.get(position);
        // Selection state comes only from selectedNftIds, so a recycled card view is set again on
        // every bind.
        nftView.setSelect(selectedNftIds.contains(cardInfo.nftId));
        nftView.bindInfo(cardInfo, position);
        final int itemCount = getItemCount();
        // 距列表末尾 4 项时（不足 4 项时为最后一项）触发加载更多
        if (itemCount > 4) {
            if (loadMoreEnabled) {
                // Example: with 20 cards the trigger is binding position 16; with 4 or fewer cards
                // it is the last position, such as 2 for 3 cards. Every rebind of that position,
                // including those caused by notifyDataSetChanged after a selection toggle, calls
                // loadMoreAction again while loadMoreEnabled is true.
                if (loadMoreAction != null && position == itemCount - 4) {
                    loadMoreAction.invoke();
                }
            }
        } else {
            if (loadMoreEnabled) {
                if (loadMoreAction != null && position == itemCount - 1) {
                    loadMoreAction.invoke();
                }
            }
        }
    }
}
