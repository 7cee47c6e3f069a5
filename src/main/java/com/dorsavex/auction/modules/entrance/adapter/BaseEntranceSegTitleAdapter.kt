/*
 * Base for single-row section-title adapters laid out by vlayout, giving subclasses a helper that
 * builds a plain title view.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.milania.utils.DisplayUtils

abstract class BaseEntranceSegTitleAdapter<T : RecyclerView.ViewHolder> : DelegateAdapter.Adapter<T>() {

    override fun onCreateLayoutHelper(): LayoutHelper = com.alibaba.android.vlayout.i.j()

    override fun getItemCount(): Int = 1

    /**
     * Builds the TextView in code: the color resource is resolved against the parent's context,
     * the width is full, the height wraps, and the 12dp side margins are converted to pixels. Text
     * and size are left to the caller.
     */
    protected fun createTitleView(parent: ViewGroup, @ColorRes colorRes: Int): TextView =
        AppCompatTextView(parent.context).apply {
            setTextColor(ContextCompat.getColor(parent.context, colorRes))
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(DisplayUtils.dp2Px(12f), 0, DisplayUtils.dp2Px(12f), 0)
            }
        }

}
