/*
 * Builds one vertical white block for one group of an order: an optional bold title line, then one
 * OrderDetailProductItemView per product, in list order. The owner sets btnAction first and then
 * calls bindOrderItemGroup. Each call rebuilds the block from scratch, so binding again replaces
 * the rows instead of adding to them.
 */
package com.dorsavex.lib.modules.mine.order.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_CustomerDetailedOrderResponse_OrderItemGroupInfo
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderButtonInfo
import com.milania.common.theme.ThemeColors
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils

/** One shop's group of an order on the order detail: the shop's name (opens the shop) over a row per product. */
class OrderDetailProductView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : LinearLayout(context, attributeSet) {

    var supportRmaOperation = false
    var notRmaReason: String? = null
    /**
     * Copied into each product row when bindOrderItemGroup runs, so assigning it afterwards does
     * not reach rows already built.
     */
    var btnAction: ((buttonInfo: Api_ORDERS_OrderButtonInfo) -> Unit)? = null

    init {
        orientation = VERTICAL
        setBackgroundColor(ThemeColors.white)
    }

    fun bindOrderItemGroup(group: Api_ORDERS_CustomerDetailedOrderResponse_OrderItemGroupInfo) {
        removeAllViews()
        // Takes the first name that is not null. A shopName that is empty but not null still wins
        // here, so no title is shown even when supplierName is set.
        val title = group.shopName ?: group.supplierName ?: group.groupDefaultName
        if (!title.isNullOrEmpty()) {
            val titleView = TextView(context)
            titleView.text = title
            titleView.textSize = 14f
            titleView.setTypeface(null, Typeface.BOLD)
            titleView.setTextColor(ThemeColors.primaryTextColor)
            val pad = DisplayUtils.dp2px(10f)
            titleView.setPadding(pad, pad, pad, 0)
            if (!group.shopLink.isNullOrEmpty()) {
                titleView.setOnClickListener { Navigator.build(group.shopLink).navigate(context) }
            }
            addView(titleView)
        }
        group.orderItemList?.forEachIndexed { index, item ->
            val itemView = OrderDetailProductItemView(context)
            itemView.btnAction = btnAction
            itemView.bindItem(item, index)
            addView(itemView)
        }
    }
}
