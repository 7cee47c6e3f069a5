/*
 * Handles a tap on a shop resource card: it notifies the optional listener, then opens the shop's
 * URL from the tapped view's context, and reports the click to the auto-track helper last.
 */
package com.dorsavex.modules.search.widgets

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorsavex.m.app.client.api.resp.Api_NodeSUPPLIERSHOP_SupplierShopInfo
import com.milania.navigator.Navigator

class ShopClickListener(val listener: ProductSearchResourceView.ResourceListener?, private val shop: Api_NodeSUPPLIERSHOP_SupplierShopInfo) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        listener?.onShopClicked()
        Navigator.route(shop.shopUrl).start(v!!.context)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
