/*
 * Shows an article's like count and one row of liker avatars, with as many avatars as fit the
 * screen width. Construction inflates the like layout in vertical order and keeps the content
 * block and both dividers as fields. Each call to bindLikes rebuilds the avatar row from scratch.
 * It shows the content block only when the liker list is not empty. When there are more likers
 * than slots, the last slot holds a more indicator instead of an avatar.
 */
package com.dorsavex.lib.modules.article.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.lib.modules.post.R
import com.dorsavex.m.app.client.api.resp.Api_LIFEPOST_PostLikeInfo_Node
import com.milania.common.image.ImageLoader
import com.milania.utils.DisplayUtils
import com.milania.utils.StringUtils

/**
 * 文章点赞组件
 */
class ArticleLikeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?= null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * These are public fields. bindLikes only toggles contentView and never changes the two
     * dividers.
     */
    val contentView: View
    val topDividerView: View
    val bottomDividerView: View
    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.item_article_like, this, true)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        contentView = findViewById(R.id.ll_like_content)
        topDividerView = findViewById(R.id.line_like_top)
        bottomDividerView = findViewById(R.id.line_like_bottom_divider)
    }

    fun bindLikes(likeCount:Long, entities : List<Api_LIFEPOST_PostLikeInfo_Node>?) {
        if (!StringUtils.isEmptyList(entities)) {
            // A negative like count is shown as 0.
            val count = if(likeCount < 0) 0 else likeCount
            val authorText: TextView = findViewById(R.id.tv_article_likeinfo)
            authorText.text = "赞 $count"
            // Clearing the row first stops repeated binds from stacking avatars.
            findViewById<LinearLayout>(R.id.ll_article_like_list).removeAllViews()
            // The number of slots is the display width minus 110dp, divided by 30dp per avatar,
            // using integer division. For example, at 1080px wide and density 3, (1080 - 330) / 90
            // gives 8 slots.
            val maxNum = (DisplayUtils.getDisplayWidth() - DisplayUtils.dip2px(110f)) / DisplayUtils.dip2px(30f)
            var showNum = if (entities!!.size > maxNum) {
                maxNum
            } else {
                entities.size
            }
            // With 12 likers and 8 slots, 7 avatars are drawn and the eighth slot holds the more
            // view. With exactly 8 likers, all 8 avatars are drawn and there is no more view.
            val hasMore = entities.size > maxNum
            if (hasMore) {
                showNum --
            }
            for(i in 0 until showNum) {
                // The avatar is inflated without a parent, so the layout params on its root are
                // dropped and the row's default params apply.
                val avatarView = LayoutInflater.from(context).inflate(R.layout.widget_article_like_avatar, null)
                ImageLoader.loadImage(avatarView.findViewById<ImageView>(R.id.iv_article_like_avatar),entities[i].avatar,
                        R.mipmap.img_userdef)
                findViewById<LinearLayout>(R.id.ll_article_like_list).addView(avatarView)
            }
            if (hasMore) {
                findViewById<LinearLayout>(R.id.ll_article_like_list).addView(LayoutInflater.from(context).inflate(R.layout.widget_article_like_more, null))
            }
            contentView.visibility = View.VISIBLE
        } else {
            // A null or empty list hides only the content block and leaves the dividers as they
            // are.
            contentView.visibility = View.GONE
        }
    }
}
