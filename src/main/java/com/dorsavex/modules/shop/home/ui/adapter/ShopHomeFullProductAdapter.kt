/*
 * Supplies a two-column product grid section to a vlayout DelegateAdapter, binding each card
 * through ShopHomeFullProductVH.bindData. setData replaces the list, appendData adds further
 * items, and both redraw the whole section.
 */
package com.dorsavex.modules.shop.home.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_ClientShopProduct
import com.dorsavex.modules.shop.R
import com.milania.common.utils.CollectionUtils
import com.milania.utils.DisplayUtils
import com.milania.utils.StringUtils
import java.util.ArrayList

internal class ShopHomeFullProductAdapter : DelegateAdapter.Adapter<ShopHomeFullProductVH>() {
    /**
     * One instance is reused, and onCreateLayoutHelper reconfigures and returns it on each call.
     */
    private val layoutHelper = GridLayoutHelper(2)
    private var products: List<Api_NodeSEARCH_ClientShopProduct>? = null
    override fun onCreateLayoutHelper(): LayoutHelper {
        // One 10dp value serves as both gaps and all four margins, and auto-expand is turned off
        // so a lone last item keeps single-column width.
        val offset = DisplayUtils.dp2px(10f)
        layoutHelper.setHGap(offset)
        layoutHelper.setVGap(offset)
        layoutHelper.setMargin(offset, offset, offset, offset)
        layoutHelper.setAutoExpand(false)
        layoutHelper.setBgColor(StringUtils.parseColor("#ffffff"))
        return layoutHelper
    }

    override fun getItemCount(): Int {
        return if (products != null) products!!.size else 0
    }

    fun setData(data: List<Api_NodeSEARCH_ClientShopProduct>?) {
        // Null or empty input is ignored, which keeps the current products and skips the refresh.
        if (CollectionUtils.isNotEmpty(data)) {
            products = data
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopHomeFullProductVH {
        return ShopHomeFullProductVH(LayoutInflater.from(parent.context)
                .inflate(R.layout.yit_shop_home_full_product, parent, false))
    }

    override fun onBindViewHolder(holder: ShopHomeFullProductVH, position: Int) {
        holder.bindData(CollectionUtils.get(position, products, null))
    }

    fun appendData(list: List<Api_NodeSEARCH_ClientShopProduct>?) {
        // Builds a new list instead of changing the stored one, which may be the caller's list.
        // With products [a,b] and list [c] the result is [a,b,c], and a null or empty side adds
        // nothing.
        val tmp = ArrayList<Api_NodeSEARCH_ClientShopProduct>()
        if (CollectionUtils.isNotEmpty(products)) {
            tmp.addAll(products!!)
        }
        if (CollectionUtils.isNotEmpty(list)) {
            tmp.addAll(list!!)
        }
        products = tmp
        notifyDataSetChanged()
    }

}
