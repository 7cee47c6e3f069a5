/*
 * Binds a lot after the base binding by laying out its desc and optional remark and showing a
 * single go-to-see button. Whether remark is empty decides whether tvDesc2 is shown and what size
 * tvDesc uses. The button reports exposure and clicks through statCallback and opens the lot's
 * auction info when it is present.
 */
package com.dorsavex.auction.modules.mine.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionItemMyAuctionProductItemBinding
import com.dorsavex.auction.modules.mine.viewmodel.MyAuctionActivityViewModel
import com.dorsavex.auction.modules.mine.viewmodel.MyAuctionFragmentViewModel
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_AuctionLotRecord
import com.milania.common.utils.SafeClickListener

class MyUnSucceedAuctionViewHolder(binding: YitAuctionItemMyAuctionProductItemBinding) : BaseMyAuctionViewHolder(binding) {
    override fun bind(lotRecord: Api_AUCTIONCLIENT_AuctionLotRecord, myAuctionActivityViewModel: MyAuctionActivityViewModel, myAuctionFragmentViewModel: MyAuctionFragmentViewModel, callback: AuctionItemCallback?, cancelBidByAgentSucceedCallback: () -> Unit, statCallback: AuctionItemStatCallback) {
        binding.anvSubscribeReminder.visibility = View.INVISIBLE
        binding.aucProductNumDivider.visibility = View.VISIBLE
        binding.tvAuctionProduct.visibility = View.VISIBLE
        binding.tvAuctionProductNum.visibility = View.VISIBLE

        super.bind(lotRecord, myAuctionActivityViewModel, myAuctionFragmentViewModel, callback, cancelBidByAgentSucceedCallback, statCallback)

        // This value is read once at bind time and captured by the click listener below. When it
        // is null, a click only records the statistic.
        val lotAuctionInfo = lotRecord.auctionLotCardInfo?.lotAuctionInfo
        // isNullOrEmpty treats a null remark and an empty remark alike, and both give the
        // single-line layout with desc at 15f.
        if (lotRecord.remark.isNullOrEmpty()) {
            binding.tvDesc2.visibility = View.GONE

            binding.tvDesc.visibility = View.VISIBLE
            // Color and size are set in both branches so tvDesc's style never depends on what an
            // earlier bind left on the view.
            binding.tvDesc.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            binding.tvDesc.textSize = 15F
            binding.tvDesc.text = lotRecord.desc
        } else {
            binding.tvDesc2.visibility = View.VISIBLE
            binding.tvDesc2.setTextColor(ContextCompat.getColor(mContext, R.color.color_C13B38))
            binding.tvDesc2.textSize = 12F
            binding.tvDesc2.text = lotRecord.remark

            binding.tvDesc.visibility = View.VISIBLE
            binding.tvDesc.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            // When a remark is present, desc shrinks to 12f to match the remark line.
            binding.tvDesc.textSize = 12F
            binding.tvDesc.text = lotRecord.desc
        }
        binding.tvGoToSee.visibility = View.VISIBLE
        statCallback.onButtonExpose(lotRecord, binding.tvGoToSee.text.toString())
        binding.tvGoToSee.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                statCallback.onButtonClick(lotRecord, binding.tvGoToSee.text.toString(), bidByAgent)
                lotAuctionInfo?.let {
                    openAuction(it)
                }
            }
        })
    }
}
