/*
 * Lays out a post's tags as a wrapping row of chips. showTags rebuilds the children from a list,
 * styles each chip by its type, and wires a tracked jump when the tag has a link. showTopicTag
 * sends a single topic name through the same path. An empty list only hides the view and leaves
 * the previous chips attached.
 */
package com.milania.common.modules.lifepost.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorsavex.m.app.client.api.model.TagBrief
import com.milania.common.R
import com.milania.common.modules.bi.BiTracker
import com.milania.common.utils.RouterUtils
import com.milania.common.widgets.AutoSwitchLineViewGroup
import com.milania.utils.ListUtils

/**
 * description: 发子标签布局
 *
 */
class PostTagsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AutoSwitchLineViewGroup(context, attrs) {

    fun showTags(tagBriefs: List<TagBrief>) {

        if (ListUtils.isEmpty(tagBriefs)) {
            visibility = View.GONE
            return
        } else {
            visibility = View.VISIBLE
        }

        // Clears chips from the previous call so that repeated calls replace them rather than
        // append.
        removeAllViews()
        tagBriefs.forEach {
            //填充
            val tagView = LayoutInflater.from(context).inflate(R.layout.widget_article_tag, this, false)
            //控件
            val tvTag = tagView.findViewById<TextView>(R.id.tv_article_tag)
            // The icon starts hidden and only the TOPIC branch shows it. Other types match no
            // branch, but their chip is still added.
            val icon = tagView.findViewById<ImageView>(R.id.icon_article_tag)
            //默认
            icon.visibility = View.GONE
            //显示
            when {
                "TOPIC" == it.type -> {
                    //话题
                    tagView.setBackgroundResource(R.drawable.bg_article_tag_topic)
                    tvTag.text = it.name
                    tvTag.setTextColor(Color.parseColor("#679ED3"))
                    icon.visibility = View.VISIBLE
                }
                "SIMPLE" == it.type || "SYSTEM" == it.type -> {
                    //普通标签
                    tagView.setBackgroundResource(R.drawable.bg_article_tag_post)
                    tvTag.text = it.name
                    tvTag.setTextColor(Color.parseColor("#94774C"))
                }
            }
            //跳转
            if (!ListUtils.isEmptyText(it.linkUrl)) {
                // Attached only when linkUrl has text. A click records the tag's spm before
                // opening the link.
                tagView.setOnClickListener { v ->
                    //埋点
                    BiTracker.trackClick(v, it.spm)
                    //跳转
                    RouterUtils.open(context, it.linkUrl)
                }
            }

            addView(tagView)
        }
    }


    /**
     * Only the name is set, so the chip gets topic styling but no click handler. It also replaces
     * any tags shown before.
     */
    fun showTopicTag(name: String) {
        val tagBrief = TagBrief()
        tagBrief.name = name
        tagBrief.type = "TOPIC"
        showTags(listOf(tagBrief))
    }
}
