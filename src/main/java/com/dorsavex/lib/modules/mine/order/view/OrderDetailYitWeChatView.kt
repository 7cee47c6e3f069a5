/*
 * Displays a QR-code image for an order. The init block pads the layout with theme dimensions and
 * inflates its content, and bindQrCode loads the bank transfer info's yitWeChatAccountQRCode into
 * the inflated image view through ImageLoader.
 */
package com.dorsavex.lib.modules.mine.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import com.dorsavex.lib.modules.mine.R
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_CustomerDetailedOrderResponse
import com.milania.common.image.ImageLoader
import com.milania.common.theme.Dimens

class OrderDetailYitWeChatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                         defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {

    init {
        // The padding is symmetric: the horizontal value on left and right, the vertical value on
        // top and bottom.
        setPadding(Dimens.horizontalPadding, Dimens.verticalPadding, Dimens.horizontalPadding, Dimens.verticalPadding)
        LayoutInflater.from(context).inflate(R.layout.view_order_detail_yit_we_chat, this, true)
    }

    fun bindQrCode(data: Api_ORDERS_CustomerDetailedOrderResponse) {
        ImageLoader.loadImage(findViewById<ImageView>(R.id.image), data.bankTransferInfo.yitWeChatAccountQRCode)
    }
}
