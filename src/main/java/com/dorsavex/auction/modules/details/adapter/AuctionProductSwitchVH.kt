/*
 * Holds the horizontal strip of lot thumbnails on the auction detail page and a label with the lot
 * count. bindLotItems rebuilds the adapter only for a new list instance, scrolls to the selected
 * lot and, after layout, moves it toward the strip's centre. A tap on a thumbnail reaches
 * onProductSelected, which sends a click statistic and posts a PageSwitchEvent to switchPageLD on
 * the shared AuctionDetailActivityViewModel.
 */
package com.dorsavex.auction.modules.details.adapter

import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionDetailLayoutProductSwitchBinding
import com.dorsavex.auction.modules.details.viewmodel.AuctionDetailActivityViewModel
import com.dorsavex.auction.modules.details.viewmodel.PageSwitchEvent
import com.milania.common.utils.SAStat
import android.content.Context

class AuctionProductSwitchVH(
    private val binding: YitAuctionDetailLayoutProductSwitchBinding,
    val auctionDetailActivityViewModel: AuctionDetailActivityViewModel
) : RecyclerView.ViewHolder(binding.root) {
    private val context: Context = binding.root.context
    /**
     * Kept as a field so the posted callback can ask it for the first and last visible positions.
     */
    private val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    /**
     * The last list bound, compared by reference rather than by content.
     */
    private var loadedList: List<LotItemInfoVM>? = null

    init {
        binding.rvDetailSwitch.layoutManager = layoutManager
    }

    fun bindLotItems(
        pageUrl: String?,
        list: List<LotItemInfoVM>
    ) {
        // The check uses identity (===). Passing the same instance again skips the adapter rebuild
        // and the scroll, so changes made inside that list are not shown, while an equal but new
        // list is fully rebound.
        if (loadedList === list) return
        loadedList = list
        binding.rvDetailSwitch.adapter =
            AuctionProductSwitchItemAdapter(list) { onProductSelected(it, list, pageUrl) }
        binding.tvLotNum.text = context.getString(R.string.yit_auction_pieces_amount, list.size)
        // If nothing is selected it falls back to 0; for flags [false, true, false] the index is
        // 1.
        val selectedIndex = list.indexOfFirst { it.isSelected }
            .takeIf { it != -1 } ?: 0

        binding.rvDetailSwitch.scrollToPosition(selectedIndex)
        // Posting defers the work until after layout, so visible positions and view rectangles
        // hold measured values.
        binding.rvDetailSwitch.post {
            if (layoutManager.findFirstVisibleItemPosition() <= selectedIndex &&
                layoutManager.findLastVisibleItemPosition() >= selectedIndex
            ) {
                val selectedVH =
                    binding.rvDetailSwitch.findViewHolderForAdapterPosition(selectedIndex)
                        ?: return@post
                val selectedPosition = Rect()
                selectedVH.itemView.getGlobalVisibleRect(selectedPosition)

                val switchRecyclerPosition = Rect()
                binding.rvDetailSwitch.getGlobalVisibleRect(switchRecyclerPosition)
                val switchRecyclerCenter =
                    switchRecyclerPosition.left + switchRecyclerPosition.width() / 2f

                // It only scrolls when the item's centre is left of the strip's centre. For
                // example, a strip at left 0 and width 1000 has its centre at 500. An item at left
                // 100 and width 200 has its centre at 200, so the offset is -300 and scrollBy
                // moves it toward the centre. Items right of the centre are left where they are.
                if (selectedPosition.left + selectedVH.itemView.width / 2f < switchRecyclerCenter) {
                    val offset =
                        (selectedPosition.left + selectedVH.itemView.width / 2f - switchRecyclerCenter).toInt()
                    binding.rvDetailSwitch.scrollBy(offset, 0)
                }
            } else {
                // When the selected index is outside the visible range, the strip jumps to its
                // last item instead.
                binding.rvDetailSwitch.scrollToPosition(list.size - 1)
            }
        }
    }

    private fun onProductSelected(
        it: Int,
        list: List<LotItemInfoVM>,
        pageUrl: String?
    ) {
        // Click indexes at or beyond the list size are ignored.
        if (it < list.size) {
            val data = list[it]
            val lotItemInfo = data.lotItemInfo
            // A null pageUrl is sent as an empty string, and activityId and spuId are sent as
            // strings.
            SAStat.clickEvent(
                pageUrl ?: "",
                "e_2021112520021173",
                SAStat.EventMore.build()
                    .putKv("event_activity_id", auctionDetailActivityViewModel.activityId.toString())
                    .putKv(
                        "event_spu_id",
                        lotItemInfo.spuId.toString()
                    )
            )
            // Setting data publishes the clicked index together with the lot's skuId and spuId.
            auctionDetailActivityViewModel.switchPageLD.data =
                PageSwitchEvent(it, lotItemInfo.skuId, lotItemInfo.spuId)
        }
    }

}
