/*
 * Supplies pages for a looping ViewPager banner. With two or more items, getCount reports
 * Int.MAX_VALUE so the pager can keep moving forward. toRealPosition folds each page index back
 * onto mDataList before the binder creates and fills the view.
 */
package com.milania.common.widgets.looper

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class BannerAdapter<T>(
    private var binder: BannerBinder<T>? = null,
    var mDataList: List<T> = listOf(),
) : PagerAdapter() {

    fun toRealPosition(position: Int): Int {
        // Example: with 3 items, page 7 maps to 7 % 3 = 1; an empty list gives 0.
        return if (mDataList.isNotEmpty()) position % mDataList.size else 0
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun getCount(): Int {
        return when {
            // A single item reports a count of 1, so there is nothing to swipe to.
            mDataList.isNotEmpty() -> if (mDataList.size == 1) 1 else Int.MAX_VALUE
            else -> 0
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (mDataList.isEmpty()) {
            return View(container.context)
        }
        val realPosition = toRealPosition(position)
        val data: T = mDataList[realPosition]
        // If no binder is set, a blank View is added in its place.
        val view: View = binder?.run {
            createView(container).also {
                bindView(it, data, realPosition)
            }
        } ?: View(container.context)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
