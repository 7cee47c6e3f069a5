/*
 * vlayout adapter for shop content details in which every item is drawn by a new ShopContentItem.
 */
package com.dorsavex.auction.modules.entrance.adapter

import com.dorsavex.m.app.client.api.resp.Api_NodeYITSHOPCONTENTSERVICE_ShopContentDetail
import com.milania.common.adapter.CommonVLayoutRcvAdapter
import com.milania.common.adapter.item.AdapterItemImpl

class EntranceContentTopAdapter : CommonVLayoutRcvAdapter<Api_NodeYITSHOPCONTENTSERVICE_ShopContentDetail>() {


    override fun onCreateLayoutHelper(): com.alibaba.android.vlayout.LayoutHelper {
        return com.alibaba.android.vlayout.i.j()
    }

    /**
     * The argument o is ignored, so every item gets the same kind of item view.
     */
    override fun createItem(o: Any?): AdapterItemImpl<Api_NodeYITSHOPCONTENTSERVICE_ShopContentDetail> {
        return ShopContentItem()
    }
}
