/*
 * Shows recommended posts from a fixed list in a plain RecyclerView, each row with a thumbnail and
 * a title. Rows whose post has a link open it through Navigator when tapped. Every bind reads the
 * node at its position, and getItemCount returns the list's current size.
 */
package com.dorsavex.lib.modules.topic.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.lib.modules.post.R
import com.dorsavex.m.app.client.api.resp.Api_LIFEPOST_RecommendPost_Node
import com.milania.common.image.ImageLoader
import com.milania.common.widgets.ScaleSelectableRoundImageView
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils

class TopicRecPostAdapter(var context: Context, var list: List<Api_LIFEPOST_RecommendPost_Node>) :RecyclerView.Adapter<TopicRecPostAdapter.ViewItem>() {

    override fun onBindViewHolder(holder: ViewItem, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewItem {
        // Inflating against parent without attaching applies the XML layout params and leaves
        // attachment to RecyclerView.
        return ViewItem(LayoutInflater.from(context).inflate(R.layout.item_topic_info_rec_post, parent, false))
    }

    inner class ViewItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_topic_info_post_title: TextView? = itemView.findViewById(R.id.tv_topic_info_post_title)
        var iv_topic_info_post_img: ScaleSelectableRoundImageView = itemView.findViewById(R.id.iv_topic_info_post_img)

        fun bind(position:Int) {
            var node = list.get(position)
            // When thumb is null, a null url reaches the image loader along with the default
            // loading drawable.
            var thumb=node.thumb
            ImageLoader.loadWithPlaceholder(iv_topic_info_post_img,thumb?.url, R.drawable.ic_loading_default)
            tv_topic_info_post_title?.text=node.title
            // The listener is set or cleared on every bind because views are recycled; without
            // clearing it, a row with no link would keep the previous row's target.
            if (!StringUtils.isEmpty(node.linkUrl)){
                itemView.setOnClickListener {
                    Navigator.navigate(context,node.linkUrl)
                }
            } else {
                itemView.setOnClickListener(null)
            }
        }
    }
}
