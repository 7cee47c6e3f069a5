/*
 * Reports banner selection and banner clicks on the product details page to SAStat, each under its
 * own event id. Each report carries the stat map that ProductStatBuilder builds from the
 * activity's current product info, plus the banner position.
 */
package com.dorsavex.modules.productinfo.detail.ui.activity

import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ProductDetail
import com.dorsavex.modules.productinfo.util.ProductStatUtils as ProductStatBuilder
import com.dorsavex.modules.productinfo.widget.pageOne.ProductDetailsBannerView
import com.milania.common.utils.SAStat

class BannerTrackListener(detail: Api_NodePRODUCT_ProductDetail, val activity: ProductDetailsActivity) : ProductDetailsBannerView.BannerListener {
    /**
     * The position goes in as a string under the key "position", so position 2 is sent as "2".
     */
    override fun onBannerSelected(position: Int) {
        SAStat.exposeActivity(
            activity.activityRef,
            "e_210012",
            ProductStatBuilder.build(activity.productState.productInfo).putKv("position", position.toString())
        )
    }

    override fun onBannerClick(position: Int) {
        SAStat.clickActivity(
            activity.activityRef,
            "e_210013",
            ProductStatBuilder.build(activity.productState.productInfo).putKv("position", position.toString())
        )
    }
}
