/*
 * Opens the task URL using the context of the view given at construction, then reports the click
 * to Sensors Analytics auto-tracking. bindUserTaskView attaches it to that same view.
 */
package com.dorsavex.lib.modules.mine.order.adapter

import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.milania.navigator.Navigator

internal class UserTaskTipClickListener(
    private val url: String,
    private val userTaskTipView: View,
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: View) {
        Navigator.route(url).start(userTaskTipView.context)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
