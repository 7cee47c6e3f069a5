/*
 * Provides one shared click listener whose only action is to report the clicked view to
 * SensorsDataAutoTrackHelper.
 */
package com.dorsavex.modules.social.nft.widget

import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

internal class TrackingClickListener : View.OnClickListener{
    companion object {
        val instance  = TrackingClickListener()
    }

    override fun onClick(v: View?) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
