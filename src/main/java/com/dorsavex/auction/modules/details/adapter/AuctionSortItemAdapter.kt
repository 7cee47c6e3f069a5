/*
 * Creates AuctionSortItem rows for brief auction products through CommonRcvAdapter's createItem
 * hook, and gives each row the adapter's eventTabId.
 */
package com.dorsavex.auction.modules.details.adapter

import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_BriefAuctionProduct
import com.milania.common.adapter.CommonRcvAdapter
import com.milania.common.adapter.item.AdapterItemImpl

/**
 * desc: 拍卖分类-item adapter
 */
class AuctionSortItemAdapter : CommonRcvAdapter<Api_NodeAUCTIONSPUSEARCH_BriefAuctionProduct>() {
    /**
     * 埋点用 父tab id
     */
    var eventTabId:String = ""
    /**
     * Each item copies eventTabId when it is created, so changing the adapter's value later does
     * not change items already created.
     */
    override fun createItem(type: Any?): AdapterItemImpl<Api_NodeAUCTIONSPUSEARCH_BriefAuctionProduct> {
        return AuctionSortItem().apply {
            //埋点用 父tab id
            this.eventTabId = this@AuctionSortItemAdapter.eventTabId
        }
    }

}
