package com.milania.common.feed.guesslike.model

import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_RecParamsEx

/**
 * One guess-you-like feed as a page shows it: the page's url, whether the page is the feed's own
 * (pageKey), the feed's session id (kept while it pages, new for a new feed), its tab, the page
 * module's spm and the extra recommendation parameters.
 */
class CardSession(
    @JvmField var cusPageUrl: String?,
    private val cusPageKey: Boolean,
    @JvmField var cusSessionId: String,
    @JvmField var cusTabId: Int,
    @JvmField var cusSpmC: String?,
    @JvmField var cusParamsEx: Api_NodeUSERREC_RecParamsEx?
) {

    fun pageKey(): Boolean = cusPageKey

    companion object {
        @JvmStatic
        fun newSessionId(): String = System.currentTimeMillis().toString()
    }
}
