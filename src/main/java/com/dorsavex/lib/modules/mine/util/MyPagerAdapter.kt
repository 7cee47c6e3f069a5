/*
 * Pages a fixed list of prebuilt views in a ViewPager. instantiateItem adds the view at that
 * position and returns the view itself as the key, isViewFromObject matches that key by identity,
 * and destroyItem removes the view again.
 */
package com.dorsavex.lib.modules.mine.util

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class MyPagerAdapter(private var viewLists: ArrayList<View>) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(viewLists[position])
    }

    override fun getCount() = viewLists.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(viewLists[position])
        return viewLists[position]
    }

    override fun isViewFromObject(view: View, `object`: Any) = view === `object`
}
