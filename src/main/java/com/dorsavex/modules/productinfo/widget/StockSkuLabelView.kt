/*
 * Shows one SKU option as a label, using the option's image when it has one and its name
 * otherwise, with a stock marker when the option is out of stock. bindOptionValue sets every
 * visibility on each call, so the same view can be rebound to another option.
 */
package com.dorsavex.modules.productinfo.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT2_Product_SKUInfo_Option_Value
import com.dorsavex.modules.productinfo.R
import com.milania.common.image.ImageLoader

class StockSkuLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView
    private val labelImageView: ImageView
    private val stockSellLabelView: View

    init {
        LayoutInflater.from(context).inflate(R.layout.yit_product_stock_sku_label, this, true)
        titleView = findViewById(R.id.tv_label_title)
        labelImageView = findViewById(R.id.iv_label)
        stockSellLabelView = findViewById(R.id.ll_stock_sell_label)
        val stockSellLabel = findViewById<TextView>(R.id.tv_stock_sell_label)
    }

    fun bindOptionValue(value: Api_NodePRODUCT2_Product_SKUInfo_Option_Value?, keepSpace: Boolean) {
        if (value == null) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            // isEmpty is true for both null and an empty string, so either falls back to the text
            // name; the title and image never show together.
            if (TextUtils.isEmpty(value.imageUrl)) {
                labelImageView.visibility = View.GONE
                titleView.visibility = View.VISIBLE
                titleView.text = value.name
            } else {
                labelImageView.visibility = View.VISIBLE
                titleView.visibility = View.GONE
                ImageLoader.load(labelImageView, value.imageUrl, R.drawable.ic_loading_default)
            }

            // Zero or negative stock shows the marker. In stock, keepSpace true makes it
            // INVISIBLE, still taking its space so the label's size stays the same, while false
            // makes it GONE and collapses it; storeStock 3 with keepSpace false gives a smaller
            // label.
            if (value.storeStock <= 0) {
                stockSellLabelView.visibility = View.VISIBLE
            } else {
                if (keepSpace) {
                    stockSellLabelView.visibility = View.INVISIBLE
                } else {
                    stockSellLabelView.visibility = View.GONE
                }
            }
        }
    }
}
