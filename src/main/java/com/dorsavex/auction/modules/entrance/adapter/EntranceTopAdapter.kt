/*
 * vlayout adapter for the entrance top section; it relies on CommonVLayoutRcvAdapter for data
 * handling.
 */
package com.dorsavex.auction.modules.entrance.adapter

import com.alibaba.android.vlayout.LayoutHelper
import com.dorsavex.auction.modules.entrance.viewmodel.EntranceTopVM
import com.milania.common.adapter.CommonVLayoutRcvAdapter
import com.milania.common.adapter.item.AdapterItemImpl

class EntranceTopAdapter : CommonVLayoutRcvAdapter<EntranceTopVM>() {

    override fun onCreateLayoutHelper(): LayoutHelper = com.alibaba.android.vlayout.i.j()

    /**
     * The item argument is ignored, and each call returns a new EntranceTopItem.
     */
    override fun createItem(item: Any?): AdapterItemImpl<EntranceTopVM> {
        return EntranceTopItem()
    }

}
