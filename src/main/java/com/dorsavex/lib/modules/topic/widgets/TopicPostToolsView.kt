/*
 * Shows the share, comment and collect buttons for one topic post. The layout is inflated once in
 * init. bind then hands each child widget its count and the post id. Share and collect changes are
 * written back onto the post, while the comment widget gets no callback.
 */
package com.dorsavex.lib.modules.topic.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dorsavex.lib.modules.post.R
import com.dorsavex.lib.modules.topic.widgets.toolsview.BaseToolsView
import com.dorsavex.lib.modules.topic.widgets.toolsview.ToolsPostCollectView
import com.dorsavex.lib.modules.topic.widgets.toolsview.ToolsPostCommentView
import com.dorsavex.lib.modules.topic.widgets.toolsview.ToolsPostShareView
import com.dorsavex.m.app.client.api.resp.Api_LIFEPOST_TopicPostInfo_Node

class TopicPostToolsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.item_topic_post_tools, this, true)
        // The width fills the parent and the height wraps, which applies when the view is added
        // without its own layout params.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun bind(entity: Api_LIFEPOST_TopicPostInfo_Node) {
        // The share callback stores the new share count on the post.
        findViewById<ToolsPostShareView>(R.id.wgt_topic_tools_share).bindShare(entity.shareCount, entity.linkUrl, entity.postId){ shareCount ->
            entity.shareCount = shareCount
        }
        // The comment count is widened to Long for the widget, which also gets the author's userId
        // and the "LIFEPOST" type.
        findViewById<ToolsPostCommentView>(R.id.wgt_topic_tools_comment).bind(entity.commentCount.toLong(), entity.postId, entity.userId, "LIFEPOST")
        // Collect uses the "LIFE_POST_TOPIC_TALK" type. Its listener stores the new state on the
        // post and narrows the count back to Int.
        findViewById<ToolsPostCollectView>(R.id.wgt_topic_tools_collect).bind(entity.collectCount.toLong(), entity.isCollect,
                entity.postId, "LIFE_POST_TOPIC_TALK", object : BaseToolsView.OnStateChangeListener {
            override fun onStateChanged(isCollect: Boolean, count: Long) {
                entity.isCollect = isCollect
                entity.collectCount = count.toInt()
            }
        })
    }
}
