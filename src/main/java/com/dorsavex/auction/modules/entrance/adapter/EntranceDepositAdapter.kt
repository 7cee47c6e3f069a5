/*
 * A one-row vlayout section for the auction entrance deposit card, inflated from a layout
 * resource. On bind, the view model and the optional click listeners and action callback are
 * passed to EntranceDepositHolder. The two exposure callbacks are not given to the holder. The
 * adapter fires them itself each time the row is attached to the window.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.j
import com.dorsavex.auction.R
import com.milania.common.utils.ViewUtils

class EntranceDepositAdapter (
    val depositVM: EntranceDepositVM,
    private val depositClickListener: View.OnClickListener?,
    private val ruleClickListener: View.OnClickListener?,
    private val depositExposeCallback: ViewUtils.ViewCallback?,
    private val rightsExposeCallback: ViewUtils.ViewCallback?,
    private val holderCallback: DepositActionCallback?) : DelegateAdapter.Adapter<EntranceDepositHolder>() {

    override fun onBindViewHolder(holder: EntranceDepositHolder, position: Int) {
        // All listeners are nullable and are passed through unchanged, so the holder must handle
        // null for each of them.
        holder.bind(depositVM, depositClickListener, ruleClickListener, holderCallback)
    }

    override fun onCreateLayoutHelper(): LayoutHelper = j()

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): EntranceDepositHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.yit_auction_item_auction_deposit,
            parent, false)
        return EntranceDepositHolder(view)
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        // The single row always reports this constant view type.
        return 7
    }

    /**
     * This runs on every attach, not only the first one, so scrolling the row out and back in
     * fires both exposure callbacks again.
     */
    override fun onViewAttachedToWindow(holder: EntranceDepositHolder) {
        super.onViewAttachedToWindow(holder)
        depositExposeCallback?.onViewAttached()
        rightsExposeCallback?.onViewAttached()
    }
}
