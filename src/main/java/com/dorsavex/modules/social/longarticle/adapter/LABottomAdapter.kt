/*
 * Supplies a single vlayout row that hosts a nested three-column grid of CardAdapter tiles built
 * from the given items.
 */
package com.dorsavex.modules.social.longarticle.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.i
import com.dorsavex.m.app.client.api.model.RecommendItem
import com.dorsavex.module.social.R
import com.milania.common.adapter.holder.RecyclerHolder

class LABottomAdapter(private val items: List<RecommendItem>?) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateLayoutHelper(): LayoutHelper {
        return i()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The row is always counted, so null or empty items hide it rather than remove it.
        if (items.isNullOrEmpty()) {
            holder.itemView.visibility = View.GONE
        } else {
            holder.itemView.visibility = View.VISIBLE
            val rvCard = holder.itemView.findViewById<RecyclerView>(R.id.rv_bottom_card)
            // Each bind builds a new grid manager and a new CardAdapter around the same items
            // list.
            rvCard.layoutManager =  GridLayoutManager(rvCard.context, 3)
            rvCard.adapter = CardAdapter(rvCard.context, items)
        }
    }

    /**
     * The inflated layout must contain rv_bottom_card, which onBindViewHolder looks up to host the
     * grid.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.yit_social_la_item_bottom, parent, false)
        return RecyclerHolder.getViewHolder(view)
    }

    override fun getItemCount(): Int {
        return 1
    }
}
