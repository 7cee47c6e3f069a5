/*
 * Supplies a single static title row (the recommend-title layout) as one section of a vlayout
 * `DelegateAdapter` list. Binding does nothing, because the inflated layout needs no data.
 */
package com.dorsavex.modules.social.longarticle.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.dorsavex.module.social.R

class LARecommendTitleAdapter() : DelegateAdapter.Adapter<LARecommendTitleVH>() {

    override fun onCreateLayoutHelper(): LayoutHelper {
        return com.alibaba.android.vlayout.i.i()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LARecommendTitleVH {
        return LARecommendTitleVH(LayoutInflater.from(parent.context).inflate(R.layout.yit_social_recommend_title_layout, parent, false))
    }

    override fun onBindViewHolder(holder: LARecommendTitleVH, position: Int) {
    }

    /**
     * This section always holds exactly one row.
     */
    override fun getItemCount() = 1
}
