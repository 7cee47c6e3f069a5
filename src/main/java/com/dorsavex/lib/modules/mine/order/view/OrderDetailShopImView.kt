/*
 * Shows one row with the shop's name on the left and a fixed contact label on the right.
 * bindShopIm fills in the name and decides what a tap anywhere on the row does.
 */
package com.dorsavex.lib.modules.mine.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_CustomerDetailedOrderResponse
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.ToastUtils
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils

/** The order detail's "contact the shop" row: opens the shop's conversation, or says why there is none. */
class OrderDetailShopImView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : LinearLayout(context, attributeSet) {

    private val nameText = TextView(context)
    private val contactText = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(ThemeColors.white)
        val pad = DisplayUtils.dp2px(10f)
        setPadding(pad, pad, pad, pad)
        nameText.setTextColor(ThemeColors.primaryTextColor)
        nameText.textSize = 14f
        // Weight 1 lets the name fill the row, which keeps the contact label at the right end.
        addView(nameText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        contactText.setTextColor(ThemeColors.primaryTextColor)
        contactText.textSize = 13f
        contactText.text = "联系商家"
        addView(contactText)
    }

    fun bindShopIm(data: Api_ORDERS_CustomerDetailedOrderResponse) {
        // Without shopImBasicInfo nothing changes: the name and listener from an earlier bind
        // stay, and on a first bind the row has no listener.
        val info = data.shopImBasicInfo ?: return
        nameText.text = info.shopName
        // The conversation link takes priority. With no link the tip is shown as a toast, and with
        // neither a tap does nothing.
        setOnClickListener {
            if (!info.conversationLink.isNullOrEmpty()) {
                Navigator.build(info.conversationLink).navigate(context)
            } else if (!info.noIMShowTips.isNullOrEmpty()) {
                ToastUtils.show(context, info.noIMShowTips)
            }
        }
    }
}
