/*
 * Supplies one vlayout section that always holds a single banner row, whatever the size of the
 * list. Binding hands the whole banner list to the holder, which builds the carousel itself. The
 * lifecycle owner and the SA callback are passed on to every holder this adapter creates.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.dorsavex.auction.databinding.YitAuctionLayoutVenueBannerBinding
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_AuctionActivityBaseInfo_AuctionBanner

internal class VenueBannerAdapter(
    private val banners: List<Api_NodeAUCTIONCLIENT_AuctionActivityBaseInfo_AuctionBanner>,
    private val lifecycleOwner: LifecycleOwner,
    private val venueBannerSACallback: VenueBannerSACallback
) : DelegateAdapter.Adapter<VenueBannerViewHolder>() {

    override fun onCreateLayoutHelper(): LayoutHelper {
        return com.alibaba.android.vlayout.i.n()
    }

    override fun getItemCount(): Int {
        // Fixed at 1, so the row is laid out even when banners is empty.
        return 1
    }

    override fun onBindViewHolder(holder: VenueBannerViewHolder, position: Int) {
        holder.bindBanners(banners)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VenueBannerViewHolder {
        val binding = YitAuctionLayoutVenueBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VenueBannerViewHolder(binding, lifecycleOwner, venueBannerSACallback)
    }
}
