/*
 * Supplies the recommended-article section of a vlayout `DelegateAdapter` list, laid out as a
 * two-lane staggered grid. `setData` stores the list, `getItemCount` reads its size, and
 * `onBindViewHolder` hands each position's article to the holder.
 */
package com.dorsavex.modules.social.longarticle.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper
import com.dorsavex.m.app.client.api.model.RecommendArticle
import com.dorsavex.module.social.R
import com.milania.common.utils.CollectionUtils
import com.milania.utils.DensityUtils

class SocialArticleRecommendAdapter : DelegateAdapter.Adapter<SocialArticleRecommendVH>() {

    override fun onCreateLayoutHelper(): LayoutHelper {
        return StaggeredGridLayoutHelper().apply {
            // 5dp between the two columns and 15dp between rows, with 10dp side padding.
            hGap = DensityUtils.dp(5.0F)
            vGap = DensityUtils.dp(15.0F)
            paddingLeft = DensityUtils.dp(10f)
            paddingRight = DensityUtils.dp(10f)
            paddingBottom = DensityUtils.dp(0f)
            lane = 2
        }
    }

    private var items: List<RecommendArticle>? = null

    /**
     * A null list counts as an empty section.
     */
    override fun getItemCount() = items?.size ?: 0

    /**
     * This only swaps the reference and does not notify the adapter; the list redraws only when a
     * refresh is triggered elsewhere.
     */
    fun setData(items: List<RecommendArticle>?) {
        this.items = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialArticleRecommendVH {
        return SocialArticleRecommendVH(LayoutInflater.from(parent.context).inflate(R.layout.yit_social_item_recomment, parent, false))
    }

    override fun onBindViewHolder(holder: SocialArticleRecommendVH, position: Int) {
        // Null is the default given to `getOrDefault`, so the holder's `bind` may receive null.
        holder.bind(CollectionUtils.getOrDefault(position, items, null))
    }
}
