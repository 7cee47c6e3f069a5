/*
 * Shows one ArtTestView as a single-row section of a vlayout DelegateAdapter, bound to the
 * evaluation entry info passed to the constructor. The info cannot be replaced afterwards, so new
 * data needs a new adapter. Every bind hands the same object to the view.
 */
package com.dorsavex.modules.v3.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.dorsavex.m.app.client.api.resp.Api_NodeARTEVALUATE_ArtEvaluateEntryResp_ArtEvaluateEntryInfo;
import com.dorsavex.modules.v3.widget.ArtTestView;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.ThemeColors;
import com.milania.common.theme.Dimens;

/**
 * @description: {@link ArtTestView}
 */
public class ArtTestAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {
    private Api_NodeARTEVALUATE_ArtEvaluateEntryResp_ArtEvaluateEntryInfo entryInfo;

    public ArtTestAdapter(Api_NodeARTEVALUATE_ArtEvaluateEntryResp_ArtEvaluateEntryInfo entryInfo) {
        this.entryInfo = entryInfo;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The left and right margins and paddings all use horizontalMargin, and the section sits
        // on the card background color.
        j single = new j();
        single.setBgColor(ThemeColors.cardBackground);
        single.setMarginLeft(Dimens.horizontalMargin);
        single.setMarginRight(Dimens.horizontalMargin);
        single.setPaddingLeft(Dimens.horizontalMargin);
        single.setPaddingRight(Dimens.horizontalMargin);
        return single;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets an ArtTestView, matching the single constant type from
        // getItemViewType.
        return RecyclerHolder.create(new ArtTestView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        ((ArtTestView) holder.getItemView()).bind(entryInfo);
    }

    @Override
    public int getItemCount() {
        // Exactly one row, regardless of entryInfo.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 2014;
    }

}
