/*
 * Shows the items added to a series as a two-column grid of cards in a vlayout DelegateAdapter,
 * binding each one through NftCollectionPlaySeriesProductVH. The list is mutable and hasMore is a
 * var, so the owner can append pages and update the paging state. Delete confirmations go back
 * through deleteCallback with the dialog and the card's position.
 */
package com.dorsavex.modules.social.nft.adapter

import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.dorsavex.m.app.client.api.resp.Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionSingleItem
import com.dorsavex.module.social.databinding.YitSocialLayoutNftCollectionPlaySeriesDetailCardBinding
import com.milania.utils.DensityUtils

/**
 * NFT落地页，系列瓜分瓜分的已加入的收藏品的Adapter
 */
class NftCollectionPlaySeriesProductAdapter(
    /** 当前投入的系列藏品列表 */
    val items: MutableList<Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionSingleItem>,
    /** 系列成员是否有更多 */
    var hasMore: Boolean,
    /** 加载更多的回调 */
    private val onLoadMore: LoadMoreListener,
    /** 删除系列成员回调，Pair<确认弹窗，item position> */
    private val deleteCallback: (Dialog?, Int) -> Unit
) : DelegateAdapter.Adapter<NftCollectionPlaySeriesProductVH>() {

    override fun onCreateLayoutHelper(): LayoutHelper {
        return GridLayoutHelper(2).apply {
            setMarginLeft(DensityUtils.dp(20f))
            setMarginRight(DensityUtils.dp(20f))
            setGap(DensityUtils.dp(15f))
            // A lone card in an odd last row keeps single-column width instead of stretching
            // across the row.
            setAutoExpand(false)
        }
    }

    /**
     * This differs from the 1 the energy rule adapter returns, so the two kinds of holder are not
     * recycled into each other.
     */
    override fun getItemViewType(position: Int): Int = 2

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NftCollectionPlaySeriesProductVH {
        val binding = YitSocialLayoutNftCollectionPlaySeriesDetailCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return NftCollectionPlaySeriesProductVH(binding)
    }

    override fun onBindViewHolder(holder: NftCollectionPlaySeriesProductVH, position: Int) {
        holder.bind(items[position], position, deleteCallback)

        // Binding the last card while hasMore is true asks for the next page. It asks again each
        // time that card is bound, until the owner clears hasMore or appends items.
        if (hasMore && (position == itemCount - 1)) {
            onLoadMore.onLoadMore(hasMore)
        }
    }

}
