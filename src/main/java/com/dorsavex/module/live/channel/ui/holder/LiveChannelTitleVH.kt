/*
 * Shows a section title, but only when the item view itself is a TextView.
 */
package com.dorsavex.module.live.channel.ui.holder

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class LiveChannelTitleVH (view: View) : RecyclerView.ViewHolder(view) {
    private val titleView: TextView ?= itemView as? TextView

    fun bindTitle(title:String?) {
        // Empty input keeps the previous text.
        if(TextUtils.isEmpty(title)) return
        titleView?.text = title
    }
}
