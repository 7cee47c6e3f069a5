/*
 * Shows a list of resource entities as vlayout rows, one ProductResourceHolder per entity, each
 * inflated from the same item layout. The holder gets the entity, its position and the list size,
 * so it can style a row by where it sits. setData only swaps the stored list reference and calls
 * no notify method, so rows change only when something else notifies the adapter.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.dorsavex.auction.R
import com.dorsavex.m.app.client.api.resp.Api_URDM_ResourceContentEntity
import com.milania.common.utils.CollectionUtils

class AdResourceAdapter : DelegateAdapter.Adapter<ProductResourceHolder>() {
    private var data: List<Api_URDM_ResourceContentEntity>? = null

    override fun onCreateLayoutHelper(): LayoutHelper = com.alibaba.android.vlayout.i.j()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductResourceHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.yit_auction_entrance_res, parent, false)
        return ProductResourceHolder(itemView);
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows.
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: ProductResourceHolder, position: Int) {
        val item = CollectionUtils.pick(position, data, null)
        // The size passed is 0 when data is null, matching getItemCount.
        holder.bindResource(item, position, data?.size ?: 0);
    }

    override fun getItemViewType(position: Int): Int {
        return 23
    }

    fun setData(data: List<Api_URDM_ResourceContentEntity>?) {
        this.data = data
    }
}
