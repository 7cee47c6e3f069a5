/*
 * Deletes one post and reports the outcome with toasts. delete() asks the user to confirm through
 * the activity's dialog, and send() posts lifePost.delUgc with the post id. The listener is called
 * only when the server answers true.
 */
package com.dorsavex.lib.modules.topic.widgets

import android.content.Context
import com.dorsavex.m.app.client.api.request.LifePost_DelUgc
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.m.app.client.api.resp.Api_LIFEPOST_TopicPostInfo_Node
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.base.BaseActivity
import com.milania.common.utils.ToastUtils

/**
 * Deletes the user's own post from a topic list: asks first, then sends lifePost.delUgc and tells
 * the listener once the server has removed it.
 */
class PostDeleteHelper(private val context: Context) {

    interface OnDeleteListener {
        fun onDeleted()
    }

    fun delete(post: Api_LIFEPOST_TopicPostInfo_Node, listener: OnDeleteListener) {
        // A context that is not a BaseActivity cannot show the dialog, so the request is sent at
        // once without asking.
        val activity = context as? BaseActivity
        if (activity == null) {
            send(post.postId, listener)
            return
        }
        activity.showConfirmDialog("", "确定删除这条帖子吗？", "删除", { send(post.postId, listener) }, "取消", null)
    }

    private fun send(postId: Int, listener: OnDeleteListener) {
        ApiClient.request(LifePost_DelUgc(postId), object : ApiCallback<Api_BoolResp>() {
            override fun onSuccess(result: Api_BoolResp?) {
                // A null response or a false value counts as a failure, and the listener is not
                // called.
                if (result != null && result.value) {
                    ToastUtils.show(context, "已删除")
                    listener.onDeleted()
                } else {
                    ToastUtils.show(context, "删除失败，请重试")
                }
            }

            override fun onFailure(msg: SimpleMsg?) {
                // Shows the server's message when there is one, otherwise the same generic failure
                // text.
                ToastUtils.show(context, msg?.content ?: "删除失败，请重试")
            }
        })
    }
}
