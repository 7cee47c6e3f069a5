package com.dorsavex.modules.social.nft.adapter

/** The last card of a list that has more was bound: load the next page (toLoad: whether more follow). */
interface LoadMoreListener {
    fun onLoadMore(toLoad: Boolean)
}
