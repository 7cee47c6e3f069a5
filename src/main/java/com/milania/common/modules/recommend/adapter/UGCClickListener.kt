/*
 * Click handler for a user-generated content card that opens the card's link URL from the
 * adapter's context, passing the adapter's GUESS_LOVE_PRO constant to Navigator.open.
 */
package com.milania.common.modules.recommend.adapter

import android.view.View

import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_ContentUGCCard
import com.milania.navigator.Navigator

internal class UGCClickListener(
    private val adapter: GuessLikeProductAdapter,
    private val card: Api_NodeUSERREC_ContentUGCCard
) : View.OnClickListener {
    override fun onClick(v: View?) {
        Navigator.open(
            adapter.mContext,
            card.linkUrl,
            GuessLikeProductAdapter.GUESS_LOVE_PRO
        )
    }
}
