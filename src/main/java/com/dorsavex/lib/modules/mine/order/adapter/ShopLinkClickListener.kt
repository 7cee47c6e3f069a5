/*
 * Routes to the order's shopLink with the tapped view's context when the store entrance is
 * clicked, then reports the click to Sensors Analytics auto-tracking.
 * OrderListNewAdapter.bindStoreName attaches one per order card.
 */
package com.dorsavex.lib.modules.mine.order.adapter

import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderListItemResponse
import com.milania.navigator.Navigator

internal class ShopLinkClickListener(private val response: Api_ORDERS_OrderListItemResponse) : View.OnClickListener {

	@SensorsDataInstrumented
	override fun onClick(view: View) {
		Navigator.route(response.shopLink).start(view.context)
		SensorsDataAutoTrackHelper.trackViewOnClick(view)
	}
}
