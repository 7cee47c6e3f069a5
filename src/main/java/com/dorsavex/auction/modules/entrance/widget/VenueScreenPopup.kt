/*
 * A PopupWindow holding AuctionVenueScreenView, whose confirm and statistics callbacks are wired
 * by bindData. bindData keeps the mask and view model in fields, so any dismissal (outside touch,
 * mask tap or confirm) hides the mask and posts to the view model's dismiss data. Before bindData
 * these fields are null, and a dismissal changes neither. The view's statistics events are passed
 * on to StatCallback.
 */
package com.dorsavex.auction.modules.entrance.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.modules.entrance.adapter.VenueAllScreenItemSACallback
import com.dorsavex.auction.modules.entrance.viewmodel.AuctionEntranceViewModel

/**
 * The venue's filter panel, dropped under the toolbar over a dimming mask: the filter groups and
 * the two yes/no filters; confirming closes it and tells the page that the filters changed.
 */
class VenueScreenPopup(context: Context) :
    PopupWindow(AuctionVenueScreenView(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    interface StatCallback {
        fun onScreenTabClick()
        fun onResetExposed()
        fun onConfirmExposed()
        fun onCategoryExposed()
        fun onOptionClick()
        fun onConfirmClick()
    }

    /**
     * The cast holds because the constructor passes an AuctionVenueScreenView as the content view.
     */
    private val screenView = contentView as AuctionVenueScreenView
    private var maskView: View? = null
    private var viewModel: AuctionEntranceViewModel? = null

    init {
        isOutsideTouchable = true
        isFocusable = false
        setBackgroundDrawable(ColorDrawable(0))
        setOnDismissListener {
            maskView?.visibility = View.GONE
            viewModel?.venuePopupWindowDismissLD?.setData(true)
        }
    }

    fun bindData(
        currentPageUrl: String?, maskView: View, recyclerView: RecyclerView, viewModel: AuctionEntranceViewModel,
        screenIndex: Int, onScreenChangeListener: AuctionVenueScreenView.OnScreenChangeListener,
        statCallback: StatCallback, saCallback: VenueAllScreenItemSACallback
    ) {
        this.maskView = maskView
        this.viewModel = viewModel
        // Stops a running fling so the list does not move under the panel as it opens.
        recyclerView.stopScroll()
        statCallback.onScreenTabClick()
        maskView.visibility = View.VISIBLE
        // A tap on the dimmed area closes the panel, and the dismiss listener then hides the mask
        // again.
        maskView.setOnClickListener { dismiss() }
        screenView.bind(viewModel, object : AuctionVenueScreenView.VenueScreenViewCallback {
            override fun onConfirm() {
                // Closing first runs the dismiss listener before the page is told that the filters
                // changed.
                dismiss()
                onScreenChangeListener.onScreenChanged()
            }
        }, object : AuctionVenueScreenView.VenueScreenViewSACallback {
            // A reset of the panel is reported as an option click.
            override fun onReset() {
                statCallback.onOptionClick()
            }

            override fun onBindFinished() {
                statCallback.onCategoryExposed()
            }

            // One show of the panel reports two exposures, the reset button's and then the confirm
            // button's.
            override fun onShow() {
                statCallback.onResetExposed()
                statCallback.onConfirmExposed()
            }

            override fun onConfirm() {
                statCallback.onConfirmClick()
            }
        }, saCallback)
    }
}
