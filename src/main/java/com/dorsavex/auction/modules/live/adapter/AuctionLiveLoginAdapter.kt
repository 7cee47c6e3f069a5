/*
 * Shows a single login prompt row in a vlayout DelegateAdapter. It sends the button tap to
 * loginBtnOnClick and reports exposure through viewExposureCallback each time the row's view
 * attaches to the window. The listener is set again on every bind, so a recycled holder always
 * calls this adapter's lambda.
 */
package com.dorsavex.auction.modules.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.j
import com.dorsavex.auction.databinding.YitAuctionItemAucLiveLoginBinding

class AuctionLiveLoginAdapter(
    val loginBtnOnClick: () -> Unit,
    val viewExposureCallback: () -> Unit
) : DelegateAdapter.Adapter<AuctionLiveLoginAdapter.AuctionLiveLoginVH>() {
    override fun onCreateLayoutHelper(): LayoutHelper {
        return j()
    }

    override fun onBindViewHolder(holder: AuctionLiveLoginVH, position: Int) {
        holder.bindClickListener()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuctionLiveLoginVH {
        val binding = YitAuctionItemAucLiveLoginBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AuctionLiveLoginVH(binding)
    }

    override fun onViewAttachedToWindow(holder: AuctionLiveLoginVH) {
        super.onViewAttachedToWindow(holder)
        // This fires on every attach, including when the row scrolls back into view.
        viewExposureCallback()
    }

    override fun getItemCount(): Int = 1

    inner class AuctionLiveLoginVH(private val itemBinding: YitAuctionItemAucLiveLoginBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bindClickListener() {
            itemBinding.loginButton.setOnClickListener {
                loginBtnOnClick()
            }
        }
    }
}
