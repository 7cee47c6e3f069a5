/*
 * Serves a fixed list of prebuilt page views to a ViewPager, adding the stored view on instantiate
 * and removing it on destroy, so pages are reused rather than recreated.
 */
package com.dorsavex.modules.productinfo.widget

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class SimilarProductPagerAdapter : PagerAdapter() {
    /**
     * Must be assigned before the pager asks for the count, and every element must be a View.
     */
    lateinit var viewList : ArrayList<Any>

    override fun isViewFromObject(view: View, container: Any): Boolean {
        return view == container
    }

    override fun getCount(): Int {
        return viewList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val currentView = viewList[position]
        container.addView(currentView as View)
        return currentView
    }

    override fun destroyItem(container: ViewGroup, position: Int, itemView: Any) {
        container.removeView(itemView as View)
    }
}
