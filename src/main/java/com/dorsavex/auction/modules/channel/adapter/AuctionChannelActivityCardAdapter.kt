/*
 * Renders a fixed list of activity card view models as cards, one per position. Each holder is
 * inflated from the card layout binding and then filled by the holder's bind, which receives the
 * item, its position and both callbacks passed in here.
 */
package com.dorsavex.auction.modules.channel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.databinding.YitAuctionLayoutChannelActivityCardBinding
import com.dorsavex.auction.modules.channel.widget.ScheduleBriefInfoListener

internal class AuctionChannelActivityCardAdapter(
    private val channelActivityCardVMs: List<ActivityCardViewModel>,
    private val auctionChannelActivityCardSACallback: ActivityCardCallback,
    private val auctionChannelActivityCardSchedulesSACallback: ScheduleBriefInfoListener
) : RecyclerView.Adapter<AuctionChannelActivityCardVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuctionChannelActivityCardVH {
        val binding = YitAuctionLayoutChannelActivityCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AuctionChannelActivityCardVH(binding)
    }

    override fun onBindViewHolder(holder: AuctionChannelActivityCardVH, position: Int) {
        holder.bind(channelActivityCardVMs[position], position, auctionChannelActivityCardSACallback, auctionChannelActivityCardSchedulesSACallback)
    }

    override fun getItemCount(): Int {
        return channelActivityCardVMs.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every position reports the same type, so any card holder can be recycled for any card.
        return 5
    }
}
