/*
 * Builds a full-size vertical popup from four stacked views: a divider strip, a gap strip, a
 * filter panel that fills the leftover height, and a tinted area at the bottom that closes the
 * popup. Confirmations from the filter panel are passed unchanged to mOnConfirmListener.
 * mFilterList must be set before show(), because show hides the popup whenever that list is null
 * or empty.
 */
package com.dorsavex.modules.v3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCHART_ClientArtFilter
import com.dorsavex.modules.filter.FilterItem
import com.dorsavex.modules.filter.PositionChangePayload
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.utils.DisplayUtils

class ArtLifeFilterPopupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var mOnConfirmListener: ShopContentItem.ConfirmListener? = null

    var mFilterList: List<Api_NodeSEARCHART_ClientArtFilter>? = null

    private val filterView: PositionChangePayload
    private val closeView: ImageView

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        orientation = VERTICAL

        addView(View(context).apply {
            setBackgroundColor(ThemeColors.divider)
        }, DisplayUtils.getDisplayWidth(), Dimens.lineHeight)

        addView(View(context).apply {
            setBackgroundColor(ThemeColors.background)
        }, DisplayUtils.getDisplayWidth(), Dimens.gapHeight)

        filterView = PositionChangePayload(context)
        filterView.setMainPageArtworkFilterViewOnClickListener(object :
            PositionChangePayload.AnnouncementCallback {
            override fun onFilterConfirm(
                totalSelectedFilterValueVMs: List<FilterItem>,
                position: Int,
                eventMore: SAStat.EventMore
            ) {
                mOnConfirmListener?.onConfirm(totalSelectedFilterValueVMs, position, eventMore)
            }
        })
        // A height of 0 with weight 1 gives the panel whatever height the strips and the close
        // area leave over.
        addView(filterView.view, LayoutParams(LayoutParams.MATCH_PARENT, 0).apply {
            weight = 1f
        })

        // Tapping the area below the filter panel dismisses the popup
        closeView = ImageView(context)
        closeView.setBackgroundColor(ThemeColors.overlay)
        closeView.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                hide()
            }
        })
        // The close area starts at 150dp and can be resized later with setCloseHeight.
        addView(closeView, DisplayUtils.getDisplayWidth(), DisplayUtils.dpToPx(150f))
    }

    /**
     * Because the panel above is weighted, each pixel added to the close area is taken from the
     * panel's height, and each pixel removed is given back to it.
     */
    fun setCloseHeight(height: Int) {
        val lp = closeView.layoutParams
        lp.height = height
        closeView.layoutParams = lp
    }

    /**
     * The given list and mFilterList are both handed to the panel; only mFilterList decides
     * whether the popup opens.
     */
    fun show(list: List<String>?) {
        if (mFilterList.isNullOrEmpty()) {
            hide()
            return
        }
        mFilterList?.let {
            filterView.updateFilters(list, it)
        }
        visibility = View.VISIBLE
    }

    fun hide() {
        // INVISIBLE rather than GONE, so the popup keeps its layout space while hidden.
        visibility = View.INVISIBLE
    }
}
