/*
 * Hosts a pager of similar-product pages with a row of dots, and starts hidden. A page-change
 * listener keeps currentIndex and the selected dot in step with the visible page. A click anywhere
 * on the view opens the similarity screen at that page index.
 */
package com.dorsavex.modules.productinfo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.dorsavex.modules.productinfo.R
import com.milania.common.widgets.DotsView

class SimilarProductMultiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : YitProductStyleLinearLayout(context, attrs, defStyleAttr) {

    private val viewPager: ViewPager
    private val dotsView: DotsView
    /**
     * Starts at 0 to match the pager's first page and changes only in onPageSelected.
     */
    private var currentIndex = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.yit_product_layout_multi_view, this, true)
        orientation = VERTICAL
        visibility = View.GONE

        findViewById<View>(R.id.ll_more)
        viewPager = findViewById(R.id.viewPager)
        dotsView = findViewById(R.id.dotsView)

        setOnClickListener {
            // Passes the page the user is on, so the screen it opens can start at that page.
            SimilarItemView.openSimilarity(context, currentIndex)
        }

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                currentIndex = position
                dotsView.setCurSelectDot(position)
            }
        })
    }

    companion object
}
