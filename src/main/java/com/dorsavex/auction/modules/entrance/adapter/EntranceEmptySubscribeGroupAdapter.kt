/*
 * Single-row vlayout adapter for a static empty-subscription reminder. It inflates the row from
 * its view binding and binds no data.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.dorsavex.auction.databinding.YitAuctionEntranceEmptySuscribeReminderBinding

class EntranceEmptySubscribeGroupAdapter : DelegateAdapter.Adapter<EntranceEmptySubscribeGroupViewHolder>() {

    override fun onCreateLayoutHelper(): com.alibaba.android.vlayout.LayoutHelper {
        return com.alibaba.android.vlayout.i.j()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntranceEmptySubscribeGroupViewHolder {
        val binding = YitAuctionEntranceEmptySuscribeReminderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EntranceEmptySubscribeGroupViewHolder(binding.getRoot())
    }

    /**
     * Nothing to bind: the reminder layout shows fixed content.
     */
    override fun onBindViewHolder(holder: EntranceEmptySubscribeGroupViewHolder, position: Int) {

    }

    /**
     * The count is always one, so the reminder appears whenever this adapter is among the
     * delegates.
     */
    override fun getItemCount(): Int {
        return 1
    }
}
