/*
 * Shows a looping banner: a ViewPager fed by BannerAdapter, a dot indicator and LooperView's
 * timer. bindView builds an adapter when the data changes. onLoop advances the pager one page on
 * each timer tick. Each selected page is mapped back to a data index, which updates the dots and
 * is passed to the listener together with the drag flag. State written by configIndicator decides
 * whether bindView sets up the dots and looping.
 */
package com.milania.common.widgets.looper

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.milania.common.R

class BannerView<T : Any> @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LooperView(context, attributeSet, defStyle) {

    private var mVpContent: ViewPager
    private var mWgtIndicator: IndicatorImageView
    private var mContentAdapter: BannerAdapter<T>? = null
    private var mBannerChangeListener: BannerChangeListener? = null
    /**
     * Set only by configIndicator; bindView reads it to decide whether to touch the dots and loop
     * state.
     */
    private var mIndicatorConfigured = false
    /** Whether the page now turning was dragged by the user (from the drag until the pager rests). */
    private var mDragging = false

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context)
            .inflate(R.layout.wgt_banner, this, true)

        mVpContent = findViewById(R.id.vp_banner_content)
        mWgtIndicator = findViewById(R.id.wgt_banner_indicator)
        // Keeps up to three pages on each side of the current one attached, so nearby pages are
        // not rebuilt on each swipe.
        mVpContent.offscreenPageLimit = 3
        mVpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mDragging = true
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mDragging = false
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // The argument is the raw pager index. For example, page 5 with 3 items becomes data
            // index 2.
            override fun onPageSelected(realPosition: Int) {
                val adapter = mContentAdapter
                if (adapter == null || adapter.count == 0) return
                val position: Int = adapter.toRealPosition(realPosition)
                if (mWgtIndicator.visibility == View.VISIBLE) {
                    mWgtIndicator.updateSelection(position)
                }
                // The listener receives the data index, the list size, and whether this page
                // change came from a user drag.
                mBannerChangeListener?.onBannerChanged(position, adapter.mDataList.size, mDragging)
            }
        })
    }

    val contentView: ViewPager
        get() = mVpContent

    val indicatorView: IndicatorImageView
        get() = mWgtIndicator

    fun setBannerChangeListener(listener: BannerChangeListener?) {
        mBannerChangeListener = listener
    }

    /**
     * bind banner view
     * @param binder banner data binder
     * @param dataList data source
     */
    fun bindView(binder: BannerBinder<T>, dataList: List<T>) {
        if (dataList.isEmpty()) {
            return
        }
        val adapter = mContentAdapter
        // For lists, != compares contents, so rebinding an equal list keeps the current adapter
        // and page, even if the binder differs. A null adapter always counts as different.
        if (adapter?.mDataList != dataList) {
            mContentAdapter = BannerAdapter(binder, dataList).also {
                mVpContent.adapter = it
            }
            // Dots and loop state change only while an indicator is configured, so configIndicator
            // must run before bindView for dots to appear.
            if (mIndicatorConfigured) {
                if (dataList.size == 1) {
                    // With one item, looping is disabled, so LooperView's runnable returns without
                    // rescheduling. The pager stays on page 0 and the dots are hidden.
                    mDisableLoop = true
                    mVpContent.currentItem = 0
                    mWgtIndicator.visibility = View.GONE
                } else {
                    mDisableLoop = false
                    // Starts on page dataList.size, which toRealPosition maps to item 0, so the
                    // user can swipe backwards too. For example, 4 items start on page 4.
                    mVpContent.currentItem = dataList.size
                    mWgtIndicator.visibility = View.VISIBLE
                    mWgtIndicator.createIndicators(dataList.size)
                }
            }
        }
    }

    /**
     * set indicator
     * @param config config
     */
    fun configIndicator(config: IndicatorConfig?) {
        if (config == null) {
            mIndicatorConfigured = false
            // INVISIBLE keeps the indicator's layout space. onPageSelected skips dot updates
            // because it checks for VISIBLE.
            mWgtIndicator.visibility = View.INVISIBLE
            return
        }
        mIndicatorConfigured = true
        mWgtIndicator.visibility = View.VISIBLE
        mWgtIndicator.setConfig(config)
    }

    override fun onLoop() {
        val adapter = mContentAdapter
        // The adapter count is only ever 0, 1 or Int.MAX_VALUE, so this skips having no data or a
        // single item.
        if ((adapter?.count ?: 0) < 2) {
            return
        }
        val currentItem = mVpContent.currentItem
        if (currentItem < Integer.MAX_VALUE) {
            // Moves one page forward with a smooth scroll. The else branch jumps to page 0 without
            // animation.
            mVpContent.setCurrentItem(currentItem + 1)
        } else {
            mVpContent.setCurrentItem(0, false)
        }
    }
}
