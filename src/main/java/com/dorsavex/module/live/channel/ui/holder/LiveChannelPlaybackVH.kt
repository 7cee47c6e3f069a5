/*
 * Hosts a tab strip over a pager holding one playback widget per tab, all created once when the
 * holder is built. Selecting a page passes the matching TAB_TYPE entry to that page's widget and
 * stores the widget's nested child list in currentChildRv, so callers can reach the list currently
 * in view. TAB_TITLES sets how many widgets exist, and TAB_TYPE is read at the same index, so the
 * two lists must keep equal length.
 */
package com.dorsavex.module.live.channel.ui.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dorsavex.module.live.channel.ui.adapter.LiveChannelPlaybackPagerAdapter
import com.dorsavex.module.live.channel.ui.widget.LiveChannelPlaybackWidget
import com.dorsavex.modules.yit_live.R
import com.milania.common.utils.TrackUtils as EventTracker
import com.milania.common.widgets.CustomViewPager
import com.milania.common.widgets.nestedrecyclerview.NestedChildRecyclerView

class LiveChannelPlaybackVH(view: View, parent: View) : RecyclerView.ViewHolder(view) {
    private val tabLayout: TabLayout = view.findViewById(R.id.live_channel_tablayout)
    private val viewPager: CustomViewPager = view.findViewById(R.id.live_channel_viewpager)
    /**
     * Null until the first page selection runs; replaced on every later selection.
     */
    var currentChildRv: NestedChildRecyclerView? = null
        private set

    private val widgets = ArrayList<LiveChannelPlaybackWidget>()

    init {
        setupViewPager()
    }

    /** 初始化viewpager和setOnPageChangeListener **/
    private fun setupViewPager() {
        widgets.clear()
        // 创建出相同数量的LiveChannelPlaybackWidget
        for (i in TAB_TITLES.indices) {
            widgets.add(LiveChannelPlaybackWidget(itemView.context))
        }
        viewPager.adapter = LiveChannelPlaybackPagerAdapter(widgets)
        viewPager.clearOnPageChangeListeners()
        val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            override fun onPageScrollStateChanged(state: Int) {
            }
            override fun onPageSelected(position: Int) {
                // The bounds check covers widgets only; TAB_TYPE is read with the same index.
                if (widgets.isNotEmpty() && widgets.size > position && position >= 0) {
                    widgets[position].setPlaybackType(TAB_TYPE[position])
                    // 保存当前的child_rv
                    currentChildRv = widgets[position].getCurrentChildRecyclerView()
                }

                // 埋点
                EventTracker.trackEvent("live_channel_click_tab")
            }
        }
        viewPager.addOnPageChangeListener(pageChangeListener)
        // 首先选中0号标签页
        viewPager.currentItem = 0
        // Assigning the item the pager already holds reports no selection, so the listener is
        // called by hand for page 0 on a later pass of the main thread's queue, which also logs
        // the tab event.
        viewPager.post(InitialPageSelector(pageChangeListener))
        tabLayout.visibility = View.VISIBLE
        // 关联ViewPager
        tabLayout.removeAllTabs()
        tabLayout.setTabMode(TabLayout.MODE_FIXED)
        // Tabs are rebuilt from the pager's adapter and stay in step with page selection.
        tabLayout.setupWithViewPager(viewPager)
    }

    private class InitialPageSelector(private val listener: ViewPager.OnPageChangeListener): Runnable {
        override fun run() {
            // 首先选中0号标签页
            listener.onPageSelected(0)
        }
    }

    companion object{
        val TAB_TITLES = listOf("热门", "美食课堂", "文艺生活")
        val TAB_TYPE = listOf("HOT", "FOODCLASS", "ARTLIFT")
    }

    /**
     * Idles every widget, not only the visible page's.
     */
    fun stopPlayback() {
        widgets.forEach {
            it.setRequestIdle()
        }
    }
}
