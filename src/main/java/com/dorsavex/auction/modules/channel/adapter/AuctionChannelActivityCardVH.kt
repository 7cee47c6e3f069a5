/*
 * Fills one activity card: a header with title, subtitle and an optional live-status tag, then a
 * body built in code inside contentLayout. bind clears the body and rebuilds it from the view
 * model on every call. It adds a state view, then a countdown and lot list for each shown
 * schedule, then either an expand toggle or a bottom spacer. Whether all schedules or only the
 * first appear depends on the view model's expanded flag. The toggle flips that flag and then
 * calls bind again on the same holder, so the card redraws without going through the adapter.
 */
package com.dorsavex.auction.modules.channel.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionLayoutChannelActivityCardBinding
import com.dorsavex.auction.modules.channel.widget.AuctionChannelActivityCardCountDownView
import com.dorsavex.auction.modules.channel.widget.AuctionChannelActivityCardExpandView
import com.dorsavex.auction.modules.channel.widget.AuctionChannelActivityCardSchedulesView
import com.dorsavex.auction.modules.channel.widget.AuctionChannelActivityCardStateView
import com.dorsavex.auction.modules.channel.widget.ScheduleBriefInfoListener
import com.dorsavex.auction.AuctionStates
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_AuctionActivityInfoCardV3
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_AuctionActivityInfo_ScheduleBriefInfoNodeV2
import com.milania.common.image.ImageLoader
import com.milania.common.theme.ThemeColors
import com.milania.utils.DensityUtils
import com.milania.common.utils.SafeClickListener
import com.milania.utils.StringUtils

