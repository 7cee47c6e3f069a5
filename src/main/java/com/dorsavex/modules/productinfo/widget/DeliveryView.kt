/*
 * Shows a product's delivery row: a line of address and postage text, plus an optional tag marking
 * the item as cross-border or sold in offline stores. bindData stores the flags and store info in
 * fields and sets the text and visibility. The click listener set in init reads those same fields,
 * so a tap acts on whatever was bound last.
 */
package com.dorsavex.modules.productinfo.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_LogisticsInfoV3
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_StoreEntranceInfo
import com.dorsavex.modules.productinfo.R
import com.milania.common.widgets.dialog.oversea.OverseaHintDialog
import com.milania.navigator.Navigator

class DeliveryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : YitProductStyleLinearLayout(context, attrs, defStyleAttr) {

    init {
        // The layout has to be inflated before the child views below are looked up
        LayoutInflater.from(context).inflate(R.layout.yit_product_delivery_layout, this, true)
    }

    private val tvDelivery: TextView = findViewById(R.id.tv_delivery)
    private val tvStoreHint: TextView = findViewById(R.id.tv_store_hint)
    private val ivOverseaHint: View = findViewById(R.id.iv_oversea_hint)
    private val tvDesc: TextView = findViewById(R.id.tv_desc)
    private val llDesc: LinearLayout = findViewById(R.id.ll_desc)

    /**
     * Read by the click listener; its storeEntranceLinkUrl is the navigation target when the store
     * flag is set.
     */
    private var storeInfo: Api_NodePRODUCT_StoreEntranceInfo? = null
    private var crossBorder = false
    private var storeAvailable = false

    init {
        visibility = View.GONE
        setOnClickListener(View.OnClickListener {
            // Cross-border takes priority over store availability, in the same order as the tags
            // in bindData; with neither flag set, a tap does nothing.
            if (crossBorder) {
                OverseaHintDialog.show(context)
            } else if (storeAvailable) {
                Navigator.navigate(getContext(), storeInfo?.storeEntranceLinkUrl)
            }
        })
    }

    fun bindData(logistics: Api_NodePRODUCT_LogisticsInfoV3?,
                 isCrossBorder: Boolean,
                 isStoreAvailable: Boolean,
                 info: Api_NodePRODUCT_StoreEntranceInfo?) {
        this.crossBorder = isCrossBorder
        this.storeAvailable = isStoreAvailable
        this.storeInfo = info

        // The row hides only when all three sources are absent; for example, null logistics with
        // isStoreAvailable true still shows the row with just the store tag.
        if (logistics == null && !isCrossBorder && !isStoreAvailable) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE

        if (logistics != null) {
            // A null address counts as empty and gives the postage alone; otherwise address and
            // postage are joined by a full-width comma, so address A and postage P show "A，P".
            tvDelivery.text = if (TextUtils.isEmpty(logistics.addressText ?: "")) {
                logistics.postage ?: ""
            } else {
                (logistics.addressText ?: "") + "，" + (logistics.postage ?: "")
            }
        }

        // Set back to visible first because an earlier bind may have hidden it through the else
        // branch.
        llDesc.visibility = View.VISIBLE
        when {
            isCrossBorder -> {
                tvStoreHint.visibility = View.GONE
                ivOverseaHint.visibility = View.VISIBLE
                tvDesc.text = "跨境商品"
            }
            isStoreAvailable -> {
                ivOverseaHint.visibility = View.GONE
                tvStoreHint.visibility = View.VISIBLE
                tvDesc.text = "线下店有售"
            }
            else -> llDesc.visibility = View.GONE
        }
    }

}
