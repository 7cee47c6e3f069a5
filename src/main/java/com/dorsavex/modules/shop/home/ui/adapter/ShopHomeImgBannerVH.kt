/*
 * Binds a list of template items to a horizontally paging image banner with a row of indicator
 * dots. The container's aspect ratio comes from the first item's cover size, and the pages are
 * rebuilt on each bind. A page-change listener keeps the selected dot in step with the visible
 * page. Lists of one item or fewer neither loop nor auto-turn, and their dots are hidden.
 */
package com.dorsavex.modules.shop.home.ui.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.listener.OnPageChangeListener
import com.dorsavex.m.app.client.api.resp.Api_NodeHTTPSHOP_ShopTemplateSpuInfo
import com.dorsavex.modules.shop.R
import com.milania.common.widgets.DotsView
import com.milania.common.widgets.RatioRelativeLayout
import com.milania.utils.DisplayUtils

class ShopHomeImgBannerVH(view: View) : RecyclerView.ViewHolder(view) {
    private val bannerContainer: RatioRelativeLayout = itemView.findViewById(R.id.banner_container)
    private val banner: ConvenientBanner<Api_NodeHTTPSHOP_ShopTemplateSpuInfo> = itemView.findViewById(R.id.convenientBanner)
    private val dotsView: DotsView = itemView.findViewById(R.id.dot_view)

    /**
     * Height-to-width ratio that starts at 1. It is overwritten only when the first item has
     * positive cover dimensions, so otherwise the value from the previous bind stays.
     */
    private var ratio: Float = 1f

    init {
        DisplayUtils.dpToPx(15f)
    }

    fun bindData(data: List<Api_NodeHTTPSHOP_ShopTemplateSpuInfo>) {
        // data must not be empty, since data[0] is read directly. For example, a 750 by 375 cover
        // gives a ratio of 375/750 = 0.5.
        with(data[0]) {
            if (spuCoverPicWidth > 0 && spuCoverPicHeight > 0) {
                ratio = spuCoverPicHeight * 1f / spuCoverPicWidth
            }
        }
        bannerContainer.setRatio(ratio)

        // Turning is stopped before the pages are replaced, and it restarts below only for lists
        // with more than one item.
        banner.stopTurning()
        dotsView.setDots(data.size)
        dotsView.selectedColor = ContextCompat.getColor(itemView.context, R.color.color_c13b38)
        dotsView.unSelectedColor = ContextCompat.getColor(itemView.context, R.color.color_334c4c4c)
        dotsView.setCurSelectDot(0)
        banner.setPages(ShopHomeImgBannerItemCreator(), data)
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
