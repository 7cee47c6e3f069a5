/*
 * Supplies a vlayout DelegateAdapter section that holds at most one divider row, inflated from
 * item_v_divider and bound to the single ArticleDividerVM given at construction. Visibility is a
 * flag read by getItemCount, so hiding reports zero rows while the adapter stays in place.
 */
package com.milania.common.adapter.divider

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.j
import com.milania.common.R

class VDividerAdapter(val dividerVM: ArticleDividerVM) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateLayoutHelper(): LayoutHelper {
        return j()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_v_divider, parent, false)
        return ArticleDividerHolder(view)
    }

    override fun getItemCount(): Int {
        // Visible gives one row and hidden gives none, so a bound position is always 0.
        return if (isVisible) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other type is skipped without binding.
        if (holder is ArticleDividerHolder) {
            holder.bindData(dividerVM)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The same view type is returned for every position.
        return 1
    }

    /**
     * Starts true, so a new adapter shows its divider until setVisible(false).
     */
    private var isVisible = true

    fun setVisible(visible: Boolean) {
        isVisible = visible
        // The refresh makes the parent re-read getItemCount, which adds or drops the row; it runs
        // even when the flag is unchanged.
        notifyDataSetChanged()
    }
}
