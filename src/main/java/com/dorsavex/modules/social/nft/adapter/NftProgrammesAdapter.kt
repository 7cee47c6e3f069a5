/*
 * Feeds a mixed list of programme rows to one vlayout DelegateAdapter section. Each item's type
 * field picks the holder created in onCreateViewHolder, and onBindViewHolder passes the item to
 * that holder's bind together with the listener it needs. Binding the last row while hasMore is
 * true asks onLoadMore for the next page. The item list is held by reference and is mutable.
 */
package com.dorsavex.modules.social.nft.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.j
import com.dorsavex.module.social.databinding.YitSocialItemNftProgrammeExpandBinding
import com.dorsavex.module.social.databinding.YitSocialItemNftProgrammeTitleBinding
import com.dorsavex.module.social.databinding.YitSocialItemNtfProgrammeSeriesBinding
import app.social.nft.programme.data.model.NftProgrammeBaseItem

/**
 * hasMore is mutable. While it is true, every bind of the last row calls onRefresh again,
 * including a rebind of the same row.
 */
class NftProgrammesAdapter constructor(
    var hasMore: Boolean,
    val nftProgrammeBaseItems: MutableList<NftProgrammeBaseItem>,
    private val onLoadMore: OnRefreshListener,
    private val expandBtnOnClickListener: ExpandClickListener,
    private val nftProgrammesSACallback: OnSeriesMoreListener
): DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateLayoutHelper(): LayoutHelper {
        return j()
    }

    override fun getItemCount(): Int {
        return nftProgrammeBaseItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // This value feeds onCreateViewHolder, so it must be one of the codes handled there. Any
        // other value produces an expand-button holder.
        return nftProgrammeBaseItems[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val nftProgrammeBaseItem = nftProgrammeBaseItems[position]

        // Each holder's bind ignores items of the wrong class, so an item's type value and its
        // class must match, or the row shows stale content.
        if (holder is NftProgrammeTitleVH) {
            holder.bind(nftProgrammeBaseItem)
        } else if (holder is NftProgrammeSeriesVH) {
            holder.bind(nftProgrammeBaseItem, position, nftProgrammesSACallback)
        } else if (holder is NftProgrammesExpandVH) {
            holder.bind(nftProgrammeBaseItem, expandBtnOnClickListener)
        }

        // Example: with 10 items, binding position 9 while hasMore is true calls onRefresh(true).
        if (hasMore && position == itemCount - 1) {
            onLoadMore.onRefresh(hasMore)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 4352: title, 4353: series, anything else: expand button
        return when (viewType) {
            4352 -> {
                // attachToParent is false because RecyclerView attaches the inflated view itself.
                val itemBinding = YitSocialItemNftProgrammeTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false)
                NftProgrammeTitleVH(itemBinding)
            }
            4353 -> {
                val itemBinding = YitSocialItemNtfProgrammeSeriesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false)
                NftProgrammeSeriesVH(itemBinding)
            }
            else -> {
                val itemBinding = YitSocialItemNftProgrammeExpandBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false)
                NftProgrammesExpandVH(itemBinding)
            }
        }
    }

}
