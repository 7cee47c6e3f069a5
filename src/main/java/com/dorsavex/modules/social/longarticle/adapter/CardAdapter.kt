/*
 * Turns a list of RecommendItem into image tiles. Each tile loads its imageUrl and, when tapped,
 * opens the discover page for its domainId. Every row uses the same view type and the same
 * bottom-card item layout.
 */
package com.dorsavex.modules.social.longarticle.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.dorsavex.m.app.client.api.model.RecommendItem
import com.dorsavex.module.social.R
import com.milania.common.adapter.RecyclerAdapter
import com.milania.common.adapter.holder.RecyclerHolder
import com.milania.common.image.ImageLoader
import com.milania.navigator.Router

class CardAdapter(context: Context, imageList: List<RecommendItem>) : RecyclerAdapter<RecommendItem>(context, imageList) {

    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        ImageLoader.loadImage(holder.itemView.findViewById<ImageView>(R.id.iv_bottom_card_content), itemData[position].imageUrl)
        // A new listener is set on each bind and captures the position and holder passed in. On
        // click it reads the item at that position and sends domainId as a string parameter.
        holder.itemView.setOnClickListener(ItemClickListener(position, holder))
    }

    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
        return mLayoutInflater.inflate(R.layout.yit_social_la_item_bottom_card, parent, false)
    }

    override fun getItemViewType(position: Int): Int {
        return 1
    }

    inner class ItemClickListener(private val position : Int, private val holder: RecyclerHolder) : View.OnClickListener {
        override fun onClick(v: View?) {
            val request = Router.build("/social/discover")
            request.withParam("domainId", itemData[position].domainId.toString())
            request.navigate(holder.itemView.context)
        }
    }
}
