/*
 * Shows a guess-like feed as one full-width row inside a vlayout DelegateAdapter. The single
 * PageViewHolder builds a CMSGuessLikePagerAdapter from the response and wires it to a ViewPager,
 * an in-row TabLayout and the sticky TabLayout passed in from outside. Attaching and detaching
 * that row switch mParentRecyclerView's child-scroll flag on and off. The holder also registers a
 * callback on that parent that resets page scroll positions when the flag turns back on.
 * updateData only swaps mSession and mGuessResp and clears the flag; the pager is rebuilt on the
 * next onBindViewHolder, and only if the new response differs from the last one bound.
 */
package com.dorsavex.modules.v3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.n
import com.google.android.material.tabs.TabLayout
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_getGuessLikeListResp
import com.dorsavex.modules.cms.R
import com.dorsavex.modules.v3.widget.CMSGuessTabView
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.feed.guesslike.model.CardSession
import com.milania.common.modules.recommend.cms.CMSGuessLikePagerAdapter
import com.milania.common.modules.recommend.cms.recyclerview.CanScrollCallback
import com.milania.common.modules.recommend.cms.recyclerview.ParentRecyclerView
import com.milania.common.utils.SAStat
import com.milania.utils.DisplayUtils
import com.milania.utils.StringUtils

