/*
 * Supplies a single-row grid delegate adapter that hosts a view owned elsewhere, moving that same
 * view into the holder's container on every bind.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.dorsavex.auction.R

class EntranceTabTitleAdapter(val itemView: View) : DelegateAdapter.Adapter<EntranceTabTitleAdapter.EntranceTabTitleViewHolder>() {

    override fun onCreateLayoutHelper(): LayoutHelper = GridLayoutHelper()

    override fun onBindViewHolder(holder: EntranceTabTitleViewHolder, position: Int) {
        holder.container.removeAllViews()
        (itemView.parent as? ViewGroup)?.removeView(itemView)
        holder.container.addView(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntranceTabTitleViewHolder {
        return EntranceTabTitleViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_entrance_tab_title, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        // Returns one fixed type for the row, whatever the position.
        return 13
    }

    inner class EntranceTabTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container = itemView.findViewById<ViewGroup>(R.id.fl_container)
    }
}
