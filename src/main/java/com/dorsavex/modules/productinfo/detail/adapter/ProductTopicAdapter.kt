package com.dorsavex.modules.productinfo.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.j
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_RelatedTopicsList
import com.dorsavex.modules.productinfo.R
import com.dorsavex.modules.productinfo.widget.TopicView
import com.milania.common.utils.CollectionUtils

/**
 * Shows a single topic row, only when the topic list is non-empty.
 */
class ProductTopicAdapter : DelegateAdapter.Adapter<ProductTopicVH>() {
    private var topics: List<Api_NodePRODUCT_RelatedTopicsList?>? = null
    /**
     * The holder that the topics were last bound to: a later bind of that holder is skipped, while
     * a new holder, or any holder after setData, is bound.
     */
    private var boundHolder: ProductTopicVH? = null
    /**
     * This is read only when a holder is bound, so set it before the row is bound.
     */
    var topicClickListener: TopicView.TopicItemClickListener? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        return j()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductTopicVH {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.yit_product_topic_layout, parent, false)
        return ProductTopicVH(view)
    }

    override fun onBindViewHolder(holder: ProductTopicVH, position: Int) {
        // 数据只绑定一次，后续刷新跳过
        if (boundHolder === holder) return
        boundHolder = holder

        holder.bind(topics, topicClickListener)
    }

    override fun getItemCount(): Int {
        // A null or empty list gives no row.
        return if (CollectionUtils.isEmpty(topics)) 0 else 1
    }

    fun setData(data: List<Api_NodePRODUCT_RelatedTopicsList>?) {
        topics = data
        boundHolder = null
    }
}
