/*
 * Delegate adapter that shows a list of recommended items as a single row holding a carousel. When
 * the list is null or empty, it shows no row at all.
 */
package com.dorsavex.modules.shop.home.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.j
import com.dorsavex.m.app.client.api.resp.Api_NodeSHOP_ShopRecommendSpuInfo
import com.dorsavex.modules.shop.R
import com.milania.common.utils.CollectionUtils

class ShopHomeRecommendAdapter : DelegateAdapter.Adapter<ShopHomeRecommendVH>() {
    private var data: List<Api_NodeSHOP_ShopRecommendSpuInfo>? = null

    /**
     * Set after the first bind, so later onBindViewHolder calls leave the holder as it was first
     * bound, even after setData supplies a new list.
     */
    private var dataBound = false


    override fun onCreateLayoutHelper(): LayoutHelper {
        return j()
    }

    override fun getItemCount(): Int {
        return if (CollectionUtils.isEmpty(data)) 0 else 1
    }

    fun setData(data: List<Api_NodeSHOP_ShopRecommendSpuInfo>?) {
        this.data = data
    }

    override fun onBindViewHolder(holder: ShopHomeRecommendVH, position: Int) {
        if (!dataBound) {
            // The non-null assertion holds because getItemCount reports a row only when data is
            // non-empty.
            holder.bindData(data!!)
            dataBound = true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopHomeRecommendVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.yit_shop_home_item_recommend, parent, false)
        return ShopHomeRecommendVH(view)
    }
}
