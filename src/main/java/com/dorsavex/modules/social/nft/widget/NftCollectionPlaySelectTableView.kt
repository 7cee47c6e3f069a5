/*
 * Builds the sort and filter bar above the play-card list, with a rarity sort tap, a durability
 * sort tap and a filter tap. Each sort tap moves mType and sortAsc through a cycle of DEFAULT,
 * then descending, then ascending, then back to DEFAULT. It recolours the arrow icons and fires
 * sortClickListener, so the owner can reload using mType, sortAsc and getFilterList. The filter
 * tap only logs until showFilterPopup has built the popup; after that it opens the popup and flips
 * the filter arrow up until dismissal. reset returns the sort state, the filter count badge, the
 * filter arrow and the selected filters to their initial state.
 */
package com.dorsavex.modules.social.nft.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_ClientNftFilter_ClientNftFilterValue
import com.dorsavex.module.social.R
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.YitIconTextView

class NftCollectionPlaySelectTableView @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(mContext, attrs, defStyleAttr) {

    /**
     * Only one sort key is active at a time. sortAsc has meaning only when mType is not "DEFAULT".
     */
    var mType = "DEFAULT";   //RARITY_LEVEL DURABILITY
    var sortAsc = false
    /**
     * Fired after every sort tap and after the filter popup is confirmed. It is not fired by label
     * taps in the popup, by dismissal or by reset.
     */
    var sortClickListener: (() -> Unit)? = null

    /**
     * Null until showFilterPopup runs. Each call replaces it, so selections held by an earlier
     * popup are no longer returned.
     */
    private var filterPopup: FilterSelectPopup? = null

