/*
 * Implements a like button that toggles the like state on the server. bind stores the count and
 * state, shows them, and installs a click handler. A logged-out click opens login with no
 * callback, so the user must tap again afterwards; a logged-in click calls sendLike. The
 * requesting flag is set in onStart and cleared in onSuccess, onError and onFinish, and sendLike
 * ignores calls while it is set. A true result flips islike, moves count by one, refreshes the
 * icon and text, and notifies the listener.
 */
package com.dorsavex.lib.modules.topic.widgets.toolsview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.milania.common.utils.LoginHelper
import com.dorsavex.lib.modules.post.R
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.base.app.AppSession
import postlib.topic.data.api.service.like.remote.LikeApi

class ToolsPostLikeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseToolsView(context, attrs, defStyleAttr) {
    /**
     * Both are public and changed by the success callback.
     */
    var islike: Boolean = false
    var count: Long = 0
    /**
     * True while a like request is in flight; it gates sendLike.
     */
    private var requesting: Boolean = false

    init {
        setupView(20, R.drawable.icon_topic_unlike_gray, R.drawable.icon_topic_liked_gray,"#999999")
        setTitle("点赞")
    }
    fun bind(count: Long, islike: Boolean,postId: Int,type: String, listener: OnStateChangeListener?) {
        this.count = count
        this.islike = islike
        updateIcon(islike)
        setCount2(this.count.toInt())
        this.setOnClickListener(object : OnClickListener{
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                val session = AppSession.getInstance()
                if (!session.isLoggedIn()) {
                    LoginHelper.login(this@ToolsPostLikeView.getContext(), null, null)
                } else {
                    // Passes the current islike, read at click time.
                    sendLike(this@ToolsPostLikeView.islike, postId,type, listener)
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }

    private fun sendLike(islike: Boolean,postId: Int,type: String, listener: OnStateChangeListener?) {
        // Drops taps made while an earlier request is still running.
        if (requesting) {
            return
        }
        // Asks the server for the opposite of the given state.
        LikeApi.like(postId, !islike, type, object : ApiCallback2<Boolean>() {
            override fun onSuccess(b: Boolean?) {
                // A false result leaves the state, count and icon unchanged.
                if (b!!) {
                    // Flips the field rather than the parameter. Example: count 5 and not liked
                    // becomes liked with count 6.
                    this@ToolsPostLikeView.islike=!this@ToolsPostLikeView.islike
                    if (this@ToolsPostLikeView.islike) {
                        count++
                    } else {
                        count--
                    }
                    updateIcon(this@ToolsPostLikeView.islike)
                    this@ToolsPostLikeView.setCount2(this@ToolsPostLikeView.count.toInt())
                    listener?.onStateChanged(this@ToolsPostLikeView.islike, this@ToolsPostLikeView.count)
                }
                requesting = false
            }

            override fun onStart() {
                super.onStart()
                requesting = true
            }

            override fun onError(msg: SimpleMsg) {
                super.onError(msg)
                requesting = false
            }

            // The flag is cleared in several callbacks, so whichever one ends the request frees
            // the button.
            override fun onFinish() {
                super.onFinish()
                requesting = false
            }
        })
    }

    /**
     * This class keeps its own lookup map, also used by the base init.
     */
    private var viewCache4: HashMap<Int, View?>? = null

    override fun findCachedView(resId: Int): View? {
        if (viewCache4 == null) {
            viewCache4 = HashMap()
        }
        var view = viewCache4!![resId]
        if (view == null) {
            view = findViewById(resId)
            viewCache4!![resId] = view
        }
        return view
    }

}
