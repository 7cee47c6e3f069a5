/*
 * Feeds filter groups to a RecyclerView, one row per group. Groups whose type is a color type get
 * a color chip holder, and all others get a pure text holder. Both holder kinds inflate the same
 * row layout, and the view type integer from getItemViewType is all that onCreateViewHolder uses
 * to choose between them. The item click listener is stored here and handed to each holder when it
 * is bound.
 */
package com.dorsavex.modules.filter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorsavex.modules.search.R
import com.milania.utils.DisplayUtils

class ArtworkFilterItemAdapter<T : ShopContentItem>(
    artworkFilterVMList: List<ArtworkFilterGroup<out T>>
) : RecyclerView.Adapter<BaseArtworkFilterItemViewHolder>() {

    /**
     * The owning view replaces this reference as a whole and then calls notifyDataSetChanged, and
     * the adapter keeps the caller's list itself.
     */
    var artworkFilterVMList = artworkFilterVMList
    var artworkFilterViewOnClickListener: ArtworkFilterItemClickListener? = null

    override fun onBindViewHolder(holder: BaseArtworkFilterItemViewHolder, position: Int) {
        val item = artworkFilterVMList[position]

        val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Both branches set the bottom margin because recycled holders keep the margin from their
        // previous position. With three groups, positions 0 and 1 get 35dp and position 2, the
        // last, gets 30dp.
        if (position < artworkFilterVMList.size - 1) {
            layoutParams.setMargins(
                layoutParams.leftMargin,
                layoutParams.topMargin,
                layoutParams.rightMargin,
                DisplayUtils.dpToPx(35f)
            )

        } else {
            layoutParams.setMargins(
                layoutParams.leftMargin,
                layoutParams.topMargin,
                layoutParams.rightMargin,
                DisplayUtils.dpToPx(30f)
            )

        }
        holder.itemView.layoutParams = layoutParams



        if (holder is ArtworkFilterPureTextItemViewHolder)  {
            holder.bindPureTextItems(
                item.artworkFilterType.title,
                item.artworkFilterPureTextItems,
                artworkFilterViewOnClickListener
            )
        } else if (holder is ArtworkFilterColorItemViewHolder) {
            // Only ArtworkFilterColorItem entries are kept, so any other item in a color group
            // gets no chip.
            val colorItems = ArrayList<ArtworkFilterColorItem>()
            item.artworkFilterPureTextItems.forEach {
                if (it is ArtworkFilterColorItem) {
                    colorItems.add(it)
                }
            }
            holder.bindColorItems(
                item.artworkFilterType.title,
                colorItems,
                artworkFilterViewOnClickListener
            )
        }
    }

    override fun getItemCount(): Int = artworkFilterVMList.size



    override fun getItemViewType(position: Int): Int {
        // 1 marks a color row and 0 a text row, and these values must match the check in
        // onCreateViewHolder.
        if (artworkFilterVMList[position].artworkFilterType.isColorType()) {
            return 1
        }

        return 0
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseArtworkFilterItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder = inflater
            .inflate(R.layout.yit_search_item_artwork_filter, parent, false)
            .run {

                if (viewType == 1) {
                    ArtworkFilterColorItemViewHolder(this)
                } else {
                    ArtworkFilterPureTextItemViewHolder(this)
                }

            }
        return holder
    }
}
