/*
 * Supplies one full-height row to a vlayout DelegateAdapter list. The row holds a TabLayout over a
 * CustomViewPager whose pages come from CMSGuessLikePagerAdapter. The caller must set
 * outRecyclerView, session and guessData first, because the view holder reads them when it is
 * created and bound. Attaching or detaching the row switches scrolling between the outer
 * ParentRecyclerView and the pager, turns pull-to-refresh off or on, and may hide or show the app
 * bar. The parent's scroll callback then restyles the tabs to match. Tabs and pages are rebuilt
 * only when the response's string form changes.
 */
package com.milania.common.modules.recommend.cms

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.n
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_getGuessLikeListResp
import com.milania.common.R
import com.milania.common.feed.guesslike.model.CardSession
import com.milania.common.modules.recommend.cms.recyclerview.CanScrollCallback
import com.milania.common.modules.recommend.cms.recyclerview.ParentRecyclerView
import com.milania.common.widgets.CMSGuessLikeTab
import com.milania.common.widgets.CustomViewPager
import com.milania.utils.DisplayUtils
import com.milania.utils.StringUtils

class CMSGuessPagerAdapter: DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder, so it can be used only after the first holder
     * has been created.
     */
    lateinit var mContext: Context
        private set
    /**
     * Must be assigned before the first view holder is built, because the holder's init registers
     * a callback on it and bindData reads its height.
     */
    lateinit var outRecyclerView: ParentRecyclerView
    var mSmartRefreshLayout: SmartRefreshLayout? = null
    var mAppBarLayout: AppBarLayout? = null
    lateinit var session: CardSession
    /**
     * lateinit, so binding before it is assigned throws.
     */
    lateinit var guessData: Api_NodeUSERREC_getGuessLikeListResp

    override fun onCreateLayoutHelper(): LayoutHelper {
        return n()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PageViewHolder).bindData(guessData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mContext = parent.context
        return PageViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_rec_cms_viewpager, parent, false))
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // On attach the row takes over: refresh is disabled, the outer list lets the child scroll
        // and the app bar may be hidden. Detach reverses each of these steps.
        updateScrollState(false)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        updateScrollState(true)
    }

    override fun getItemCount(): Int {
        // Exactly one row, which holds the whole tab pager.
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return 188
    }

    inner class PageViewHolder(root: View) : RecyclerView.ViewHolder(root) {

        private val tabLayout: TabLayout
        private val tabContainer: RelativeLayout
        private val viewPager: CustomViewPager
        var json: String = ""
        private var tabListener: TabLayout.OnTabSelectedListener? = null

        init {
            tabContainer = root.findViewById<View>(R.id.rl_guesslike_tab_container)  as RelativeLayout
            tabLayout = root.findViewById<View>(R.id.wgtRecommendTabLayout)  as TabLayout
            viewPager = root.findViewById<View>(R.id.wgtRecommendViewPager)  as CustomViewPager
            viewPager.setCanScroll(true)
            // 监听可滑动状态
            outRecyclerView.setCanScrollByChildStateChangeCallback(object : CanScrollCallback {
                // With canScroll true, each tab's label is shown, the indicator is cleared and the
                // activity background is used. With false, the labels are hidden, the indicator is
                // painted and the background is white. Tabs without a custom view are skipped.
                override fun onCanScrollChanged(canScroll: Boolean) {
                    for (i in 0 until tabLayout.tabCount) {
                        if (tabLayout.getTabAt(i)?.customView != null) {
                            (tabLayout.getTabAt(i)?.customView  as CMSGuessLikeTab).setLabelVisible(canScroll)
                        }
                    }

                    if (canScroll) {
                        tabLayout.setSelectedTabIndicatorColor(0)
                        tabContainer.setBackgroundColor(mContext.resources.getColor(R.color.bg_activity))
                    } else {
                        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#AD0E11"))
                        tabContainer.setBackgroundColor(mContext.resources.getColor(R.color.white))
                    }
                }
            })
        }

        fun bindData(data: Api_NodeUSERREC_getGuessLikeListResp) {
            // 数据未变化时不重复绑定
            if (json == data.toString()) {
                return
            }
            // The string is stored before the empty check, so an unchanged empty response is also
            // skipped next time.
            json = data.toString()
            if (StringUtils.isEmpty(data?.feedTabInfos)) {
                return
            }
            // The pager height is the outer list's height less 54dp. For example, an outer height
            // of 1800px with 54dp at density 3 (162px) gives 1638px.
            viewPager.layoutParams.height = (outRecyclerView.height - DisplayUtils.dpToPx(54F))
            val adapter = CMSGuessLikePagerAdapter(data, session)
            viewPager.adapter = adapter
            tabLayout.visibility = View.VISIBLE
            tabLayout.removeAllTabs()
            // Up to four tabs share the width in fixed mode, and five or more scroll sideways.
            if (data!!.feedTabInfos!!.size <= 4) {
                tabLayout.tabMode = TabLayout.MODE_FIXED
            } else {
                tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            }
            // setupWithViewPager rebuilds the tabs from the pager adapter, so the custom views
            // must be set after it. A tab index that comes back null is skipped.
            tabLayout.setupWithViewPager(viewPager)

            for (i in 0 until data!!.feedTabInfos!!.size) {
                var tab: TabLayout.Tab? = tabLayout.getTabAt(i) ?: continue
                val customTab = CMSGuessLikeTab(mContext)
                // Only the first tab starts in the selected style.
                customTab.bind(data.feedTabInfos!![i].name, data.feedTabInfos!![i].subName, true, (i == 0))
                tab!!.customView = customTab
            }

            // Sets the limit to the number of tabs, so built pages are kept rather than recreated
            // on each swipe. With 6 tabs, the limit is 6.
            viewPager.offscreenPageLimit = data.feedTabInfos!!.size
            // The indicator starts transparent, the same styling the callback uses when canScroll
            // is true.
            tabLayout.setSelectedTabIndicatorColor(0)

            // The earlier listener is removed first, so rebinding with new data does not stack
            // listeners on the same TabLayout.
            tabListener?.let { tabLayout.removeOnTabSelectedListener(it) }
            val listener = object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    if (tab.customView != null) {
                        (tab.customView  as CMSGuessLikeTab).setSelected(true)
                    }
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
                }
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    if (tab.customView != null) {
                        (tab.customView  as CMSGuessLikeTab).setSelected(false)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }
            }
            tabListener = listener
            tabLayout.addOnTabSelectedListener(listener)
        }
    }

    private fun updateScrollState(detached: Boolean) {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout!!.setEnableRefresh(detached)
        }
        // detached false means the child pager owns scrolling, and true gives it back to the outer
        // list.
        outRecyclerView.setCanScrollByChild(!detached)
        if (mAppBarLayout != null) {
            val childAt = mAppBarLayout!!.getChildAt(0)
            if (childAt != null) {
                val layoutParams: ViewGroup.LayoutParams? = childAt.layoutParams
                // The app bar is toggled only when its first child's scroll flags equal
                // SCROLL_FLAG_SCROLL exactly. A combined value such as scroll plus enterAlways
                // leaves its visibility untouched.
                if (layoutParams != null && layoutParams is AppBarLayout.LayoutParams && layoutParams.scrollFlags == AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL) {
                    if (detached) {
                        mAppBarLayout!!.visibility = View.VISIBLE
                    } else {
                        mAppBarLayout!!.visibility = View.GONE
                    }
                }
            }
        }
    }
}
