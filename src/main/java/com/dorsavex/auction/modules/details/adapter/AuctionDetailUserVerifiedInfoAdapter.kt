/*
 * Supplies one row showing a user's verification info. It inflates the layout by resource id and
 * gives the holder the UserVerifiedInfo and the statistics callback on each bind. userVerifiedInfo
 * is var and read at bind time, so replacing it takes effect on the next bind, while the callback
 * is fixed at construction.
 */
package com.dorsavex.auction.modules.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.n
import com.dorsavex.auction.R
import com.dorsavex.auction.modules.details.model.UserVerifiedInfo

/**
 * @title 用户认证信息
 */
class AuctionDetailUserVerifiedInfoAdapter(
    var userVerifiedInfo: UserVerifiedInfo,
    private val auctionDetailUserVerifiedInfoSACallback: AuctionDetailUserVerifiedInfoCallback
) : DelegateAdapter.Adapter<AuctionDetailUserVerifiedInfoVH>() {

    override fun onCreateLayoutHelper(): LayoutHelper {
        return n()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AuctionDetailUserVerifiedInfoVH {
        // With attachToRoot false the parent only supplies layout params, and RecyclerView
        // attaches the view itself.
        val itemView = LayoutInflater.from(parent.context).let {
            it.inflate(R.layout.yit_auction_layout_detail_user_verified_info, parent, false)
        }
        return AuctionDetailUserVerifiedInfoVH(itemView)
    }

    override fun onBindViewHolder(holder: AuctionDetailUserVerifiedInfoVH, position: Int) {
        holder.bind(userVerifiedInfo, auctionDetailUserVerifiedInfoSACallback)

    }

    /**
     * Always a single row, whatever userVerifiedInfo holds.
     */
    override fun getItemCount(): Int {
        return 1
    }

}
