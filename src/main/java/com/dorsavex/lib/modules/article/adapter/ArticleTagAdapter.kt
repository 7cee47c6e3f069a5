/*
 * Lays out an article's tag briefs in a YitTagsView and reports tag clicks and tag exposures to
 * SAStat for two topic list types. The adapter's topicId and tagType are handed to each TagItem
 * when it is created. The listeners set up in createView capture those values, so a view keeps
 * reporting for the adapter that built it. bind only sets the line padding and renders the tags
 * again; the listeners are attached once for each created view.
 */
package com.dorsavex.lib.modules.article.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.j
import com.dorsavex.lib.modules.article.viewmodel.ArticleTagVM
import com.milania.common.adapter.CommonVLayoutRcvAdapter
import com.milania.common.adapter.item.AdapterItemImpl
import com.milania.common.utils.SAStat
import com.milania.common.widgets.YitTagsView
import com.milania.utils.DisplayUtils

class ArticleTagAdapter(
    private val layoutHelper: LayoutHelper? = null,
    private val topicId: String? = null,
    private val tagType: String? = null
) : CommonVLayoutRcvAdapter<ArticleTagVM>() {
    override fun createItem(`object`: Any?): AdapterItemImpl<ArticleTagVM> {
        return TagItem(topicId,tagType)
    }

    override fun createLayoutHelper(): LayoutHelper {
        // A layout helper passed to the constructor wins; when none is given, a default one is
        // built.
        return layoutHelper as? LayoutHelper ?: j()
    }

    private class TagItem(
        private val topicId: String?,
        private val tagType: String?
    ) : AdapterItemImpl<ArticleTagVM>() {
        override fun bind(articleTagVM: ArticleTagVM, position: Int) {
            // createView below returns a YitTagsView; if the view were of another type, nothing
            // would be rendered.
            if (view is YitTagsView) {
                (view as YitTagsView).apply {
                    setLinePadding(DisplayUtils.dp2px(10F))
                    renderTags(articleTagVM.tagBriefs)
                }
            }
        }

        override fun createView(context: Context?, parent: ViewGroup?): View {
            return YitTagsView(context!!).apply {
                // des is the value the tags view passes for the clicked tag. It is sent with the
                // topic id, and the event is reported only when tagType is EVERYDAY_NEW or
                // MUST_BUY_LIST, so other adapters build the payload but send nothing.
                onTagClickListener = { des ->
                    val more = SAStat.EventMore
                        .build()
                    more.putKv("event_text_describe", des)
                    more.putKv("event_topic_id",topicId)
                    if ("EVERYDAY_NEW" == tagType || "MUST_BUY_LIST" == tagType) {
                        SAStat.clickView(
                            this,
                            "e_2021120620505883",
                            more
                        )
                    }
                }
                // Exposure reporting uses the same payload and the same tagType filter as the
                // click handler, under its own event id.
                onTagShowListener = { des ->
                    val more = SAStat.EventMore
                        .build()
                    more.putKv("event_text_describe", des)
                    more.putKv("event_topic_id",topicId)
                    if ("EVERYDAY_NEW" == tagType || "MUST_BUY_LIST" == tagType) {
                        SAStat.exposeView(
                            this,
                            "e_2021120621203014",
                            more
                        )
                    }
                }
            }
        }
    }
}
