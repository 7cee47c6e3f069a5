/*
 * Handles a tap on an activity card. It reports the click to the card callback with the view model
 * and position, then opens the card's venuePageUrl using the tapped view's context.
 */
package com.dorsavex.auction.modules.channel.adapter

import android.view.View
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_AuctionActivityInfoCardV3
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator

class VenuePageClickListener(
    private val activityCardCallback: ActivityCardCallback,
    private val viewModel: ActivityCardViewModel,
    private val position: Int,
    private val card: Api_NodeAUCTIONCLIENT_AuctionActivityInfoCardV3
) : SafeClickListener() {
    override fun onSafeClick(v: View) {
        activityCardCallback.onCardClick(viewModel, position)
        Navigator.open(card.venuePageUrl).start(v.context)
    }
}
