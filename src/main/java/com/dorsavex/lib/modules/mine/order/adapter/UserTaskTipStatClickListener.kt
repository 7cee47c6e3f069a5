/*
 * Handles taps on the task tip text. It first sends a click event with the EventMore built at bind
 * time, which carries the label captured then. It then opens the URL with the text view's context
 * and finally reports to Sensors Analytics auto-tracking.
 */
package com.dorsavex.lib.modules.mine.order.adapter

import android.view.View
import android.widget.TextView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.milania.common.utils.SAStat
import com.milania.navigator.Navigator

internal class UserTaskTipStatClickListener(
    private val url: String,
    private val userTaskTipView: TextView,
    private val more: SAStat.EventMore,
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: View) {
        SAStat.clickView(view, "e_2021082708341872", more)
        Navigator.route(url).start(userTaskTipView.context)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
