package com.dorsavex.auction.modules.details.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.modules.search.view.AuctionSearchProductView
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_BriefAuctionProduct
import com.milania.common.adapter.item.AdapterItemImpl

/**
 * desc: 拍卖分类-item：one lot of the category list (AuctionSortActivity), shown as the lot card of
 * the lot search; eventTabId goes with its events.
 */
class AuctionSortItem : AdapterItemImpl<Api_NodeAUCTIONSPUSEARCH_BriefAuctionProduct>() {
    /**
     * 埋点用 父tab id
     */
    var eventTabId: String = ""

    override fun createView(context: Context, parent: ViewGroup?): View {
        return AuctionSearchProductView(context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun bind(item: Api_NodeAUCTIONSPUSEARCH_BriefAuctionProduct, position: Int) {
        val view = getView() as AuctionSearchProductView
        view.sasMap["event_tab_id"] = eventTabId
        view.bind(item, false, false)
    }
}
