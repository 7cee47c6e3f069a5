/*
 * Binds recommended items to an auto-turning carousel with indicator dots, and sizes the carousel
 * from its page content. After the pages are set, a child-attach listener on the banner's inner
 * RecyclerView waits for each attached page to be measured. It then sets both the banner and that
 * page to contentWidth plus the page content's measured height. Lists with one item or fewer stay
 * still and hide the dots.
 */
package com.dorsavex.modules.shop.home.ui.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.listener.OnPageChangeListener
import com.dorsavex.m.app.client.api.resp.Api_NodeSHOP_ShopRecommendSpuInfo
import com.dorsavex.modules.shop.R
import com.milania.common.widgets.DotsView
import com.milania.utils.DisplayUtils

class ShopHomeRecommendVH(view: View) : RecyclerView.ViewHolder(view) {
    private val banner: ConvenientBanner<Api_NodeSHOP_ShopRecommendSpuInfo> = itemView.findViewById(R.id.convenientBanner)
    private val dotsView: DotsView = itemView.findViewById(R.id.dot_view)

    /**
     * Screen width less 40dp, added to the measured content height to get the page height. For
     * example, a 1080px screen at 3x density gives 1080 - 120 = 960px.
     */
    private val contentWidth = DisplayUtils.getDisplayWidth() - DisplayUtils.dpToPx(40f)

    fun bindData(data: List<Api_NodeSHOP_ShopRecommendSpuInfo>) {
        banner.stopTurning()
        dotsView.setDots(data.size)
        dotsView.selectedColor = ContextCompat.getColor(itemView.context, R.color.color_333333)
        dotsView.unSelectedColor = ContextCompat.getColor(itemView.context, R.color.color_334c4c4c)
        dotsView.setCurSelectDot(0)
        banner.setPages(ShopHomeRecommendItemCreator(), data)
        banner.setPointViewVisible(false)
        banner.setOnPageChangeListener(object : OnPageChangeListener {
            override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {
            }

            override fun onPageSelected(position: Int) {
                dotsView.setCurSelectDot(position)
            }

        })

        // Resize the banner and the attached page to the page content's measured height
        val firstChild = banner.getChildAt(0)
        (firstChild as? RecyclerView)?.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                if (banner.layoutParams == null) return
                val content = view.findViewById<View>(R.id.cl_content)
                // The 200 ms delay lets the page be measured first, since measuredHeight is 0
                // before a measure pass. For example, content of 300px with a contentWidth of
                // 960px gives a height of 1260px.
                view.postDelayed({
                    if (banner.layoutParams != null
                            && view.layoutParams != null) {
                        banner.layoutParams.height = contentWidth + content.measuredHeight

                        view.layoutParams.height = banner.layoutParams.height
                        banner.requestLayout()

                        // The page's relayout is posted so it runs after the layout the banner has
                        // just requested.
                        banner.post {
                            view.requestLayout()
                        }
                    }
                }, 200)
            }

            override fun onChildViewDetachedFromWindow(view: View) {

            }
        })
        if (data.size <= 1) {
            banner.setCanLoop(false)
            banner.stopTurning()
            dotsView.visibility = View.GONE
        } else {
            banner.setCanLoop(true)
            banner.startTurning(5000L)
            dotsView.visibility = View.VISIBLE
        }

    }
}
