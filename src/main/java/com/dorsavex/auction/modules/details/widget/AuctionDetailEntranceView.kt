/*
 * Shows a full-width bar that links from an auction detail screen either into the auction activity
 * or to the auction home, depending on the activity state. bindData picks one of two layouts: for
 * INIT and BIDDING the container wraps its content, the activity name fills the description, and
 * its width is capped once the views have been measured; for FINISHED the container has a fixed
 * width, the labels are fixed, and a tap opens the home page. The click listeners are nested
 * classes, so each bind replaces the container's previous listener.
 */
package com.dorsavex.auction.modules.details.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dorsavex.auction.AuctionNavigator
import com.dorsavex.auction.databinding.YitAuctionLayoutDetailEntranceViewBinding
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_AuctionActivityDetailInfo
import com.milania.utils.DensityUtils
import com.milania.common.utils.SafeClickListener

class AuctionDetailEntranceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with this as the parent attaches the layout's views directly under this
     * FrameLayout.
     */
    private val binding = YitAuctionLayoutDetailEntranceViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // This sets a default height of 30dp at construction; a parent that adds the view with its
        // own params replaces it.
        layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(30f))
    }

    /**
     * Only the states INIT, BIDDING and FINISHED change anything, so a null info or any other
     * state leaves the previous texts, widths and listener in place.
     */
    fun bindData(data: Api_AUCTIONCLIENT_AuctionActivityDetailInfo) {
        val layoutParams = binding.clEntranceContainer.layoutParams
        when (data.auctionActivityBaseInfo?.activityState) {
            "INIT", "BIDDING" -> {
                // The width cap is computed in a posted block so that the arrow, the title and the
                // root already have measured widths; before layout they would read as 0.
                binding.tvEntranceDesc.post {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    val nextIconLayoutParams =
                        binding.itvNext.layoutParams as ViewGroup.MarginLayoutParams
                    val entranceTextLayoutParams =
                        binding.tvEntrance.layoutParams as ViewGroup.MarginLayoutParams
                    val entranceDescTextLayoutParams =
                        binding.tvEntranceDesc.layoutParams as ViewGroup.MarginLayoutParams

                    // Space left for the description beside the arrow and the title
                    val maxWidth = binding.root.width -
                            binding.itvNext.width - nextIconLayoutParams.marginEnd -
                            binding.tvEntrance.width - entranceTextLayoutParams.marginEnd -
                            entranceDescTextLayoutParams.marginStart -
                            entranceDescTextLayoutParams.marginEnd
                    entranceDescTextLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding.tvEntranceDesc.maxWidth = maxWidth
                }
                binding.tvEntrance.text = "进入会场"
                binding.tvEntranceDesc.text = data.auctionActivityBaseInfo?.amActivityName
                // The listener keeps a reference to this data object, so the id it opens comes
                // from the most recent bind in these states.
                binding.clEntranceContainer.setOnClickListener(OpenAuctionClickListener(data))

            }
            "FINISHED" -> {
                // FINISHED uses a fixed 213dp width, and the description width is set to 0 instead
                // of WRAP_CONTENT, replacing what the INIT/BIDDING branch set.
                layoutParams.width = DensityUtils.dp2px(213f)
                val entranceDescTextLayoutParams =
                    binding.tvEntranceDesc.layoutParams as ViewGroup.MarginLayoutParams
                entranceDescTextLayoutParams.width = 0
                binding.tvEntrance.text = "进入拍卖主页"
                binding.tvEntranceDesc.text = "更多进行中拍卖"
                binding.clEntranceContainer.setOnClickListener(AuctionHomeClickListener())
            }
        }
    }

    /**
     * Opens the auction activity named in the bound info; nothing happens when the base info or
     * its id is null.
     */
    class OpenAuctionClickListener(private val info: Api_AUCTIONCLIENT_AuctionActivityDetailInfo) :
        SafeClickListener() {
        override fun onSafeClick(v: View) {
            info.auctionActivityBaseInfo?.amActivityId?.let {
                // The id goes through toInt() before navigation.
                AuctionNavigator.openAuctionActivity(v.context, it.toInt(), true)
            }
        }
    }

    /**
     * Holds no data and always opens the auction home from the clicked view's context.
     */
    class AuctionHomeClickListener : SafeClickListener() {
        override fun onSafeClick(v: View) {
            AuctionNavigator.openAuctionHome(v.context)
        }
    }
}
