/*
 * Shows a dismissible card that invites the user to contact an adviser. bindContactInfo hides the
 * view when the data is null. Otherwise it records an exposure statistic, fills in the title and
 * subtitle, and wires the add button to ContactAdviserClickListener. The close icon and the
 * divider beside it both hide the card and report the dismissal for the given index to the venue
 * service.
 */
package com.dorsavex.auction.modules.entrance.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dorsavex.auction.data.venue.remote.AuctionVenueApi
import com.dorsavex.auction.databinding.YitAuctionLayoutContractAdviserBinding
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_ContactYitInfo
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener

class VenueContractAdviserLayout : LinearLayout {

    /**
     * Inflating with this as the parent attaches the card's views straight to this LinearLayout
     * during construction.
     */
    private val binding: YitAuctionLayoutContractAdviserBinding = YitAuctionLayoutContractAdviserBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
    }

    fun bindContactInfo(currentUrl: String, index: Int, info: Api_NodeAUCTIONCLIENT_ContactYitInfo?) {
        if (info == null) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE
        SAStat.exposeEvent(currentUrl, "e_2021121617582162", SAStat.EventMore.build().putKv("event_text_label", info.bdName))
        binding.tvContractAdviserTitle.text = info.contactYitTitle
        binding.tvContractAdviserSubtitle.text = info.contactYitSubTitle
        binding.rlAddAdviser.setOnClickListener(ContactAdviserClickListener(currentUrl, info))
        //移除按钮点击事件
        binding.ivClose.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                dismissAdviser(index)
            }
        })
        binding.viewCloseDivider.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                dismissAdviser(index)
            }
        })
        // The root gets a do-nothing listener so that taps on empty card space stay with the card.
        binding.root.setOnClickListener(ContactAdviserNoOpClickListener())
    }

    private fun dismissAdviser(index: Int) {
        visibility = View.GONE
        AuctionVenueApi.service.dismissAdviser(index, null)
    }
}
