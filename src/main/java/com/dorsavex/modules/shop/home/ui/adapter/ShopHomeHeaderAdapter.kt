/*
 * Supplies vlayout's DelegateAdapter with a single shop header row built from the shop home info.
 * setData stores the info, and onBindViewHolder passes it to the holder's bind once the info has
 * been set.
 */
package com.dorsavex.modules.shop.home.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.j
import com.dorsavex.m.app.client.api.resp.Api_NodeSHOP_GetShopHomeInfoV2Res
import com.dorsavex.modules.shop.R

class ShopHomeHeaderAdapter : DelegateAdapter.Adapter<ShopHomeHeaderVH>() {

    private lateinit var mHomeInfo: Api_NodeSHOP_GetShopHomeInfoV2Res
    /**
     * Becomes true after the first bind with data; later binds leave the holder untouched, even if
     * setData supplies new info.
     */
    private var bound: Boolean = false
    override fun onCreateLayoutHelper(): LayoutHelper = j()

    fun setData(homeInfo: Api_NodeSHOP_GetShopHomeInfoV2Res) {
        this.mHomeInfo = homeInfo
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopHomeHeaderVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.yit_shop_home_layout_header_item, parent, false)
        return ShopHomeHeaderVH(view)
    }

    override fun onBindViewHolder(holder: ShopHomeHeaderVH, position: Int) {
        if (::mHomeInfo.isInitialized && !bound) {
            holder.bind(mHomeInfo)
            bound = true
        }
    }

    /**
     * There is always one header row, even before setData; that row stays unbound until the info
     * is set.
     */
    override fun getItemCount(): Int = 1

}
