package com.dorsavex.auction.modules.mine.adapter

import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_AuctionLotRecord

/** What a lot row of my auctions reports: the share button, the row's buttons and the row itself. */
interface AuctionItemStatCallback {
    fun onExpose()

    fun onClick()

    fun onButtonExpose(lotRecord: Api_AUCTIONCLIENT_AuctionLotRecord, btnText: String)

    fun onButtonClick(lotRecord: Api_AUCTIONCLIENT_AuctionLotRecord, btnText: String, isBiddingByProxyEnable: Boolean)

    fun onLotExpose(lotRecord: Api_AUCTIONCLIENT_AuctionLotRecord)

    fun onLotClick(lotRecord: Api_AUCTIONCLIENT_AuctionLotRecord, isBiddingByProxyEnable: Boolean)
}
