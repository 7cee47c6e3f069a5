/*
 * Fills a container view with one inflated row per venue live room, taken from the view model's
 * venue info, and wires each row's taps to the item and statistics callbacks. populateLiveRooms
 * builds the rows once and shows every room when expanded, or at most two when collapsed.
 * resetState must run before it to rebuild, and it also clears the warmed-label flag so the first
 * warmed room gets the preview label again. Each row is styled by room status: a warmed room gets
 * a reminder button whose look follows isSetRemind, and a living room gets a watch button and a
 * viewer count. refreshLiveRoom later re-applies only the reminder button look to an existing row,
 * found by its child index.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionItemVenueLiveInfoBinding
import com.dorsavex.auction.databinding.YitAuctionVenueLiveViewpagerBinding
import com.dorsavex.auction.modules.entrance.viewmodel.AuctionEntranceViewModel
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_LiveRoomInfo
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SafeClickListener

/**
 * The flags added, hasShowWarmedLiveReminder and isExpand live on the holder and persist across
 * binds, so a recycled holder keeps its rows until resetState is called.
 */
class VenueLiveInfoViewHolder(
    private val auctionEntranceViewModel: AuctionEntranceViewModel,
    private val yitAuctionVenueLiveViewpagerBinding: YitAuctionVenueLiveViewpagerBinding,
    private val venueLiveInfoItemCallback: VenueLiveInfoItemCallback,
    private val entranceLiveInfoStatEventCallback: LiveInfoStatCallback,
) : RecyclerView.ViewHolder(yitAuctionVenueLiveViewpagerBinding.root) {

    /**
     * This root is the parent of every row, and child i is the row for liveRoomInfos[i], because
     * rows are added in list order starting from zero.
     */
    private val root = yitAuctionVenueLiveViewpagerBinding.root
    private val context = root.context
    /**
     * Makes populateLiveRooms build only once. Call resetState() first to rebuild.
     */
    private var added = false
    /**
     * True once a warmed row has been labelled in the current build. The first warmed row gets the
     * preview label and each later one gets the next-show label; for example, rooms WARMED,
     * LIVING, WARMED get the first label on row 0 and the second on row 2.
     */
    private var hasShowWarmedLiveReminder = false
    /**
     * Copied from the view model in populateLiveRooms and read only while rows are built.
     */
    private var isExpand = false
    /**
     * 刷新某个直播间
     */
    fun refreshLiveRoom(position: Int) {
        val auctionVenueBaseInfoVM = auctionEntranceViewModel.auctionVenueBaseInfoVM ?: return
        val liveRooms = auctionVenueBaseInfoVM.liveRoomInfos ?: return
        // position must be a valid index into liveRoomInfos or this throws. A room with no row,
        // such as the third when collapsed to two, reaches the null check below and is skipped.
        val liveRoomInfo = liveRooms[position]
        val liveRoomItem = root.getChildAt(position) ?: return
        // Binds to the existing row view instead of inflating a new one, so only the button
        // changes and the click listeners stay as they were set at build time.
        val liveRoomItemBinding = YitAuctionItemVenueLiveInfoBinding.bind(liveRoomItem)
        // 刷新按钮状态
        setReminderBtnState(liveRoomItemBinding, liveRoomInfo)

    }

    /**
     * 重置状态
     */
    fun resetState() {
        // Existing children are left in place here; the next populateLiveRooms removes them and
        // rebuilds.
        added = false
        hasShowWarmedLiveReminder = false
    }

    fun populateLiveRooms() {
        // Returns without setting added when the venue info or its room list is null, so a later
        // call can still build.
        val auctionVenueBaseInfoVM = auctionEntranceViewModel.auctionVenueBaseInfoVM ?: return
        val liveRooms = auctionVenueBaseInfoVM.liveRoomInfos ?: return
        // Read even when already built, but it only takes effect on the next rebuild after
        // resetState().
        isExpand = auctionEntranceViewModel.isLiveInfoExpand()
        if (added) {
            return
        }
        added = true
        // Clears old children so a rebuild after resetState() doesn't add duplicates.
        root.removeAllViews()
        liveRooms.let {
            // 未展开时最多显示两个直播间
            val liveRoomList = if (isExpand || liveRooms.size <= 2) {
                liveRooms
            } else {
                // Example: five rooms collapsed give rows for indexes 0 and 1 only, while expanded
                // they give all five.
                liveRooms.subList(0, 2)
            }
            // index is also the room's index in liveRoomInfos, because the shown list is always a
            // prefix of it.
            liveRoomList.forEachIndexed { index, liveRoom ->
                val liveRoomItemView = createLiveRoomItemView(
                    liveRoom, index,
                    venueLiveInfoItemCallback, entranceLiveInfoStatEventCallback
                )
                root.addView(liveRoomItemView)
            }
        }
    }

    /**
     * Inflates with attachToRoot false so the caller adds the row itself; root is passed so the
     * row gets layout params suited to that parent.
     */
    private fun createLiveRoomItemView(
        liveRoomInfo: Api_NodeAUCTIONCLIENT_LiveRoomInfo,
        index: Int,
        venueLiveInfoListener: VenueLiveInfoItemCallback,
        liveInfoStatCallback: LiveInfoStatCallback?,
    ): View {
        val viewBinding = YitAuctionItemVenueLiveInfoBinding.inflate(
            LayoutInflater.from(context),
            root,
            false
        )
        // A tap anywhere on the row opens the room and reports a room click; a null liveRoomNo is
        // reported as an empty string.
        viewBinding.root.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                venueLiveInfoListener.onLiveRoomClick(index)
                liveInfoStatCallback?.onLiveRoomClicked(liveRoomInfo.liveRoomNo ?: "", index)
            }
        })
        // A status other than WARMED or LIVING matches no branch, so the button, hint and viewer
        // views stay as inflated and the button gets no listener.
        when (liveRoomInfo.liveRoomStatus) {
            "WARMED" -> {
                viewBinding.tvLiveBtn.setOnClickListener(object : SafeClickListener() {
                    override fun onSafeClick(v: View) {
                        // 预热中的直播间，点击按钮为预约直播
                        venueLiveInfoListener.onWarmedRoomRemindClick(index)
                        // The button text is read at tap time, so this reports whichever reminder
                        // label is current then, including one changed by refreshLiveRoom.
                        liveInfoStatCallback?.onLiveRoomButtonClicked(
                            viewBinding.tvLiveBtn.text.toString(),
                            liveRoomInfo.liveRoomNo ?: "",
                            index
                        )
                    }
                })
                // Sets the button's text, colour and background from isSetRemind.
                setReminderBtnState(viewBinding, liveRoomInfo)
                viewBinding.ivLiveHint.visibility = View.VISIBLE
                viewBinding.ivLiveHint.setImageResource(R.drawable.yit_auction_ic_auction_warmed)
                viewBinding.tvLiveHint.visibility = View.VISIBLE
                // The also block runs only on the branch that yields the first label, so the flag
                // flips on the first warmed row of the build.
                viewBinding.tvLiveHint.text = if (hasShowWarmedLiveReminder) "下一场预告" else
                    "直播预告".also {
                        hasShowWarmedLiveReminder = true
                    }
                viewBinding.tvLiveHint.setTextColor(
                    ContextCompat.getColor(
                        viewBinding.tvLiveHint.context,
                        R.color.color_58B38E
                    )
                )

                // 观看人数修改为预约直播间的开播时间
                val warmedLiveTimeTip = " | ${liveRoomInfo.sWarmedStartTime}"
                viewBinding.tvLiveViewerNum.text = warmedLiveTimeTip
                viewBinding.tvLiveViewerNum.setTextColor(
                    ContextCompat.getColor(
                        viewBinding.tvLiveViewerNum.context,
                        R.color.color_58B38E
                    )
                )
            }
            "LIVING" -> {
                // For a living room the button does the same as a row tap, but it reports no
                // button-click statistic.
                viewBinding.tvLiveBtn.setOnClickListener(object : SafeClickListener() {
                    override fun onSafeClick(v: View) {
                        venueLiveInfoListener.onLiveRoomClick(index)
                    }
                })
                viewBinding.tvLiveBtn.text = viewBinding.tvLiveBtn.context.getString(R.string.yit_auction_watch_immediately)
                viewBinding.tvLiveBtn.setTextColor(
                    ContextCompat.getColor(
                        viewBinding.tvLiveBtn.context,
                        R.color.color_C13B38
                    )
                )
                viewBinding.tvLiveBtn.setBackgroundResource(R.drawable.yit_auction_bg_btn_watch_live)

                viewBinding.ivLiveHint.visibility = View.VISIBLE
                ImageLoader.loadDrawableRes(viewBinding.ivLiveHint, R.drawable.ic_living_red)
                viewBinding.tvLiveHint.visibility = View.VISIBLE
                viewBinding.tvLiveHint.text = viewBinding.tvLiveHint.context.getString(R.string.yit_auction_live_in_progress)
                viewBinding.tvLiveHint.setTextColor(
                    ContextCompat.getColor(
                        viewBinding.tvLiveHint.context,
                        R.color.color_C13B38
                    )
                )
                viewBinding.tvLiveViewerNum.text = viewBinding.tvLiveViewerNum.context.getString(R.string.yit_auction_live_viewer_num, liveRoomInfo.viewerNums)
                viewBinding.tvLiveViewerNum.setTextColor(
                    ContextCompat.getColor(
                        viewBinding.tvLiveViewerNum.context,
                        R.color.color_666666
                    )
                )
            }
        }

        // Both exposure events fire every time a row is built, so each rebuild reports them again;
        // the button text is read after the status branch has set it.
        liveInfoStatCallback?.onLiveRoomButtonExposed(viewBinding.tvLiveBtn.text.toString() ,liveRoomInfo.liveRoomNo ?: "", index)
        liveInfoStatCallback?.onLiveRoomExposed(liveRoomInfo.liveRoomNo ?: "", index)

        return viewBinding.root
    }

    /**
     * Changes only the button's text, colour and background; the listener and the hint views are
     * left untouched.
     */
    private fun setReminderBtnState(
        viewBinding: YitAuctionItemVenueLiveInfoBinding,
        liveRoomInfo: Api_NodeAUCTIONCLIENT_LiveRoomInfo,
    ) {
        if (liveRoomInfo.isSetRemind) {
            viewBinding.tvLiveBtn.text = viewBinding.tvLiveBtn.context.getString(R.string.yit_auction_live_reminded)
            viewBinding.tvLiveBtn.setTextColor(
                ContextCompat.getColor(
                    viewBinding.tvLiveBtn.context,
                    R.color.color_999999
                )
            )
            viewBinding.tvLiveBtn.setBackgroundResource(R.drawable.yit_auction_bg_btn_reminded_live)
        } else {
            viewBinding.tvLiveBtn.text = viewBinding.tvLiveBtn.context.getString(R.string.yit_auction_live_remind)
            viewBinding.tvLiveBtn.setTextColor(
                ContextCompat.getColor(
                    viewBinding.tvLiveBtn.context,
                    R.color.color_58B38E
                )
            )
            viewBinding.tvLiveBtn.setBackgroundResource(R.drawable.yit_auction_bg_btn_remind_live)
        }
    }


}
