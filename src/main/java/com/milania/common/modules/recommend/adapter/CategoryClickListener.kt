/*
 * Click handler for a category card that reports the card's "more" tracking event at its position
 * through the holder's adapter, then opens the card's page link.
 */
package com.milania.common.modules.recommend.adapter

import android.content.Context
import android.view.View

import com.dorsavex.m.app.client.api.resp.Api_NodeRECOMMENDATION_FeedFCatCard
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator

class CategoryClickListener(
    private val card: Api_NodeRECOMMENDATION_FeedFCatCard,
    private val holder: GuessLikeProductAdapter.CategoryViewHolder,
    private val context: Context,
    extra: Int,
    private val position: Int
) : SafeClickListener() {
    override fun onSafeClick(v: View) {
        holder.adapter.trackClick(v, card.trackingEventMore, position)
        // A null or empty link skips navigation, but tracking has already run by this point.
        if (!card.pageLink.isNullOrEmpty()) {
            Navigator.build(card.pageLink).navigate(context)
        }
    }
}
