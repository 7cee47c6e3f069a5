/*
 * Behaves exactly like RecyclerView's DefaultItemAnimator; its two change-animation callbacks only
 * pass through to the parent implementation and add no behaviour.
 */
package com.dorsavex.module.live.room.im.animator

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class IMItemAnimator : DefaultItemAnimator() {

    override fun onChangeStarting(item: RecyclerView.ViewHolder, oldItem: Boolean) {
        super.onChangeStarting(item, oldItem)
    }

    override fun onChangeFinished(item: RecyclerView.ViewHolder, oldItem: Boolean) {
        super.onChangeFinished(item, oldItem)
    }
}