class CMSGuessPagerAdapter(
    private val mParentRecyclerView: ParentRecyclerView,
    var mStickyTabView: TabLayout,
    var mSession: CardSession,
    var mGuessResp: Api_NodeUSERREC_getGuessLikeListResp
) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Margins, paddings and background colour are copied into each new CMSGuessLikePagerAdapter
     * during bind, and the margins and colour also go to the in-row tab strip, so changes only
     * take effect on the next bind of a different response.
     */
    var mMarginLeft = 0
    var mMarginRight = 0
    var mPaddingLeft = Dimens.horizontalPadding
    var mPaddingRight = Dimens.horizontalPadding
    var mBackgroundColor = ThemeColors.background

    override fun onCreateLayoutHelper(): LayoutHelper {
        return n()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pagerHolder = holder as PageViewHolder
        // The cast holds because onCreateViewHolder only returns PageViewHolder.
        pagerHolder.bind(mGuessResp)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // While this row is on screen the parent is told its child may scroll; detaching clears
        // the flag again.
        mParentRecyclerView.setCanScrollByChild(true)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        mParentRecyclerView.setCanScrollByChild(false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.yit_cms_v3_adapter_guess_pager, parent, false)
        return PageViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        // The whole module is one row; all tabs and pages live inside its ViewPager.
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return 1018
    }

    fun updateData(session: CardSession, resp: Api_NodeUSERREC_getGuessLikeListResp) {
        this.mSession = session
        this.mGuessResp = resp
        // Does not rebind by itself; clearing the flag means the next attach turns it from false
        // to true, which the callback set in PageViewHolder acts on if the parent reports it
        // there.
        mParentRecyclerView.setCanScrollByChild(false)
    }

    inner class PageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var pagerAdapter: CMSGuessLikePagerAdapter? = null
        private var guessResp: Api_NodeUSERREC_getGuessLikeListResp? = null
        private var pageChangeListener: ViewPager.OnPageChangeListener? = null

        init {
            // Each new holder replaces the parent's single callback. canScroll starts true and
            // only changes are acted on, so repeated true calls do nothing. A change to true posts
            // resetScrollPositions to run later on the UI thread, and it does nothing if no pager
            // adapter has been bound yet.
            mParentRecyclerView.canScrollByChildStateChangeCallback = object : CanScrollCallback {
                private var canScroll = true
                override fun onCanScrollChanged(canScrollByChild: Boolean) {
                    if (canScrollByChild == canScroll) return
                    canScroll = canScrollByChild
                    if (canScrollByChild) {
                        // 重置滑动位置
                        mParentRecyclerView.post { pagerAdapter?.resetScrollPositions() }
                    }
                }
            }
        }

        fun bind(resp: Api_NodeUSERREC_getGuessLikeListResp) {
            // With no tabs nothing is built, and any pager from an earlier bind stays as it was.
            if (StringUtils.isEmpty(resp.feedTabInfos)) {
                return
            }
            // Skips rebuilding when an equal (==) response is bound again; otherwise every repeat
            // onBindViewHolder would reset the pager and send the tab exposure events again.
            if (resp == guessResp) {
                return
            }

            guessResp = resp

            this.pagerAdapter = CMSGuessLikePagerAdapter(resp, mSession).also {
                it.mMarginLeft = mMarginLeft
                it.mMarginRight = mMarginRight
                it.mPaddingLeft = mPaddingLeft
                it.mPaddingRight = mPaddingRight
                it.mBackgroundColor = mBackgroundColor
            }

            val vpContent = itemView.findViewById<ViewPager>(R.id.vp_guess_pager_content)
            // Height is the display height less 95 dp: for example, 2340 px minus 285 px (95 dp at
            // density 3) gives 2055 px.
            vpContent.layoutParams.height = DisplayUtils.getDisplayHeight() - DisplayUtils.dpToPx(95f)
            vpContent.adapter = this.pagerAdapter
            // Keeps up to two pages on each side of the current one alive.
            vpContent.offscreenPageLimit = 2
            // Removes the listener from the previous bind so repeat binds don't stack listeners
            // and report each page selection more than once.
            pageChangeListener?.let { vpContent.removeOnPageChangeListener(it) }
            val listener = object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Reports the selected tab's name, read from mGuessResp, together with its index.
                override fun onPageSelected(position: Int) {
                    SAStat.clickView(
                        vpContent, "e_2021071318391583",
                        SAStat.EventMore.build()
                            .putKv(
                                "event_text_label",
                                mGuessResp.feedTabInfos?.get(position)?.name
                            )
                            .putKv(
                                "event_position",
                                position.toString()
                            )
                    )
                }
            }
            pageChangeListener = listener
            vpContent.addOnPageChangeListener(listener)

            val tlPagerTab = itemView.findViewById<TabLayout>(R.id.tl_guess_pager_tab)
            (tlPagerTab.layoutParams as LinearLayout.LayoutParams).also {
                it.leftMargin = mMarginLeft
                it.rightMargin = mMarginRight
                tlPagerTab.layoutParams = it
            }

            tlPagerTab.setBackgroundColor(mBackgroundColor)
            // Both tab strips follow the same ViewPager, so selecting a page in one moves the
            // other as well.
            setupTabs(tlPagerTab, vpContent, true)

            setupTabs(mStickyTabView, vpContent, true)
        }

        /**
         * Rebuilds a tab strip from the pager. It first clears the old tabs, then uses fixed mode
         * for fewer than five tabs and scrollable mode for five or more. setupWithViewPager
         * creates one tab per page, and each tab's view is then replaced with a CMSGuessTabView.
         * The custom views must come after that call, since it creates the tabs. A null tabLayout
         * is ignored.
         */
        private fun setupTabs(tabLayout: TabLayout?, pager: ViewPager, singleWidth: Boolean) {
            tabLayout ?: return

            tabLayout.removeAllTabs()

            if (mGuessResp.feedTabInfos.size < 5) {
                tabLayout.tabMode = TabLayout.MODE_FIXED
            } else {
                tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            }

            tabLayout.setupWithViewPager(pager)

            val screenWidth = DisplayUtils.getDisplayWidth()
            // With singleWidth each tab gets a quarter of the screen, e.g. 1080 / 4 = 270 px;
            // otherwise the margins come off first, e.g. (1080 - 24 - 24) / 4 = 258 px.
            val tabWidth = (if (singleWidth) {
                screenWidth
            } else {
                screenWidth - mMarginLeft - mMarginRight
            }) / 4

            for (i in 0 until mGuessResp.feedTabInfos.size) {
                val tab = tabLayout.getTabAt(i)
                val bean = mGuessResp.feedTabInfos[i]
                // getTabAt is null when the pager made fewer tabs than feedTabInfos holds; that
                // entry gets no custom view, but its exposure is still recorded.
                if (tab != null) {
                    val tabView = CMSGuessTabView(tabLayout.context)
                    tabView.setTabData(bean.name, singleWidth, tabWidth)
                    tab.customView = tabView
                }
                SAStat.exposeView(
                    tabLayout, "e_2021071318414355",
                    SAStat.EventMore.build()
                        .putKv("event_text_label", bean.name)
                        .putKv("event_position", i.toString())
                )
            }
        }
    }
}
