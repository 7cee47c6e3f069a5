/*
 * A toolbar button that shows a share count, opens the share flow when tapped, and reports
 * successful shares to the server. On click it loads a page config for the link and passes it to
 * ShareDataCallbacks.share with this view as the listener. Only onSuccess reacts: it calls
 * PostShareApi.share, and when that request succeeds it raises, redraws and reports the count.
 * Call bindShare before any tap, because it sets spuId, callback and the click listener.
 */
package com.dorsavex.lib.modules.topic.widgets.toolsview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dorsavex.lib.modules.post.R
import com.dorsavex.lib.modules.post.api.PostShareApi
import com.dorsavex.m.app.client.api.resp.Api_SHARE_PageConfig
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.milania.common.helper.share.ShareDataCallbacks
import com.milania.common.share.platform.ShareHelper

class ToolsPostShareView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseToolsView(context, attrs, defStyleAttr), ShareHelper.ShareListener {

    /**
     * The local count that later shares add to, so it must match what setCount2 last drew.
     */
    private var shareCount = 0
    private var spuId: Int = 0
    private var callback: ((count: Int) -> Unit)? = null

    init {
        setupView(20, R.drawable.icon_post_share_gray, R.drawable.icon_post_share_gray, "#999999")
        setTitle("分享")
    }

    /**
     * Changes only the shown count; spuId, callback and the click listener stay as they are.
     */
    fun updateShareCount(shareCount: Int) {
        this.shareCount = shareCount
        setCount2(shareCount)
    }

    override fun onStart(platform: String) {
    }

    override fun onSuccess(platform: String) {
        PostShareApi.share(spuId.toString(), platform).enqueue(object : ApiCallback2<Boolean?>() {
            override fun onSuccess(result: Boolean?) {
                // Adds one for each reported server success, whatever the returned Boolean is; for
                // example, 5 becomes 6, and the callback receives 6.
                shareCount++
                setCount2(shareCount)
                callback?.invoke(shareCount)
            }
        })
    }

    override fun onFail(platform: String) {
    }

    override fun onCancel(platform: String) {
    }

    fun bindShare(shareCount: Int, link: String, spuId: Int, callback: (count: Int) -> Unit) {
        this.shareCount = shareCount
        this.spuId = spuId
        this.callback = callback
        setCount2(shareCount)

        // Each bindShare call replaces the earlier listener, so the latest link is the one shared.
        setOnClickListener { v: View? ->
            ShareDataCallbacks.loadPageConfig(link, object : ShareDataCallbacks.PageConfigCallback {
                override fun onPageSuccess(api: Api_SHARE_PageConfig?) {
                    ShareDataCallbacks.share(context, api, this@ToolsPostShareView)
                }

            })
        }
    }

}
