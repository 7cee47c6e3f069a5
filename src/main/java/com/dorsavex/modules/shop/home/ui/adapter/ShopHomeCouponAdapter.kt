/*
 * Feeds a list of coupon records to a RecyclerView. It inflates one coupon row per item and hands
 * each record to ShopHomeCouponVH.showInfo for rendering.
 */
package com.dorsavex.modules.shop.home.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.m.app.client.api.resp.Api_NodeSHOPCOUPON_CouponBaseInfo
import com.dorsavex.modules.shop.R
import com.milania.common.utils.CollectionUtils

internal class ShopHomeCouponAdapter : RecyclerView.Adapter<ShopHomeCouponVH>() {
    private var items: List<Api_NodeSHOPCOUPON_CouponBaseInfo>? = null

    override fun onBindViewHolder(holder: ShopHomeCouponVH, position: Int) {
        // showInfo accepts a null record and then only clears the holder's bound coupon.
        holder.showInfo(CollectionUtils.get(position, items, null))
    }

    override fun getItemCount(): Int {
        return if (items != null) items!!.size else 0
    }

    /**
     * This only swaps the list reference and does not notify, so rows change only after the caller
     * asks for a refresh.
     */
    fun setData(data: List<Api_NodeSHOPCOUPON_CouponBaseInfo>?) {
        items = data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopHomeCouponVH {
        return ShopHomeCouponVH(LayoutInflater.from(parent.context)
                .inflate(R.layout.yit_shop_home_coupon_item_layout, parent, false))
    }

}
