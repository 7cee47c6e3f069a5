/*
 * Adapter for a section subtitle. It builds the title view through the base adapter's
 * createTitleView with the color_666666 text colour, and it binds the same EntranceSegTitleVM to
 * every holder.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.ViewGroup
import com.dorsavex.auction.R

class EntranceSegSubTitleAdapter(private val titleVM: EntranceSegTitleVM) :
    BaseEntranceSegTitleAdapter<EntranceSegSubTitleViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EntranceSegSubTitleViewHolder {
        return EntranceSegSubTitleViewHolder(
            createTitleView(
                parent,
                R.color.color_666666
            )
        )
    }


    override fun onBindViewHolder(holder: EntranceSegSubTitleViewHolder, position: Int) {
        holder.bindTitle(titleVM)
    }
}