internal class AuctionChannelActivityCardVH(
    private val binding: YitAuctionLayoutChannelActivityCardBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Context of the card root, used to construct each body view built in bind.
     */
    private val context: Context = binding.root.context
    fun bind(
        channelActivityCardVM: ActivityCardViewModel,
        position: Int,
        auctionChannelActivityCardSACallback: ActivityCardCallback,
        auctionChannelActivityCardSchedulesSACallback: ScheduleBriefInfoListener
    ) {
        val card: Api_NodeAUCTIONCLIENT_AuctionActivityInfoCardV3 = channelActivityCardVM.data
        val showCountDown: Boolean = channelActivityCardVM.isShowCountDown
        val expanded: Boolean = channelActivityCardVM.isExpanded
        // The bind callback fires on every bind, including the rebinds triggered by the expand
        // toggle.
        auctionChannelActivityCardSACallback.onBind(channelActivityCardVM, position)
        // A new click listener replaces the previous one on each bind, so a recycled holder opens
        // the venue page of its current card.
        binding.root.setOnClickListener(VenuePageClickListener(auctionChannelActivityCardSACallback, channelActivityCardVM, position, card))
        // 顶部信息 ---------------------------------------------------------------
        val activityMode: Boolean = AuctionStates.isLiveAuctionWay(card.auctionWay)
        // Only the exact status LIVING counts as live; a missing liveRoomInfo makes both flags
        // false.
        val isLiving = card.liveRoomInfo != null && "LIVING" == card.liveRoomInfo.liveRoomStatus
        val tagVisible = card.liveRoomInfo != null && card.liveRoomInfo.liveRoomStatus != null && card.liveRoomInfo.liveRoomStatus.length > 0
        bindHeader(card, activityMode, isLiving, tagVisible)
        // 中间状态 ---------------------------------------------------------------
        val stateView = AuctionChannelActivityCardStateView(context)
        stateView.bindCard(card, showCountDown)
        // Body views are created fresh on each bind, so the old ones must be removed first;
        // otherwise a recycled card would keep the previous card's views under the new ones.
        binding.contentLayout.removeAllViews()
        binding.contentLayout.addView(stateView)
        val scheduleBriefInfoList: List<Api_NodeAUCTIONCLIENT_AuctionActivityInfo_ScheduleBriefInfoNodeV2> = card.scheduleBriefInfoList?.toList()
                ?: emptyList()
        // Example: with 3 schedules haveMore is true, and results holds only the first when
        // collapsed and all 3 when expanded. With 0 or 1 schedule the expanded flag has no effect
        // and no toggle is shown.
        val haveMore = scheduleBriefInfoList.size > 1
        val results = if (!expanded && scheduleBriefInfoList.size > 1) scheduleBriefInfoList.subList(0, 1) else scheduleBriefInfoList
        results.forEachIndexed { index, item ->
            val itemList = item.lotAuctionInfoBriefList?.toList() ?: emptyList()
            // A schedule without lots adds no views, but it still counts in index, so the next
            // schedule drawn gets the 25dp gap even when it is the first one shown.
            if (itemList.isNotEmpty()) {
                // 倒计时 ---------------------------------------------------------------
                val countDownView = AuctionChannelActivityCardCountDownView(context)
                val layoutParams = ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT)
                if (index > 0) {
                    layoutParams.setMargins(0, DensityUtils.dpToPx(25f), 0, 0)
                } else {
                    layoutParams.setMargins(0, 0, 0, 0)
                }
                countDownView.setLayoutParams(layoutParams)
                countDownView.bind(activityMode, showCountDown, card, item)
                binding.contentLayout.addView(countDownView)
                // 场次 --------------------------------------------------------------
                val schedulesView = AuctionChannelActivityCardSchedulesView(context)
                val layoutParams2 = ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT)
                layoutParams2.setMargins(0, DensityUtils.dpToPx(12f), 0, 0)
                schedulesView.setLayoutParams(layoutParams2)
                schedulesView.bindLotAuctionInfos(card.amActivityId, itemList, auctionChannelActivityCardSchedulesSACallback)
                binding.contentLayout.addView(schedulesView)
            }
        }
        if (haveMore) {
            val expandView = AuctionChannelActivityCardExpandView(context)
            val layoutParams = ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT)
            expandView.setLayoutParams(layoutParams)
            expandView.setPadding(0, DensityUtils.dpToPx(16f), 0, DensityUtils.dpToPx(13f))
            expandView.setExpanded(expanded)
            // The listener captures expanded as it was at this bind. Flipping the flag in the view
            // model and rebinding installs a new listener that holds the new value, so each click
            // toggles once.
            expandView.setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v: View) {
                    auctionChannelActivityCardSACallback.onExpandClick(channelActivityCardVM, position)
                    channelActivityCardVM.setExpand(!expanded)
                    // Rebinding directly clears and rebuilds the header and contentLayout for this
                    // holder only, using the position captured when this bind ran.
                    this@AuctionChannelActivityCardVH.bind(channelActivityCardVM, position, auctionChannelActivityCardSACallback, auctionChannelActivityCardSchedulesSACallback)
                }
            })
            binding.contentLayout.addView(expandView)
        } else {
            // Without a toggle, a 12dp spacer keeps space below the last schedule.
            val bottomSpace = View(context)
            bottomSpace.setLayoutParams(ViewGroup.LayoutParams(MATCH_PARENT, DensityUtils.dpToPx(12f)))
            binding.contentLayout.addView(bottomSpace)
        }
    }

    /**
     * Sets the header and live tag. In activity mode the tag always shows with a fixed label and
     * colour and never shows the live icon. Otherwise the tag shows only when tagVisible is true
     * and uses liveStatusDesc: when living it gets the theme colour and the live icon, and when
     * not living it gets a fixed colour and no icon.
     */
    private fun bindHeader(
        data: Api_NodeAUCTIONCLIENT_AuctionActivityInfoCardV3,
        activityMode: Boolean,
        isLiving: Boolean,
        tagVisible: Boolean
    ) {
        // 卡片整体
        binding.root.setCardBackgroundColor(StringUtils.colorOrDefault(data.horizontalColor, "#E9EBED"))
        // 标题
        val titlePaint = binding.tvActivityTitle.paint
        // Bold is faked through the paint rather than by using a bold typeface.
        titlePaint.isFakeBoldText = true
        binding.tvActivityTitle.text = data.amActivityName
        // 副标题
        binding.tvActivitySubtitle.text = data.description
        // 直播状态标签
        var text: String
        val bgColor: Int
        if (activityMode) {
            text = "同步拍·直播"
            bgColor = StringUtils.toColor("#B3000000")
        } else {
            text = data.liveStatusDesc
            bgColor = if (isLiving) ThemeColors.themeColor else StringUtils.toColor("#B358B38E")
        }
        if (activityMode || tagVisible) {
            binding.rlLivingHint.setVisibility(View.VISIBLE)
            // All four corners use the same 9dp radius, converted to pixels.
            val radius = DensityUtils.dpToPx(9f).toFloat()
            binding.rlLivingHint.applyStyle(bgColor, 0, 0, radius, radius, radius, radius)
            binding.tvLivingHint.text = text
            if (isLiving && !activityMode) {
                binding.ivLivingHint.setVisibility(View.VISIBLE)
                ImageLoader.loadImageRes(binding.ivLivingHint, R.drawable.ic_living_white)
            } else {
                binding.ivLivingHint.setVisibility(View.GONE)
            }
        } else {
            binding.rlLivingHint.setVisibility(View.GONE)
        }
    }
}
