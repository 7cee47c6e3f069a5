/*
 * Shows the offline-store stock panel for a product: the current store name, an optional link to
 * other stores' sales, and a row of option labels with stock marks. The view inflates its layout
 * and stays hidden until bindStoreInfo is called. Each call resets the click listener and, when
 * store info is shown, the store URL; the two click handlers set up in init read these fields only
 * when tapped, so a tap uses the latest bind. Option labels are rebuilt from scratch on each bind,
 * and the option row is hidden for sold-out products.
 */
package com.dorsavex.modules.productinfo.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_StoreInformation
import com.dorsavex.modules.productinfo.R
import com.milania.common.utils.CollectionUtils
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.StringUtils

class StockSkusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : YitProductStyleLinearLayout(context, attrs, defStyleAttr) {
    /**
     * Gap in pixels, from 10dp, between neighbouring option labels and between the labels and the
     * summary text.
     */
    private val itemSpacing = DisplayUtils.dp2px(10F)
    private val stockLocationTv: TextView
    private val otherStockSaleTv: TextView
    private val otherStockSaleLl: View
    private val optionContentLl: LinearLayout
    private val optionNameTv: TextView
    private val skuContainerCl: View
    private val stockLocationLl: LinearLayout
    private var clickListener: OnClickListener? = null
    /**
     * Route opened by the other-stores row; it keeps its initial value until a bind shows store
     * info.
     */
    private var storeUrl = ""

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.yit_product_stock_skus, this, true)
        visibility = View.GONE
        stockLocationTv = findViewById(R.id.tv_stock_location)
        otherStockSaleTv = findViewById(R.id.tv_other_stock_sale)
        otherStockSaleLl = findViewById(R.id.ll_other_stock_sale)
        optionContentLl = findViewById(R.id.ll_option_content)
        optionNameTv = findViewById(R.id.tv_option)
        skuContainerCl = findViewById(R.id.cl_sku_container)
        stockLocationLl = findViewById(R.id.ll_stock_location)
        // Taps on the whole panel go to whatever listener the latest bind kept; after a sold-out
        // bind that is null and the tap does nothing.
        setOnClickListener {
            clickListener?.onClick(this)
        }
        otherStockSaleLl.setOnClickListener {
            Navigator.navigate(context, storeUrl)
        }
    }

    fun bindStoreInfo(
        storeInfo: Api_NodePRODUCT_StoreInformation?,
        productId: Int,
        clickListener: OnClickListener?,
        isSoldOut: Boolean
    ) {
        // Sold-out products drop the caller's listener so the panel stops reacting to taps.
        this.clickListener = if (isSoldOut) null else clickListener
        if (storeInfo?.isShowStoreInfo == true) {
            // Example: productId 12 and storeId 5 give
            // /r/offlineStoreSalesInfo?spuId=12&storeId=5.
            storeUrl = "/r/offlineStoreSalesInfo?spuId=" + productId + "&storeId=" + storeInfo.storeId
            visibility = View.VISIBLE
            stockLocationTv.text = "当前所在：" + storeInfo.storeName
            if (TextUtils.isEmpty(storeInfo.storeListText)) {
                otherStockSaleLl.visibility = View.GONE
            } else {
                otherStockSaleLl.visibility = View.VISIBLE
                // The colour changes only when one is supplied; otherwise the text keeps the
                // colour it already had from the layout or an earlier bind.
                if (!TextUtils.isEmpty(storeInfo.storeListTextColor)) {
                    otherStockSaleTv.setTextColor(StringUtils.parseColor(storeInfo.storeListTextColor))
                }
                otherStockSaleTv.text = storeInfo.storeListText
            }
            stockLocationLl.requestLayout()

            // Cleared before the sold-out check so a rebind never stacks labels on top of old
            // ones, even when the row ends up hidden.
            optionContentLl.removeAllViews()
            // true when a displayed option has no stock in this store
            var hasOutOfStockOption = false
            if (CollectionUtils.isNotEmpty(storeInfo.storeOptions) && !isSoldOut) {
                skuContainerCl.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(storeInfo.optionName)) {
                    optionNameTv.text = storeInfo.optionName
                } else {
                    optionNameTv.text = "规格"
                }
                // Scans for any displayed option (one with an image or a name) whose stock is zero
                // or below; the first such option stops the scan, and the resulting flag is passed
                // to every label.
                loop@ for (item in storeInfo.storeOptions) {
                    if (TextUtils.isEmpty(item.imageUrl) && TextUtils.isEmpty(item.name)) {
                        continue@loop
                    }
                    if (item.storeStock <= 0) {
                        hasOutOfStockOption = true
                        break@loop
                    }
                }
                // Counts every option, including those skipped below for having neither image nor
                // name.
                val moreIndex = storeInfo.storeOptions.size
                storeInfo.storeOptions.forEachIndexed { index, item ->
                    if (TextUtils.isEmpty(item.imageUrl) && TextUtils.isEmpty(item.name)) {
                        return@forEachIndexed
                    }
                    val skuItem = StockSkuLabelView(context)
                    val skuLp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    // With three options, indexes 0 and 1 get the 10dp right margin and index 2
                    // gets none.
                    if (index != moreIndex - 1) {
                        skuLp.rightMargin = itemSpacing
                    }
                    skuItem.layoutParams = skuLp
                    skuItem.bindOptionValue(item, hasOutOfStockOption)
                    optionContentLl.addView(skuItem)
                }
                // The optional summary text goes after the labels, offset from them only when the
                // option list is non-empty.
                if (!TextUtils.isEmpty(storeInfo.secondOptionTotal)) {
                    val secondOptionView = TextView(context)
                    secondOptionView.text = storeInfo.secondOptionTotal
                    secondOptionView.textSize = 11F
                    secondOptionView.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                    val secondOptionLp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    if (moreIndex > 0) {
                        secondOptionLp.leftMargin = itemSpacing
                    }
                    secondOptionView.layoutParams = secondOptionLp
                    optionContentLl.addView(secondOptionView)
                }
            } else {
                skuContainerCl.visibility = View.GONE
            }
        } else {
            visibility = View.GONE
        }
    }
}
