/*
 * Click handler for a recommendation board: each click it accepts first reports the board's "more"
 * tracking event with the item position through the holder's adapter, then navigates to the
 * board's page link.
 */
package com.milania.common.modules.recommend.adapter

import android.content.Context
import android.view.View

import com.dorsavex.m.app.client.api.resp.Api_NodeRECOMMENDATION_FeedFCatBoard
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator

class BoardClickListener(
    private val board: Api_NodeRECOMMENDATION_FeedFCatBoard,
    private val holder: GuessLikeProductAdapter.BoardViewHolder,
    private val context: Context,
    extra: Int,
    private val position: Int
) : SafeClickListener() {
    override fun onSafeClick(v: View) {
        holder.adapter.trackClick(v, board.trackingEventMore, position)
        Navigator.build(board.pageLink).navigate(context)
    }
}