    init {
        // The view sets its own layout params here; a parent that adds it with other params
        // overrides them.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, Dimens.tabBarHeight)
        setPadding(Dimens.horizontalPadding, 0, Dimens.horizontalPadding, 0)
        orientation = HORIZONTAL

        LayoutInflater.from(mContext).inflate(R.layout.wgt_social_nft_collection_play_select_table, this, true)


        findViewById<LinearLayout>(R.id.ll_nft_collection_play_select_table_rarity).setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickView(
                    this@NftCollectionPlaySelectTableView,
                    "e_2022072817560014",
                    SAStat.EventMore.build().putKv("event_text_label", "稀有度")
                )
                // Example cycle: from DEFAULT, a first tap gives RARITY_LEVEL with sortAsc false
                // (bottom arrow lit). A second tap sets sortAsc true (top arrow lit). A third tap
                // returns to DEFAULT with no arrow lit. A tap while DURABILITY is active jumps
                // straight to RARITY_LEVEL descending.
                if (mType == "RARITY_LEVEL") {
                    if (sortAsc) {
                        sortAsc = false
                        mType = "DEFAULT"
                    } else {
                        sortAsc = true
                    }
                } else {
                    mType = "RARITY_LEVEL"
                    sortAsc = false
                }
                resetSortColor()
                sortClickListener?.invoke();
            }

        })

        // This runs the same three-step cycle as the rarity tap, but for "DURABILITY"; the layout
        // ids named "time" drive this key.
        findViewById<LinearLayout>(R.id.ll_nft_collection_play_select_table_time).setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickView(
                    this@NftCollectionPlaySelectTableView,
                    "e_2022072817560014",
                    SAStat.EventMore.build().putKv("event_text_label", "耐久度")
                )
                if (mType == "DURABILITY") {
                    if (sortAsc) {
                        sortAsc = false
                        mType = "DEFAULT"
                    } else {
                        sortAsc = true
                    }
                } else {
                    mType = "DURABILITY"
                    sortAsc = false
                }
                resetSortColor()
                sortClickListener?.invoke();
            }

        })

        // The logged label is whatever text resetFilterName last put in the filter label.
        findViewById<LinearLayout>(R.id.ll_nft_collection_play_select_table_filter).setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickView(
                    this@NftCollectionPlaySelectTableView,
                    "e_2022072817560014",
                    SAStat.EventMore.build().putKv(
                        "event_text_label",
                        findViewById<TextView>(R.id.tv_nft_collection_play_select_table_filter).text.toString()
                    )
                )
                // The arrow is turned up before the popup shows; the dismiss listener set in
                // showFilterPopup turns it back down.
                filterPopup?.let {
                    handleUpFilterState(true)
                    it.show(v)
                }
            }

        })

    }


    /**
     * This does not fire sortClickListener. It clears the popup's selectFilterList in place, so a
     * list already returned by getFilterList becomes empty too.
     */
    fun reset() {
        this.mType = "DEFAULT"
        this.sortAsc = false
        handleUpFilterState(false);
        handleFilterNumState(0);
        resetSortColor()
        filterPopup?.selectFilterList?.clear()
    }

    /**
     * Returns null before showFilterPopup. Otherwise it returns the popup's own live list, not a
     * copy made here.
     */
    fun getFilterList(): MutableList<Api_NodeNFT_ClientNftFilter_ClientNftFilterValue>? {
        return filterPopup?.selectFilterList
    }

    /**
     * Label taps show temSelectNum, the pending count, on the badge. Confirming replaces it with
     * the size of selectFilterList and triggers a reload through sortClickListener.
     */
    fun showFilterPopup(filter: List<Api_NodeNFT_ClientNftFilter_ClientNftFilterValue>) {
        val filterSelectPopup = FilterSelectPopup(context)
        filterSelectPopup.setFilterData(filter)
        filterSelectPopup.setLabelClickListener {
            handleFilterNumState(filterSelectPopup.temSelectNum)
        }
        filterSelectPopup.setConfirmClickListener {
            handleFilterNumState(filterSelectPopup.selectFilterList.size)
            sortClickListener?.invoke();
        }
        filterSelectPopup.setOnDismissListener {
            handleUpFilterState(false)
        }

        this.filterPopup = filterSelectPopup
    }

    /**
     * All four sort arrows return to the normal colour first, then at most one is highlighted: the
     * top arrow for ascending and the bottom arrow for descending. In "DEFAULT" none are
     * highlighted.
     */
    private fun resetSortColor() {
        findViewById<YitIconTextView>(R.id.tv_nft_collection_play_select_table_rarity_top).setTextColor(
            ThemeColors.normalColor
        )
        findViewById<YitIconTextView>(R.id.tv_nft_collection_play_select_table_rarity_bottom).setTextColor(
            ThemeColors.normalColor
        )
        findViewById<YitIconTextView>(R.id.tv_nft_collection_play_select_table_time_top).setTextColor(
            ThemeColors.normalColor
        )
        findViewById<YitIconTextView>(R.id.tv_nft_collection_play_select_table_time_bottom).setTextColor(
            ThemeColors.normalColor
        )

        when (mType) {
            "DURABILITY" -> {
                if (sortAsc) {
                    findViewById<YitIconTextView>(R.id.tv_nft_collection_play_select_table_time_top).setTextColor(
                        ThemeColors.highlightColor
                    )
                } else {
                    findViewById<YitIconTextView>(R.id.tv_nft_collection_play_select_table_time_bottom).setTextColor(
                        ThemeColors.highlightColor
                    )
                }
            }
            "RARITY_LEVEL" -> {
                if (sortAsc) {
                    findViewById<YitIconTextView>(R.id.tv_nft_collection_play_select_table_rarity_top).setTextColor(
                        ThemeColors.highlightColor
                    )
                } else {
                    findViewById<YitIconTextView>(R.id.tv_nft_collection_play_select_table_rarity_bottom).setTextColor(
                        ThemeColors.highlightColor
                    )
                }
            }
        }
    }

    /**
     * A count of 0 hides the badge; any other value is shown as its number.
     */
    private fun handleFilterNumState(num: Int) {
        if (num == 0) {
            findViewById<TextView>(R.id.tv_nft_collection_play_select_table_filter_num).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_nft_collection_play_select_table_filter_num).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_nft_collection_play_select_table_filter_num).text = num.toString()
        }
    }

    /**
     * This changes only the displayed label, which the filter tap also logs as the stat label.
     */
    fun resetFilterName(name: String) {
        findViewById<TextView>(R.id.tv_nft_collection_play_select_table_filter).text = name
    }

    /**
     * True shows a highlighted up arrow while the popup is open; false restores a normal-coloured
     * down arrow.
     */
    private fun handleUpFilterState(isUp: Boolean) {
        if (isUp) {
            findViewById<YitIconTextView>(R.id.tv_nft_collection_play_select_table_filter_top).setText(R.string.icon_arrow_top)
            findViewById<YitIconTextView>(R.id.tv_nft_collection_play_select_table_filter_top).setTextColor(ThemeColors.highlightColor)
        } else {
            findViewById<YitIconTextView>(R.id.tv_nft_collection_play_select_table_filter_top).setTextColor(ThemeColors.normalColor)
            findViewById<YitIconTextView>(R.id.tv_nft_collection_play_select_table_filter_top).setText(R.string.icon_arrow_down)
        }
    }

}
