package com.dorsavex.modules.social.nft.adapter

import app.social.nft.programme.data.model.NftProgrammeExpandItem
import app.social.nft.programme.data.model.NftProgrammeSeries

/** The programme list's last row was bound while more programmes follow: load the next page. */
interface OnRefreshListener {
    fun onRefresh(showLoading: Boolean)
}

/** A programme's expand button was tapped: load its next series. */
interface ExpandClickListener {
    fun onExpand(nftProgrammeExpand: NftProgrammeExpandItem)
}

/** A series row (or one of its cards) was tapped; index is its place in its programme. */
interface OnSeriesMoreListener {
    fun onSeriesMore(nftProgrammeSeries: NftProgrammeSeries, index: Int)
}
