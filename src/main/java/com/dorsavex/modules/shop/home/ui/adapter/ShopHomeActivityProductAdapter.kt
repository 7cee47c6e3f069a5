/*
 * Supplies one vlayout section that stacks activity products vertically, with equal side padding
 * and gaps between rows, and hands each product and its position to the view holder. Callers set
 * the product list and the top-padding flag, and the flag takes effect only when the layout helper
 * is built.
 */
package com.dorsavex.modules.shop.home.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorsavex.m.app.client.api.resp.Api_NodeSHOP_DefaultActivityProducts
import com.dorsavex.modules.shop.R
import com.milania.common.utils.CollectionUtils
import com.milania.utils.DisplayUtils

class ShopHomeActivityProductAdapter : DelegateAdapter.Adapter<ShopHomeActivityProductVH>() {
    private val layoutHelper = LinearLayoutHelper()
    private var products: List<Api_NodeSHOP_DefaultActivityProducts>? = null
    /**
     * Converted from 15dp to pixels once, then reused for side padding, divider height and the
     * optional top padding.
     */
    private val padding = DisplayUtils.dpToPx(15.0f)
    private var hasTopPadding = false

    override fun onCreateLayoutHelper(): LayoutHelper {
        layoutHelper.paddingLeft = padding
        layoutHelper.paddingRight = padding
        layoutHelper.setDividerHeight(padding)
        // The flag is read here, so it must be set before vlayout asks for the helper.
        if (hasTopPadding) {
            layoutHelper.paddingTop = padding
        }
        return layoutHelper
    }

    override fun getItemCount(): Int {
        // A null list counts as zero items.
        return products?.size ?: 0
    }

    fun setData(products: List<Api_NodeSHOP_DefaultActivityProducts>?) {
        this.products = products
    }


    fun setHasTopPadding(hasTopPadding: Boolean) {
        this.hasTopPadding = hasTopPadding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopHomeActivityProductVH {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.yit_shop_home_activity_product, parent, false)
        return ShopHomeActivityProductVH(view)
    }

    override fun onBindViewHolder(holder: ShopHomeActivityProductVH, position: Int) {
        // Null is passed as the fallback value for safeGet.
        holder.bind(CollectionUtils.safeGet(position, products, null), position)
    }


}
