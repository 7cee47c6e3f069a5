/*
 * Implements a collect button whose click toggles the collected state on the server. bind stores
 * the count and state, shows them, and installs a CollectClickListener. A logged-out click starts
 * login and sends the request only if login succeeds; a logged-in click sends it at once.
 * sendCollect asks for the opposite of the current state, and on a true response updates
 * collected, count, icon and text, then notifies the listener. Other outcomes show a failure
 * toast. count and collected are shared between the click path and the network callback.
 */
package com.dorsavex.lib.modules.topic.widgets.toolsview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorsavex.lib.modules.post.R
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.base.app.AppSession
import com.milania.common.utils.LoginHelper
import com.milania.common.utils.ToastUtils
import postlib.topic.data.api.ApiService

class ToolsPostCollectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseToolsView(context, attrs, defStyleAttr) {
    /**
     * Public, and changed by the success callback.
     */
    var count: Long = 0
    private var collected = false


    init {
        // setupView runs first so that updateIcon inside bind has real drawables.
        setupView(20, R.drawable.iv_topic_details_uncollect_gray, R.drawable.iv_topic_details_collected_gray, "#999999")
        setTitle("收藏")
    }

    fun isCollected(): Boolean {
        return collected
    }

    fun setCollect(collected: Boolean) {
        this.collected = collected
    }

    /**
     * Each call installs a new click listener with this postId, type and listener, replacing the
     * previous one.
     */
    fun bind(count: Long, collected: Boolean, postId: Int, type: String, listener: OnStateChangeListener?) {
        this.count = count
        this.collected = collected
        updateIcon(collected)
        setCount2(this.count.toInt())
        this.setOnClickListener(CollectClickListener(postId, type, listener))
    }

    /**
     * Inner, so count and isCollected() are read when the click happens, not when bind ran.
     */
    inner class CollectClickListener internal constructor(private val postId: Int, private val type: String, private val listener: OnStateChangeListener?) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            val session = AppSession.getInstance()
            if (!session.isLoggedIn()) {
                LoginHelper.login(context, null, CollectLoginCallback())

            } else {
                sendCollect(count, isCollected(), postId, type, listener)

            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        /**
         * Reads the state only once login finishes, and does nothing when login fails.
         */
        internal inner class CollectLoginCallback : LoginHelper.LoginCallback {
            override fun onLoginResult(loginSuccessful: Boolean) {
                if (loginSuccessful) {
                    sendCollect(count, isCollected(), postId, type, listener)
                }
            }
        }
    }
    private fun sendCollect(count: Long, isCollected: Boolean, postId: Int, type: String, listener: OnStateChangeListener?) {
        // The isCollected parameter is a snapshot taken at click time, and the request asks for
        // its opposite.
        ApiService.collect(postId.toString().toInt(), !isCollected, type)
            .execute(object : ApiCallback2<Api_BoolResp>() {
                override fun onSuccess(api_boolResp: Api_BoolResp) {
                    if (api_boolResp.value) {
                        // The local state is set to the requested one and the count moves by one
                        // when the state changes. For example, 5 becomes 6 on collect and 6
                        // becomes 5 on cancel.
                        val wasCollected = this@ToolsPostCollectView.isCollected()
                        this@ToolsPostCollectView.setCollect(!isCollected)
                        if (this@ToolsPostCollectView.isCollected()) {
                            if (!wasCollected) this@ToolsPostCollectView.count++
                            ToastUtils.show(context, "收藏成功，可在“我的 - 收藏”内查看")
                        } else {
                            if (wasCollected) this@ToolsPostCollectView.count--
                            ToastUtils.show(context, "已取消收藏")
                        }

                        this@ToolsPostCollectView.updateIcon(this@ToolsPostCollectView.isCollected())
                        this@ToolsPostCollectView.setCount2(this@ToolsPostCollectView.count.toInt())


                        // The listener gets the state and count only after the icon and text have
                        // been updated.
                        listener?.onStateChanged(this@ToolsPostCollectView.isCollected(), this@ToolsPostCollectView.count)
                    } else {
                        // A false response shows the collect-failure text even when a cancel was
                        // requested.
                        ToastUtils.show(context, "收藏失败，请重试")
                    }
                }

                override fun onError(msg: SimpleMsg) {
                    // Here true means a cancel was requested, so the cancel-failure text is shown.
                    if (isCollected) {
                        ToastUtils.show(context, "取消收藏失败，请重试")
                    } else {
                        ToastUtils.show(context, "收藏失败，请重试")
                    }
                }
            })
    }

    /**
     * A separate map because the base class's cache is private; the base init also calls this
     * override.
     */
    private var viewCache2: HashMap<Int, View?>? = null

    override fun findCachedView(resId: Int): View? {
        if (viewCache2 == null) {
            viewCache2 = HashMap()
        }
        var view = viewCache2!![resId]
        if (view == null) {
            view = findViewById(resId)
            viewCache2!![resId] = view
        }
        return view
    }
}
