/*
 * Confirm button of the unfollow dialog. It asks the artisan view to send the follow request with
 * false, which unfollows without a toast and then redraws the button from the returned state.
 */
package com.dorsavex.modules.search.widgets

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorsavex.m.app.client.api.resp.Api_NodeUSER_SimpleUserInfo

internal class UnfollowConfirmListener(private val owner: ProductSearchArtArtisanView, private val userInfo: Api_NodeUSER_SimpleUserInfo) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        owner.requestFollow(userInfo, false)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
