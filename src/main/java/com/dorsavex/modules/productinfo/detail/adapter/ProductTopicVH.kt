/*
 * Hands the related topic list and the item click listener to the TopicView.
 */
package com.dorsavex.modules.productinfo.detail.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_RelatedTopicsList
import com.dorsavex.modules.productinfo.R
import com.dorsavex.modules.productinfo.widget.TopicView

class ProductTopicVH(view: View) : RecyclerView.ViewHolder(view) {
    val topicView = itemView.findViewById<TopicView>(R.id.topic_view)

    fun bind(list: List<Api_NodePRODUCT_RelatedTopicsList?>?, listener: TopicView.TopicItemClickListener?) {
        topicView.topicItemClickListener = listener
        // The unchecked cast only changes the element type; null elements still reach setData
        // unchanged.
        @Suppress("UNCHECKED_CAST")
        topicView.setData(list as List<Api_NodePRODUCT_RelatedTopicsList>?)
    }
}
