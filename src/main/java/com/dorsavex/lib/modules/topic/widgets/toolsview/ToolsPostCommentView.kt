/*
 * Implements a comment button that opens the comment list for a topic. bind sets the count text,
 * installs a click handler and, for one channel value, records an exposure event. The click
 * handler records a click event for that same channel, then calls navigateToComments, which builds
 * a route carrying id, postUserId and type.
 */
package com.dorsavex.lib.modules.topic.widgets.toolsview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorsavex.lib.modules.post.R
import com.milania.common.utils.SAStat
import com.milania.navigator.RouteRequest
import com.milania.navigator.Navigator

class ToolsPostCommentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseToolsView(context, attrs, defStyleAttr) {

    init {
        setupView(20, R.drawable.icon_post_comment_gray, R.drawable.icon_post_comment_gray,"#999999")
        setTitle("评价")
    }

    /**
     * channel defaults to null, which skips both analytics calls.
     */
    fun bind(postId: Long, topicId: Int,postUserId: String,type: String,channel: String? = null) {
        setCount2(postId.toInt())
        this.setOnClickListener(object : OnClickListener{
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                // With the literal on the left, a null channel simply compares as false.
                if ("EVERYDAY_NEW" == channel) {
                    SAStat.clickView(
                        v, "e_2021120621225920",
                        SAStat.EventMore.build().putKv("event_topic_id", topicId.toString())
                    )
                }
                navigateToComments(topicId,postUserId,type)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

        // Runs on every bind, so each rebind records the exposure again.
        if ("EVERYDAY_NEW" == channel) {
            SAStat.exposeView(
                this, "e_2021120621244022",
                SAStat.EventMore.build().putKv("event_topic_id", topicId.toString())
            )
        }
    }

    fun navigateToComments(id: Int,postUserId: String,type: String) {
        openCommentList(context, id.toString(),postUserId,type)
    }
    /**
     * All three route parameters are passed as strings, and navigation uses the given context.
     */
    fun openCommentList(context: Context, id: String,postUserId: String,type: String) {
        val request: RouteRequest =
            Navigator.build("https://h5app.shop.example/r/comment/list")
        request.putParam("id", id)
        request.putParam("postUserId", postUserId)
        request.putParam("type", type)
        request.navigate(context)
    }
    /**
     * This class keeps its own lookup map, also used by the base init.
     */
    private var viewCache3: HashMap<Int, View?>? = null

    override fun findCachedView(resId: Int): View? {
        if (viewCache3 == null) {
            viewCache3 = HashMap()
        }
        var view = viewCache3!![resId]
        if (view == null) {
            view = findViewById(resId)
            viewCache3!![resId] = view
        }
        return view
    }
}
