/*
 * Shows a prompt to turn on notifications, and hides it while notifications are enabled or for
 * three days after the user closes it or taps through to settings. refreshVisibility decides
 * visibility from the system notification state and a timestamp kept in SpUtils. Both buttons
 * write that timestamp before hiding the view, so later refreshes stay hidden until the interval
 * has passed. Hiding uses INVISIBLE, so the view keeps its layout space.
 */
package com.dorsavex.modules.v3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorsavex.modules.cms.R
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.utils.SpUtils
import com.milania.utils.notification.NotificationUtils

class ArtFollowNotifyView : FrameLayout {

    companion object {
        private const val lastShowTimeKey         = "ART_FOLLOW_NOTIFY_LAST_SHOW_TIME"
        /**
         * 1000*60*60*24*3 = 259,200,000 ms, which still fits in Int before it is widened to Long.
         */
        private const val timeInterval: Long      = 1000 * 60 * 60 * 24 * 3  // 3 天提示一次
    }

    /**
     * This block runs before the later property initializers, so the findViewById calls below find
     * the inflated children; moving it after them would leave them null.
     */
    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_art_follow_notify, this, true)

    }

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet? = null): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): super(context, attrs, defStyleAttr)

    private val closeView = findViewById<TextView>(R.id.tv_art_follow_notify_close)
    private val settingsView = findViewById<LinearLayout>(R.id.ll_art_follow_notify_set)

    init {
        closeView.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SpUtils.putLong(lastShowTimeKey, System.currentTimeMillis())
                visibility = View.INVISIBLE
                SAStat.clickView(v, "e_68202201051621")
            }
        })

        settingsView.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SpUtils.putLong(lastShowTimeKey, System.currentTimeMillis())
                visibility = View.INVISIBLE

                NotificationUtils.openNotificationSettings(v.context)

                SAStat.clickView(v, "e_68202201051620")
            }
        })

        // Setting a listener also makes the root clickable, so taps on the view's own area go to
        // SensorsDataAutoTrackHelper and do not fall through to views behind it.
        setOnClickListener(TrackClickListener.instance)
    }

    private class TrackClickListener : View.OnClickListener {
        companion object {
            val instance = TrackClickListener()
        }

        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    fun refreshVisibility() {
        if (NotificationUtils.isNotificationEnabled(context)) {
            visibility = View.INVISIBLE
            return
        }

        // The stored value is the time of the last close or settings tap, and 0L means neither has
        // happened, so the prompt shows. Example: closed at time T, a refresh at T plus two days
        // gives a difference under 259,200,000 and stays hidden; a refresh at T plus three days
        // shows it again.
        val lastShowTime = SpUtils.getLong(lastShowTimeKey, 0L)
        if (System.currentTimeMillis() - lastShowTime < timeInterval) {
            visibility = View.INVISIBLE
        } else {
            visibility = View.VISIBLE
            SAStat.exposeView(this,  "e_68202201051619")
        }
    }
}
