/*
 * Binds the adviser contact card on the auction detail page from a ContactYitInfo response:
 * avatar, title, subtitle and a tap target leading to the contact URL. Statistics go through the
 * AuctionDetailAdviserSACallback passed in, which is told of an exposure on each bind and of each
 * click before navigation.
 */
package com.dorsavex.auction.modules.details.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionLayoutDetailAdviserBinding
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_ContactYitInfo
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator

class AuctionDetailResourceViewHolder(private val binding: YitAuctionLayoutDetailAdviserBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindAdviser(
        contactYitInfo: Api_NodeAUCTIONCLIENT_ContactYitInfo,
        adviserSACallback: AuctionDetailAdviserSACallback
    ) {
        // ic_loading_default is passed as the placeholder for the avatar image.
        ImageLoader.loadImage(binding.avatarImage, contactYitInfo.headImg, R.drawable.ic_loading_default)
        binding.tvContractAdviserTitle.text = contactYitInfo.contactYitTitle
        binding.tvContractAdviserSubtitle.text = contactYitInfo.contactYitSubTitle

        // Called on every bind, so a rebound card reports its exposure again.
        adviserSACallback.onAdviserExposed(contactYitInfo)

        binding.rlAddAdviser.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // The click is reported first, then xcxContactYitUrl is opened.
                adviserSACallback.onAdviserClicked(contactYitInfo)
                Navigator.build(contactYitInfo.xcxContactYitUrl).navigate(v.context)
            }
        })
    }
}
