/*
 * Shows a vertical list of NFT exchange history entries, each drawn by an NftExchangeHistoryView.
 * The list comes from the constructor and is held by reference, and a null list shows no rows.
 */
package com.dorsavex.modules.social.nft.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_NftBriefInfo;
import com.dorsavex.modules.social.nft.widget.NftExchangeHistoryView;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.Dimens;

import java.util.List;

public class NftExchangeHistoryAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {

    private List<Api_NodeNFT_NftBriefInfo> histories;

    public NftExchangeHistoryAdapter(List<Api_NodeNFT_NftBriefInfo> histories) {
        this.histories = histories;
    }

    @Override
    public int getItemViewType(int position) {
        return 6001;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        helper.setMarginLeft(Dimens.pageMargin);
        helper.setMarginRight(Dimens.pageMargin);
        // The side margins and the gap between rows all use pageMargin.
        helper.setDividerHeight(Dimens.pageMargin);
        return helper;
    }

    @Override
    public int getItemCount() {
        return histories == null ? 0 : histories.size();
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(new NftExchangeHistoryView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        ((NftExchangeHistoryView) holder.getItemView()).bind(histories.get(position));
    }
}
