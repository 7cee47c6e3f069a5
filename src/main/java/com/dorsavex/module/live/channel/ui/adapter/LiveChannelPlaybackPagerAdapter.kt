/*
 * Serves a fixed list of prebuilt playback widgets as ViewPager pages, one per tab title. A widget
 * is added to the container when its page is created and removed when the page is destroyed. The
 * list keeps every widget, so the same one is added again later.
 */
package com.dorsavex.module.live.channel.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.dorsavex.module.live.channel.ui.holder.LiveChannelPlaybackVH
import com.dorsavex.module.live.channel.ui.widget.LiveChannelPlaybackWidget
import com.milania.common.utils.CollectionUtils

class LiveChannelPlaybackPagerAdapter(private val childRvList: List<LiveChannelPlaybackWidget>) : PagerAdapter() {
    /**
     * instantiateItem returns the widget itself, so identity is the match test.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    /**
     * The page count follows the tab titles, so childRvList needs at least that many widgets or
     * instantiateItem fails on the index.
     */
    override fun getCount() = LiveChannelPlaybackVH.TAB_TITLES.size

    override fun getPageTitle(position: Int): CharSequence {
        return CollectionUtils.getOrDefault(position, LiveChannelPlaybackVH.TAB_TITLES, "") ?: LiveChannelPlaybackVH.TAB_TITLES[0]
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = childRvList[position]
        container.addView(view)
        return view
    }

}
