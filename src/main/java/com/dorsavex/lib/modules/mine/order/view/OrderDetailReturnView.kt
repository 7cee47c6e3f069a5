/*
 * Lays out an order's refund lines as a vertical list with one horizontal row per entry of
 * orderReturnItemInfoList. The label sits on the left and the value is pushed to the right edge.
 */
package com.dorsavex.lib.modules.mine.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_CustomerDetailedOrderResponse
import com.milania.common.theme.ThemeColors
import com.milania.utils.DisplayUtils

/** The order detail's refund lines: each returned item's label and value in a row. */
class OrderDetailReturnView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : LinearLayout(context, attributeSet) {

    init {
        orientation = VERTICAL
        setBackgroundColor(ThemeColors.white)
        val pad = DisplayUtils.dp2px(10f)
        // Ten dp at the sides and five dp above and below; with each row's own five dp, the outer
        // rows end up ten dp from the top and bottom edges.
        setPadding(pad, pad / 2, pad, pad / 2)
    }

    fun bindReturnItems(data: Api_ORDERS_CustomerDetailedOrderResponse) {
        removeAllViews()
        data.orderReturnItemInfoList?.forEach { info ->
            val row = LinearLayout(context)
            row.orientation = HORIZONTAL
            row.setPadding(0, DisplayUtils.dp2px(5f), 0, DisplayUtils.dp2px(5f))
            val label = TextView(context)
            label.text = info.itemText
            label.setTextColor(ThemeColors.secondaryTextColor)
            label.textSize = 13f
            // Zero width with weight 1 lets the label take all the space the value leaves, which
            // pushes the value to the right end.
            row.addView(label, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            val value = TextView(context)
            value.text = info.itemValue
            value.gravity = Gravity.END
            value.setTextColor(ThemeColors.primaryTextColor)
            value.textSize = 13f
            row.addView(value, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            addView(row)
        }
    }
}
