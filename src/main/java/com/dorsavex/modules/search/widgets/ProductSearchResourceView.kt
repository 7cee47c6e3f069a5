/*
 * Shows one shop resource card in search results in one of two forms: a single logo banner when
 * logoUrl is given, or a row of up to three products from the shop's list. bind first fills the
 * shop header (logo thumb, label, name, score, purchase mark). It then picks the form, reporting
 * shown events to the optional ResourceListener, and last makes the whole card open the shop.
 * Cards with no entity, no shop info, or neither a logo nor products are hidden.
 */
package com.dorsavex.modules.search.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT2_OnlyProductInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchShopInfoEntity
import com.dorsavex.modules.search.R
import com.dorsavex.modules.search.databinding.YitSearchItemProductResourceBinding
import com.milania.common.image.ImageLoader
import com.milania.common.utils.ImageUrlUtils
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils

class ProductSearchResourceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val yitSearchItemProductResourceBinding = YitSearchItemProductResourceBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * Tracking hooks: the shown methods fire during bind, the clicked methods from the card, logo
     * and product tap handlers. Every call site allows a null listener.
     */
    interface ResourceListener {
        fun onShopShown()
        fun onLogoShown(logoUrl: String)
        fun onProductShown(productIndex: Int, product: Api_NodePRODUCT2_OnlyProductInfo)
        fun onShopClicked()
        fun onLogoClicked(logoUrl: String)
        fun onProductClicked(productIndex: Int, product: Api_NodePRODUCT2_OnlyProductInfo)
    }

    init {
        addView(yitSearchItemProductResourceBinding.root)
    }

    fun bind(entity: Api_NodeSEARCH_SearchShopInfoEntity?, logoUrl: String?, logoLinkUrl: String?, listener: ResourceListener?) {
        if (entity == null) {
            this.visibility = View.GONE
            return
        }
        val shop = entity.info
        if (shop == null) {
            this.visibility = View.GONE
            return
        }
        ImageLoader.load(yitSearchItemProductResourceBinding.thumb, shop.logoUrl)
        if (!TextUtils.isEmpty(shop.shopInfoLabelName)) {
            yitSearchItemProductResourceBinding.searchItemLabel.visibility = View.VISIBLE
            yitSearchItemProductResourceBinding.searchItemLabel.text = shop.shopInfoLabelName
        } else {
            yitSearchItemProductResourceBinding.searchItemLabel.visibility = View.GONE
        }
        yitSearchItemProductResourceBinding.title.text = shop.shopName
        // The score shows only when shopScore exists and its showDsr flag is set; its text is the
        // comprehensive_score string filled with the supplier score.
        if (null != shop.shopScore && shop.shopScore!!.showDsr) {
            yitSearchItemProductResourceBinding.score.visibility = View.VISIBLE
            yitSearchItemProductResourceBinding.score.text = yitSearchItemProductResourceBinding.score.context.getString(R.string.comprehensive_score, shop.shopScore!!.supplierScore.score)
        } else {
            yitSearchItemProductResourceBinding.score.visibility = View.GONE
        }
        if (shop.hasPurchase) {
            yitSearchItemProductResourceBinding.label.visibility = View.VISIBLE
        } else {
            yitSearchItemProductResourceBinding.label.visibility = View.GONE
        }
        // A null product list becomes an empty list, so the product check below never sees null.
        val products = shop.productList?.toList() ?: emptyList()
        // The logo form wins whenever logoUrl is non-empty, even if products exist. Visibility is
        // set to VISIBLE again so a card hidden by an earlier bind reappears.
        if (!logoUrl.isNullOrEmpty()) {
            // 商家logo对应类型的
            this.visibility = View.VISIBLE
            // onShopShown is reported before onLogoShown here, and before any onProductShown in
            // the product form.
            listener?.onShopShown()
            yitSearchItemProductResourceBinding.storeResource.visibility = View.VISIBLE
            yitSearchItemProductResourceBinding.recommendationProduct.visibility = View.GONE
            listener?.onLogoShown(logoUrl)
            yitSearchItemProductResourceBinding.storeResource.setScale(ImageUrlUtils.getScale(logoUrl, 0.3880597f))
            ImageLoader.loadImage(yitSearchItemProductResourceBinding.storeResource, logoUrl)
            yitSearchItemProductResourceBinding.storeResource.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    listener?.onLogoClicked(logoUrl)
                    // logoLinkUrl takes priority; when it is null or empty, the tap falls back to
                    // the shop's own URL.
                    if (!logoLinkUrl.isNullOrEmpty()) {
                        Navigator.route(logoLinkUrl).start(this@ProductSearchResourceView.context)
                    } else {
                        Navigator.route(shop.shopUrl).start(this@ProductSearchResourceView.context)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }

            })
        } else if (!StringUtils.isEmpty(products)) {
            // 商品对应类型的
            this.visibility = View.VISIBLE
            listener?.onShopShown()
            yitSearchItemProductResourceBinding.recommendationProduct.visibility = View.VISIBLE
            yitSearchItemProductResourceBinding.storeResource.visibility = View.GONE
            val productView: SerarchShopProductView = yitSearchItemProductResourceBinding.productView1
            val productView2: SerarchShopProductView = yitSearchItemProductResourceBinding.productView2
            val productView3: SerarchShopProductView = yitSearchItemProductResourceBinding.productView3
            // Fills three fixed slots in order. With two products, slots 0 and 1 are bound and
            // reported, and slot 2 turns INVISIBLE, keeping its space. Products past the third are
            // ignored.
            arrayOf(productView, productView2, productView3).forEachIndexed { index, cl ->
                if (index < products.size) {
                    val product = products[index]
                    // Each tile gets its own listener carrying its index, so onProductClicked
                    // reports the slot that was tapped.
                    val productClickListener = ProductClickListener(listener, index, product)
                    cl.visibility = View.VISIBLE
                    listener?.onProductShown(index, product)
                    cl.bindProduct(product.thumbnailUrl, product.price, product.dailyPrice, productClickListener)
                } else {
                    cl.visibility = View.INVISIBLE
                }
            }
        } else {
            // Neither form applies, so the card hides, though the shop click listener below is
            // still set.
            this.visibility = View.GONE
        }
        // Taps that reach the card itself, rather than the logo banner or a product tile, go to
        // ShopClickListener and open the shop.
        setOnClickListener(ShopClickListener(listener, shop))
    }


}
