/*
 * Renders one live-room card inside the horizontal live-info list. bindItem first sets margins and
 * a background from the card's place in the list. It then styles the title, action button, hint
 * and footer according to liveRoomStatus, and finally reports exposure stats. Card clicks, remind
 * clicks and stat events go out through the callbacks. Each of these events carries the position
 * captured at bind time. updateRemindButton is shared between the WARMED branch and the adapter's
 * payload path, so the button's look for a reminder is defined in one place.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionLayoutEntranceLiveInfoBinding
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_LiveRoomInfo
import com.milania.common.image.ImageLoader
import com.milania.utils.DensityUtils
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.element.BitmapImageSpan
import com.milania.common.utils.span.style.SizedTextSpan

class VenueLiveInfoItemViewHolder(private val layoutEntranceLiveInfoBinding: YitAuctionLayoutEntranceLiveInfoBinding) :
    RecyclerView.ViewHolder(layoutEntranceLiveInfoBinding.root) {

    fun bindItem(
        liveInfo: Api_NodeAUCTIONCLIENT_LiveRoomInfo,
        position: Int,
        itemCount: Int,
        venueLiveInfoItemCallback: VenueLiveInfoItemCallback,
        entranceLiveInfoStatEventCallback: LiveInfoStatCallback?
    ) {
        // The existing params object is mutated in place and reassigned below, so margins from a
        // previous bind of this recycled view are overwritten.
        val layoutParams = layoutEntranceLiveInfoBinding.rlLiveInfoContent.layoutParams as ViewGroup.MarginLayoutParams
        val backgroundRes: Int
        // A lone card gets 10dp on both sides. setMargins sets left and right and keeps the
        // current top and bottom margins.
        if (itemCount == 1) {
            layoutParams.setMargins(
                DensityUtils.dp2px(10f),
                layoutParams.topMargin,
                DensityUtils.dp2px(10f),
                layoutParams.bottomMargin
            )
            backgroundRes = R.drawable.yit_auction_bg_one_liveinfo
            layoutEntranceLiveInfoBinding.rlLiveInfoContent.layoutParams = layoutParams
        } else {
            // With several cards, gaps between cards are 2.5dp and the outer edges 10dp. For
            // example, with 3 cards, position 0 gets start 10 and end 2.5, position 1 gets 2.5 and
            // 2.5, and position 2 gets 2.5 and 10.
            if (position == 0) {
                layoutParams.marginEnd = DensityUtils.dp2px(2.5f)
                layoutParams.marginStart = DensityUtils.dp2px(10f)
                backgroundRes = R.drawable.yit_auction_bg_start_liveinfo
            } else if (position == itemCount - 1) {
                layoutParams.marginEnd = DensityUtils.dp2px(10f)
                layoutParams.marginStart = DensityUtils.dp2px(2.5f)
                backgroundRes = R.drawable.yit_auction_bg_end_liveinfo
            } else {
                layoutParams.marginEnd = DensityUtils.dp2px(2.5f)
                layoutParams.marginStart = DensityUtils.dp2px(2.5f)
                backgroundRes = R.drawable.yit_auction_bg_middle_liveinfo
            }
            layoutEntranceLiveInfoBinding.rlLiveInfoContent.layoutParams = layoutParams
        }
        // The background resource follows the same choice: one, start, end or middle.
        layoutEntranceLiveInfoBinding.root.setBackgroundResource(backgroundRes)
        layoutEntranceLiveInfoBinding.root.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                venueLiveInfoItemCallback.onLiveInfoClick(position)
                // A missing liveRoomNo is reported as an empty string rather than null.
                entranceLiveInfoStatEventCallback?.onLiveInfoClickStat(liveInfo.liveRoomNo ?: "", position)
            }
        })
        // 底部按钮
        val context = layoutEntranceLiveInfoBinding.clLiveHintBtn.context
        ImageLoader.loadDrawable(layoutEntranceLiveInfoBinding.ivLiveHint, R.drawable.ic_living_red)
        // Only WARMED and LIVING are styled. Any other status leaves the title, button, hints and
        // footer as they were from the previous bind of this view.
        when (liveInfo.liveRoomStatus) {
            "WARMED" -> {
                // The title is built as a status image followed by a space and the title text.
                // setAlignment(2) is applied to the image span.
                val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.yit_auction_ic_auction_warmed)
                layoutEntranceLiveInfoBinding.tvLiveName.text = SpanTextBuilder().also {
                    it.append(BitmapImageSpan(context, bitmap).apply { setAlignment(2) })
                    it.append(SizedTextSpan(" " + liveInfo.title))
                }.build()
                // For a warmed-up room, the button requests a reminder. The stat event sends the
                // button text as it reads at click time, which is the reminded or not-reminded
                // label.
                layoutEntranceLiveInfoBinding.tvLiveBtn.setOnClickListener(object : SafeClickListener() {
                    override fun onSafeClick(v: View) {
                        venueLiveInfoItemCallback.onRemindClick(position)
                        entranceLiveInfoStatEventCallback?.onLiveBtnClickStat(
                            layoutEntranceLiveInfoBinding.tvLiveBtn.text.toString(),
                            liveInfo.liveRoomNo ?: "", position
                        )
                    }
                })
                // Sets the button text, colour and background from isSetRemind.
                updateRemindButton(liveInfo)
                // The live-in-progress hint is hidden here. The LIVING branch makes it visible
                // again, which matters because views are recycled.
                layoutEntranceLiveInfoBinding.ivLiveHint.visibility = View.GONE
                layoutEntranceLiveInfoBinding.tvLiveHint.visibility = View.GONE
                // 底部控制
                layoutEntranceLiveInfoBinding.liveViewerNumText.text =
                    "${context.getString(R.string.yit_auction_live_notice)} | ${liveInfo.sWarmedStartTime}"
                // The footer shows the notice label and the start time, joined by " | ".
                layoutEntranceLiveInfoBinding.liveViewerNumText.setTextColor(ContextCompat.getColor(context, R.color.color_58B38E))
            }
            "LIVING" -> {
                val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.yit_auction_ic_aucton_live)
                layoutEntranceLiveInfoBinding.tvLiveName.text = SpanTextBuilder().also {
                    it.append(BitmapImageSpan(context, bitmap).apply { setAlignment(2) })
                    it.append(SizedTextSpan(" " + liveInfo.title))
                }.build()
                // While live, the button opens the room just like a card click, with no separate
                // button stat.
                layoutEntranceLiveInfoBinding.tvLiveBtn.setOnClickListener(object : SafeClickListener() {
                    override fun onSafeClick(v: View) {
                        venueLiveInfoItemCallback.onLiveInfoClick(position)
                    }
                })
                // Text, colour and background are all set here, which overrides any reminder
                // styling left from a WARMED bind.
                layoutEntranceLiveInfoBinding.tvLiveBtn.text = context.getString(R.string.yit_auction_watch_immediately)
                layoutEntranceLiveInfoBinding.tvLiveBtn.setTextColor(ContextCompat.getColor(context, R.color.color_C13B38))
                layoutEntranceLiveInfoBinding.tvLiveBtn.setBackgroundResource(R.drawable.yit_auction_bg_btn_watch_live)
                layoutEntranceLiveInfoBinding.ivLiveHint.visibility = View.VISIBLE
                layoutEntranceLiveInfoBinding.tvLiveHint.visibility = View.VISIBLE
                layoutEntranceLiveInfoBinding.tvLiveHint.text = context.getString(R.string.yit_auction_live_in_progress)
                layoutEntranceLiveInfoBinding.tvLiveHint.setTextColor(ContextCompat.getColor(context, R.color.color_C13B38))
                // 底部控制
                layoutEntranceLiveInfoBinding.liveViewerNumText.text = context.getString(R.string.yit_auction_live_viewer_num,
                    liveInfo.viewerNums
                )
                layoutEntranceLiveInfoBinding.liveViewerNumText.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
            }
        }
        //曝光
        entranceLiveInfoStatEventCallback?.onLiveBtnExposureStat(
            layoutEntranceLiveInfoBinding.tvLiveBtn.text.toString(),
            liveInfo.liveRoomNo ?: "", position
        )
        // Card exposure is reported on every bind, so a view that is rebound reports again.
        entranceLiveInfoStatEventCallback?.onLiveInfoExposureStat(liveInfo.liveRoomNo ?: "", position)
    }

    /**
     * Also called directly by the adapter for payload 4097. It changes only tvLiveBtn's text,
     * colour and background, leaving its click listener as set by bindItem.
     */
    fun updateRemindButton(liveInfo: Api_NodeAUCTIONCLIENT_LiveRoomInfo) {
        if (liveInfo.isSetRemind) {
            layoutEntranceLiveInfoBinding.tvLiveBtn.text = layoutEntranceLiveInfoBinding.tvLiveBtn.context.getString(R.string.yit_auction_live_reminded)
            layoutEntranceLiveInfoBinding.tvLiveBtn.setTextColor(ContextCompat.getColor(layoutEntranceLiveInfoBinding.tvLiveBtn.context, R.color.color_999999))
            layoutEntranceLiveInfoBinding.tvLiveBtn.setBackgroundResource(R.drawable.yit_auction_bg_btn_reminded_live)
        } else {
            layoutEntranceLiveInfoBinding.tvLiveBtn.text = layoutEntranceLiveInfoBinding.tvLiveBtn.context.getString(R.string.yit_auction_live_remind)
            layoutEntranceLiveInfoBinding.tvLiveBtn.setTextColor(ContextCompat.getColor(layoutEntranceLiveInfoBinding.tvLiveBtn.context, R.color.color_58B38E))
            layoutEntranceLiveInfoBinding.tvLiveBtn.setBackgroundResource(R.drawable.yit_auction_bg_btn_remind_live)
        }
    }
}
