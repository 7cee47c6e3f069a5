/*
 * Lists recommended posts, each with a thumbnail, title, single-line tags and a video marker. A
 * tap opens the post's link, and clicks and impressions are reported to SAStat. PostItem is an
 * inner class so its handlers can read the adapter's topicId and tagType. initView looks up the
 * child views once per holder and caches them in the four fields. bind fills those views from the
 * post node and replaces the click listener each time, because a holder is reused for other posts.
 */
package com.dorsavex.lib.modules.article.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.j
import com.dorsavex.lib.modules.post.R
import com.dorsavex.m.app.client.api.resp.Api_LIFEPOST_RecommendPost_Node
import com.milania.common.adapter.CommonVLayoutRcvAdapter
import com.milania.common.adapter.item.AdapterItemImpl
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.common.widgets.ScaleSelectableRoundImageView
import com.milania.common.widgets.YitTagsView
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils

/**
 * 相关推荐
 */
class RecommendPostAdapter(
    private val topicId: String? = null,
    private val tagType: String? = null
) : CommonVLayoutRcvAdapter<Api_LIFEPOST_RecommendPost_Node>() {
    override fun createItem(`object`: Any?): AdapterItemImpl<Api_LIFEPOST_RecommendPost_Node> {
        return PostItem()
    }

    override fun createLayoutHelper(): LayoutHelper {
        return j()
    }

    inner class PostItem : AdapterItemImpl<Api_LIFEPOST_RecommendPost_Node>() {
        /**
         * These four fields are filled by initView and stay null until it runs, or if the layout
         * lacks the id.
         */
        var iv_article_post_img: ScaleSelectableRoundImageView? = null
        var tv_article_post_title: TextView? = null
        var wgt_article_tags: YitTagsView? = null
        var iv_video: ImageView? = null

        override fun getLayoutResId(): Int {
            return R.layout.item_article_recommend_post
        }

        override fun initView(view: View?) {
            super.initView(view)
            iv_article_post_img = view?.findViewById(R.id.iv_article_post_img)
            tv_article_post_title = view?.findViewById(R.id.tv_article_post_title)
            wgt_article_tags = view?.findViewById(R.id.wgt_article_tags)
            iv_video = view?.findViewById(R.id.iv_video)
            // Tags are limited to a single line once, when the view is set up, not on each bind.
            wgt_article_tags?.setSingleLine(true)
        }

        override fun bind(post: Api_LIFEPOST_RecommendPost_Node?, position: Int) {
            tv_article_post_title?.text = post?.title
            // A post without a thumb gives a null URL, which is passed to ImageLoader together
            // with the loading placeholder.
            val url = post?.thumb?.url
            ImageLoader.displayImage(iv_article_post_img, url, R.drawable.ic_loading_default)
            wgt_article_tags?.renderTags(post?.tagBriefs!!)
            // A post without a link gets its click listener removed, so a reused row cannot open
            // the previous post's link.
            if (!StringUtils.isEmpty(post?.linkUrl)) {
                view.setOnClickListener {
                    // The lambda captures this bind's post, so the link it opens is the one that
                    // was current when the row was bound.
                    Navigator.open(context, post?.linkUrl)

                    // The click event carries the topic id and the target URL. It is reported only
                    // for the EVERYDAY_NEW and MUST_BUY_LIST tag types, after navigation has been
                    // started.
                    val more = SAStat.EventMore
                        .build()
                        .putKv("event_topic_id",topicId).putKv("event_target_url",post?.linkUrl)
                    if ("EVERYDAY_NEW" == tagType || "MUST_BUY_LIST" == tagType) {
                        SAStat.clickView(
                            view,
                            "e_2021122721593354",
                            more
                        )
                    }
                }
            } else {
                view.setOnClickListener(null)
            }
            // The video marker shows only when the post has head video info; otherwise it is
            // removed from layout.
            iv_video?.visibility = if (null != post?.headVideoInfo) View.VISIBLE else View.GONE

            // The exposure event is sent on every bind call under the same tagType filter, so a
            // row that is bound again reports again.
            val more = SAStat.EventMore
                .build()
                .putKv("event_topic_id",topicId).putKv("event_target_url",post?.linkUrl)
            if ("EVERYDAY_NEW" == tagType || "MUST_BUY_LIST" == tagType) {
                SAStat.exposeView(
                    view,
                    "e_2021122722001318",
                    more
                )
            }
        }
    }
}
