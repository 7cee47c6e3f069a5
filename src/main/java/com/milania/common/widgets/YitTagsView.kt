/*
 * Renders tags as inflated chips inside an auto-wrapping line group. TOPIC tags get their own
 * background, text color and a visible icon; every other tag uses the post style. setTags turns
 * plain strings into tag briefs and records the size flag, then hands off to renderTags, which
 * replaces all current children. addTag goes through the same path, so it also clears existing
 * tags.
 */
package com.milania.common.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_TAGBRIEF_TagBrief
import com.milania.common.R
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils

/**
 * Description : 话题、帖子显示标签
 */
class YitTagsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AutoSwitchLineViewGroup(context, attrs) {

    var onTagShowListener: ((String) -> Unit)? = null

    var onTagClickListener: ((String) -> Unit)? = null
    /**
     * 是否使用小号标签样式
     */
    private var small: Boolean = false

    fun setTags(tags: List<String>?, small: Boolean, singleLine: Boolean) {

        val items = mutableListOf<Api_TAGBRIEF_TagBrief>()
        try {
            tags?.forEach {
                // Only the name is filled in, so styling and clickability depend on whatever
                // tagType and linkUrl default to.
                items.add(Api_TAGBRIEF_TagBrief().apply { name = it })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Must be assigned before renderTags, because inflation reads it to choose the small or
        // regular layout.
        this.small = small
        setSingleLine(singleLine)
        renderTags(items)
    }

    fun renderTags(list: List<Api_TAGBRIEF_TagBrief>?) {
        // A null or empty list hides the whole view instead of leaving stale chips. A list whose
        // names are all empty stays visible but has no children.
        if (StringUtils.isEmptyList(list)) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        removeAllViews()
        list!!.forEach { item ->
            if (StringUtils.isEmpty(item.name)) {
                return@forEach
            }
            val v = LayoutInflater.from(context).inflate(if (small) R.layout.widget_article_tag_small else R.layout.widget_article_tag, this, false)
            val tagView = v.findViewById<TextView>(R.id.tv_article_tag)
            val tagIcon: ImageView = v.findViewById(R.id.icon_article_tag)
            tagIcon.visibility=View.GONE
            if ("TOPIC" == item.tagType) {
                v.setBackgroundResource(R.drawable.bg_article_tag_topic)
                tagView.text = item.name
                tagView.setTextColor(Color.parseColor("#679ED3"))
                tagIcon.visibility=View.VISIBLE
            } else {
                v.setBackgroundResource(R.drawable.bg_article_tag_post)
                tagView.text = item.name
                tagView.setTextColor(Color.parseColor("#94774C"))
            }

            // Tags without a link get no click listener, so onTagClickListener fires only for
            // linked tags, after navigation.
            if (!StringUtils.isEmpty(item.linkUrl)) {
                v.setOnClickListener {
                    Navigator.navigate(context, item.linkUrl)
                    onTagClickListener?.invoke(item.name)
                }
            }
            onTagShowListener?.invoke(item.name)
            addView(v)
        }
    }

    /**
     * renderTags clears all children, so this leaves exactly one TOPIC chip and drops any tags
     * shown before.
     */
    fun addTag(name: String) {
        renderTags(listOf(Api_TAGBRIEF_TagBrief().apply {
            this.name = name
            this.tagType = "TOPIC"
        }))
    }

}
