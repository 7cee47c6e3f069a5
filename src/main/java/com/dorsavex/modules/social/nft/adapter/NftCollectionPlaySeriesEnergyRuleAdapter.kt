/*
 * Supplies one fixed row to a vlayout DelegateAdapter for the series split-tier progress. It
 * inflates the rule layout into NftCollectionPlaySeriesEnergyRuleVH and passes it the item total
 * and the tier list on every bind.
 */
package com.dorsavex.modules.social.nft.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.n
import com.dorsavex.m.app.client.api.resp.Api_NodeNFTEXHIBITIONACTIVITY_SeriesNftExhibitionEnergyPercents
import com.dorsavex.module.social.databinding.YitSocialLayoutNftCollectionPlaySeriesRuleBinding

/**
 * NFT落地页，系列瓜分瓜分阶梯进度的Adapter
 */
class NftCollectionPlaySeriesEnergyRuleAdapter(
    /** 系列藏品总数 */
    var totalCount: Long,
    /** 系列瓜分各阶梯活跃占比列表 */
    private val percents: List<Api_NodeNFTEXHIBITIONACTIVITY_SeriesNftExhibitionEnergyPercents>
) : DelegateAdapter.Adapter<NftCollectionPlaySeriesEnergyRuleVH>() {

    override fun onCreateLayoutHelper(): LayoutHelper = n()

    override fun getItemViewType(position: Int): Int = 1

    /**
     * There is exactly one row whatever the size of percents, so an empty list still yields the
     * row, just with no tier markers drawn.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NftCollectionPlaySeriesEnergyRuleVH {
        val binding = YitSocialLayoutNftCollectionPlaySeriesRuleBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return NftCollectionPlaySeriesEnergyRuleVH(binding)
    }

    override fun onBindViewHolder(holder: NftCollectionPlaySeriesEnergyRuleVH, position: Int) {
        // totalCount is a var, so a caller can change it, but the new value shows only once this
        // row is bound again.
        holder.bind(totalCount, percents)
    }

}
