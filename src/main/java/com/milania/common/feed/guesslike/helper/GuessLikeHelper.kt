package com.milania.common.feed.guesslike.helper

import android.content.Context
import com.alibaba.android.vlayout.DelegateAdapter
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_getGuessLikeListResp
import com.milania.common.feed.guesslike.model.CardSession
import com.milania.common.modules.recommend.adapter.GuessLikeProductAdapter

/** Puts a guess-you-like feed at the end of a page's list. */
object GuessLikeHelper {

    /**
     * The feed's adapter for the first response, added to the page's DelegateAdapter. page picks
     * the feed's tracking events; autoRefreshAfterLogin reloads the feed after a sign-in from it.
     */
    @JvmStatic
    @JvmOverloads
    fun createAdapter(
        context: Context,
        page: Int,
        delegateAdapter: DelegateAdapter,
        session: CardSession,
        autoRefreshAfterLogin: Boolean,
        response: Api_NodeUSERREC_getGuessLikeListResp,
        listener: GuessLikeProductAdapter.ProductItemListener? = null
    ): GuessLikeProductAdapter {
        val adapter = GuessLikeProductAdapter(context, page, session, response)
        adapter.autoRefreshAfterLogin = autoRefreshAfterLogin
        adapter.guessLikeProductItemListener = listener
        delegateAdapter.addAdapter(adapter)
        return adapter
    }
}
