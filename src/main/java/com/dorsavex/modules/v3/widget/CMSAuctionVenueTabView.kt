/*
 * Shows an auction venue section with up to two tabs, one for the bidding list and one for the
 * preheating list, above a horizontal row of venue cards and an optional row that links to all
 * venues. bindVenueInfo decides which tabs are visible based on which lists have items, wires
 * their click handlers, installs a fresh ContentAdapter and then fires a click on the first
 * visible tab so that its list is shown. A tab click restyles the tabs and calls updateContent
 * with its list and a type code, 0 for bidding and 1 for preheating. The adapter passes that code
 * to each card's bindDetail.
 */
package com.dorsavex.modules.v3.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorsavex.m.app.client.api.resp.Api_CMS_AuctionVenueInfo_AuctionVenueDetailInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_AuctionVenueInfo
import com.dorsavex.modules.cms.R
import com.milania.common.adapter.RecyclerAdapter
import com.milania.common.adapter.holder.RecyclerHolder
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils

class CMSAuctionVenueTabView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var biddingText : TextView
    private lateinit var divider : View
    private lateinit var waitingText : TextView
    private lateinit var nextLayout : LinearLayout
    private lateinit var nextText : TextView
    private lateinit var contentList : RecyclerView

    /**
     * Runs before any bind, so the lateinit child views are always set by the time bindVenueInfo
     * uses them.
     */
    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_auction_venue_tab, this, true)
        biddingText = findViewById(R.id.tv_bidding)
        divider = findViewById(R.id.v_line)
        waitingText = findViewById(R.id.tv_waiting)
        nextLayout = findViewById(R.id.ll_next)
        nextText = findViewById(R.id.tv_next)
        contentList = findViewById(R.id.rv_content)
    }

    /**
     * Can be called again with new data, because every visibility and adapter is set anew on each
     * call.
     */
    fun bindVenueInfo(venueInfo : Api_NodeCMS_AuctionVenueInfo) {
        if (venueInfo.biddingList.isNullOrEmpty()) {
            biddingText.visibility = View.GONE
        } else {
            biddingText.visibility = View.VISIBLE
            // The other tab is only restyled when it is visible, so a hidden tab keeps whatever
            // style it last had.
            biddingText.setOnClickListener {
                biddingText.textSize = 17f
                biddingText.setTextColor(ThemeColors.TAB_SELECTED)
                biddingText.setTypeface(null, Typeface.BOLD)
                if (waitingText.visibility == View.VISIBLE) {
                    waitingText.textSize = 13f
                    waitingText.setTextColor(ThemeColors.TAB_NORMAL)
                    waitingText.setTypeface(null, Typeface.NORMAL)
                }
                updateContent(venueInfo.biddingList, 0)
            }
        }
        // The divider appears only when both lists have items, which is exactly when both tabs are
        // visible.
        if (venueInfo.biddingList.isNullOrEmpty() || venueInfo.preheatingList.isNullOrEmpty()) {
            divider.visibility = View.GONE
        } else {
            divider.visibility = View.VISIBLE
        }
        if (venueInfo.preheatingList.isNullOrEmpty()) {
            waitingText.visibility = View.GONE
            // The listener is cleared so the performClick below does nothing for a hidden
            // preheating tab.
            waitingText.setOnClickListener(null)
        } else {
            waitingText.visibility = View.VISIBLE
            waitingText.setOnClickListener {
                waitingText.textSize = 17f
                waitingText.setTextColor(ThemeColors.TAB_SELECTED)
                waitingText.setTypeface(null, Typeface.BOLD)
                if (biddingText.visibility == View.VISIBLE) {
                    biddingText.textSize = 13f
                    biddingText.setTextColor(ThemeColors.TAB_NORMAL)
                    biddingText.setTypeface(null, Typeface.NORMAL)
                }
                updateContent(venueInfo.preheatingList, 1)
            }
        }
        if (venueInfo.totalCountStr.isNullOrEmpty()) {
            nextLayout.visibility = View.GONE
        } else {
            nextLayout.visibility = View.VISIBLE
            nextLayout.setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v : View) {
                    Navigator.build(venueInfo.allConferencePageLink).navigate(v.context)
                }
            })
            nextText.text = venueInfo.totalCountStr
        }
        // A new adapter replaces any earlier one on each bind. It must be set before the
        // performClick below, because updateContent casts contentList.adapter to ContentAdapter.
        contentList.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        contentList.adapter = ContentAdapter(context)

        // The bidding tab is the default. For example, if biddingList is empty and preheatingList
        // has 3 items, the waiting tab is clicked and the adapter gets those 3 items with type 1.
        // If both lists are empty, nothing is loaded and the row stays empty.
        if (venueInfo.biddingList.isNullOrEmpty()) {
            waitingText.performClick()
        } else {
            biddingText.performClick()
        }
    }

    /**
     * type is set before notifyDataSetChanged so that every card rebinds with the time colour for
     * the new tab.
     */
    private fun updateContent(list : List<Api_CMS_AuctionVenueInfo_AuctionVenueDetailInfo>, type : Int) {
        (contentList.adapter as ContentAdapter).apply {
            this.type = type
            setItemData(list)
            notifyDataSetChanged()
        }
    }

    /**
     * Has a single view type, and every item is a freshly built CMSAuctionVenueView.
     */
    class ContentAdapter(context : Context) :
            RecyclerAdapter<Api_CMS_AuctionVenueInfo_AuctionVenueDetailInfo>(context) {
        /**
         * Read by onBindViewHolder and passed to bindDetail. 0 means bidding and any other value
         * means preheating.
         */
        var type = 0

        override fun getItemViewType(position : Int) : Int {
            return 1
        }

        override fun onBindViewHolder(holder : RecyclerHolder, position : Int) {
            val view : CMSAuctionVenueView = holder.itemView as CMSAuctionVenueView
            // Relies on the item's layout params being margin params. The margin is changed in
            // place, and the view is not asked to lay out again here.
            val params : ViewGroup.MarginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            // Both branches assign the margin because holders are recycled. A card first bound at
            // position 2 with a 10dp start margin can later be reused at position 0, and it must
            // be reset to flush.
            if (position == 0) {
                params.marginStart = 0
            } else {
                params.marginStart = DisplayUtils.dpToPx(10f)
            }
            val detailInfo : Api_CMS_AuctionVenueInfo_AuctionVenueDetailInfo = itemData[position]
            view.bindDetail(detailInfo, type)
        }

        override fun createItemView(parent : ViewGroup,
                                    viewType : Int) : View? {
            return CMSAuctionVenueView(parent.context)
        }

    }
}
