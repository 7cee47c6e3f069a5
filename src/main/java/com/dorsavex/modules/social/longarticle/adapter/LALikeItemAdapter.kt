/*
 * Lays out one row per liking user as a vlayout section, and binds each row through LALikeItemVH.
 */
package com.dorsavex.modules.social.longarticle.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.dorsavex.m.app.client.api.model.LikeUser
import com.dorsavex.module.social.R
import com.milania.common.utils.CollectionUtils

class LALikeItemAdapter : DelegateAdapter.Adapter<LALikeItemVH>() {
    private var items: List<LikeUser>? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        return com.alibaba.android.vlayout.i.i()
    }

    override fun getItemCount(): Int {
        // There is no empty-state row here: a null list gives zero rows.
        return if (items == null) 0 else items!!.size
    }

    /**
     * It notifies for every list, including null or empty, so the count and rows stay in step.
     */
    fun setData(items: List<LikeUser>?) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: LALikeItemVH, position: Int) {
        // The user is looked up with a null default; bind returns at once on null and leaves the
        // row as it was.
        holder.bind(CollectionUtils.get(position, items, null))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LALikeItemVH {
        return LALikeItemVH(LayoutInflater.from(parent.context).inflate(R.layout.yit_social_item_like, parent, false))
    }
}
