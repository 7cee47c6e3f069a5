/*
 * Pager adapter over a fixed list of prebuilt CMSRecPagerView pages with matching tab titles;
 * pages are attached on demand, and each page's onShow runs when it becomes the primary item.
 */
package com.milania.common.modules.recommend.cms

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import java.util.ArrayList

class CMSRecLayoutAdapter(private val viewList: ArrayList<CMSRecPagerView>,
                          private val tabTitleList: ArrayList<String>) : PagerAdapter() {

    /**
     * Starts at -1 so the first setPrimaryItem call always counts as a change.
     */
    private var currentPosition = -1

    override fun getCount(): Int {
        return viewList.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabTitleList[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = viewList[position]
        // destroyItem leaves pages attached, so a returning page may still be a child of this
        // container; removing it first avoids adding a view that already has a parent.
        if (container == view.parent) {
            container.removeView(view)
        }
        container.addView(view)
        return view
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        // setPrimaryItem is called repeatedly for the same page; the position check runs onShow
        // once per page switch.
        if (currentPosition != position) {
            // 设置显示
            viewList[position].onShow()
            currentPosition = position
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
    }
}
