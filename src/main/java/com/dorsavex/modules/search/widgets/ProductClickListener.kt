/*
 * Handles a tap on one of up to three product tiles in a shop resource card. The optional listener
 * is told the tile index and product first, then the product's link is opened from the tapped
 * view's context.
 */
package com.dorsavex.modules.search.widgets

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT2_OnlyProductInfo
import com.milania.navigator.Navigator

class ProductClickListener(val listener: ProductSearchResourceView.ResourceListener?, private val index: Int, private val product: Api_NodePRODUCT2_OnlyProductInfo) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        listener?.onProductClicked(index, product)
        Navigator.route(product.linkUrl).start(v!!.context)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
