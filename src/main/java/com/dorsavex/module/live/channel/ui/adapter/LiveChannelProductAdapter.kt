/*
 * Shows product summaries as cards of one fixed width, which is computed once from the display
 * width. setData keeps the last non-empty list, and each created card has its width overwritten
 * with that value.
 */
package com.dorsavex.module.live.channel.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_SpuSimpleInfo
import com.dorsavex.module.live.channel.ui.holder.LiveChannelProductVH
import com.dorsavex.modules.yit_live.R
import com.milania.common.utils.CollectionUtils
import com.milania.utils.DisplayUtils

class LiveChannelProductAdapter : RecyclerView.Adapter<LiveChannelProductVH>() {

    private var data: List<Api_NodePRODUCT_SpuSimpleInfo>? = null
    /**
     * Display width minus dpToPx(40f), divided by 3.5 and truncated; for example, with 1080 and
     * 120 pixels this gives 960 / 3.5 = 274.28, so 274.
     */
    private val itemWidth = ((DisplayUtils.getDisplayWidth() - DisplayUtils.dpToPx(40f))/3.5f).toInt()

    override fun onBindViewHolder(holder: LiveChannelProductVH, position: Int) {
        holder.bind(CollectionUtils.getOrDefault(position, data, null))
    }

    override fun getItemCount() = data?.size ?: 0

    /**
     * A null or empty list is ignored and the previous products stay; a non-empty list replaces
     * them without a change notification.
     */
    fun setData(data: List<Api_NodePRODUCT_SpuSimpleInfo>?) {
        if (CollectionUtils.isEmpty(data)) {
            return
        }
        this.data = data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveChannelProductVH {
        return LiveChannelProductVH(LayoutInflater.from(parent.context).inflate(R.layout.yit_live_channel_product, parent, false)
                .apply {
                    if (layoutParams == null) {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                    // The width is forced to itemWidth on every created card, whatever the layout
                    // file declares, while the height keeps its inflated value.
                    layoutParams.width = itemWidth
                })
    }

}
