/*
 * Handles a tap on an artisan card in search results: it first logs a click event carrying the
 * query, the user's id, nickname and source, then opens the user's link, and last reports the
 * click to the auto-track helper.
 */
package com.dorsavex.modules.search.widgets

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorsavex.m.app.client.api.resp.Api_NodeUSER_SimpleUserInfo
import com.milania.common.utils.SAStat
import com.milania.navigator.Navigator

internal class CardClickListener(private val keyword: String, private val userInfo: Api_NodeUSER_SimpleUserInfo,private val source: String) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        SAStat.clickView(
            v,
            "e_68202106281806",
            SAStat.EventMore.build()
                .putKv("query", keyword)
                .putKv("user_id", userInfo.id.toString())
                .putKv("user_name", userInfo.nickname)
                .putKv("source", source)
        ) //NON-NLS
        // The route is started from the tapped view's context, so this listener expects to be
        // called with a non-null view.
        Navigator.route(userInfo.linkUrl).start(v!!.context)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
