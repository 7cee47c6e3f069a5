/*
 * Binds a brand block on a product page: logo, name, description, an optional brand flash-sale
 * banner, a link to the brand's full listing, and a strip of the brand's products. setData drives
 * everything. With more than two products it builds pages of three SimilarProductPageView items
 * inside a ViewPager with dots; otherwise it lays one or two SimilarProductSimpleItemView items
 * into a horizontal scroll container. Product shows and clicks go out through BrandBViewListener
 * as positions counted across the whole product list, not within a page. The view starts hidden
 * and becomes visible only once setData receives brand data.
 */
package com.dorsavex.modules.productinfo.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_BrandInformation
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ProductList
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_SupplierInfo
import com.dorsavex.modules.productinfo.R
import com.dorsavex.modules.productinfo.listener.OnItemWithPositionClickListener
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.image.ImageLoader
import com.milania.common.utils.CollectionUtils
import com.milania.common.widgets.DotsView
import com.milania.common.widgets.ScaleRoundImageView
import com.milania.common.widgets.YitIconTextView
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils

class BrandBView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : YitProductStyleLinearLayout(context, attrs, defStyleAttr) {
    /**
     * Top padding in pixels, applied once in init.
     */
    private val topPadding = DisplayUtils.dpToPx(15f)
    private val brandImage: ScaleRoundImageView
    private val brandImageContainer: View
    private val brandName: TextView
    private val brandDesc: TextView
    private val brandDescContainer: View
    private val brandActivityDesc: TextView
    private val brandActivity: TextView
    private val brandCount: TextView
    private val brandCountContainer: View
    private val dotsView: DotsView
    private val viewPager: ViewPager
    private val horizontalScrollView: HorizontalScrollView
    private val productContainer: LinearLayout
    private val nextIcon: YitIconTextView
    /**
     * Set by setData and read by the brand-count click handler built in init, so a click before
     * any successful bind sends the default 0.
     */
    private var brandId = 0
    /**
     * Optional callbacks; every call site uses a safe call, so leaving this null just skips
     * reporting.
     */
    var brandBViewListener: BrandBViewListener? = null

    /**
     * onBeforeBind runs before any field is filled; onProductShow and onProductClick receive a
     * position in the brand product list, not a page-local index.
     */
    interface BrandBViewListener {
        fun onBrandClick()
        fun onProductShow(position: Int)
        fun onBeforeBind()
        fun onProductClick(position: Int)
    }

    /**
     * Rebinds the whole block and can be called again with new data, because the pager adapter,
     * page listener and product container are replaced on each call.
     */
    fun setData(brandInfo: Api_NodePRODUCT_BrandInformation?, supplierInfo: Api_NodePRODUCT_SupplierInfo?) {
        // Without brief information there is nothing to show, so the block is hidden and no
        // listener callback fires.
        if (brandInfo == null || brandInfo.brandBriefInformation == null) {
            visibility = GONE
            return
        } else {
            visibility = VISIBLE
        }
        brandBViewListener?.onBeforeBind()
        val briefInformation = brandInfo.brandBriefInformation
        // Kept for the brand-count click handler.
        brandId = briefInformation.brandId
        if (TextUtils.isEmpty(briefInformation.brandImageUrl)) {
            brandImageContainer.visibility = GONE
        } else {
            brandImageContainer.visibility = VISIBLE
            ImageLoader.loadImage(brandImage, briefInformation.brandImageUrl)
        }
        brandName.text = briefInformation.name
        // With no on-sale products the count text is cleared rather than hidden, so its container
        // stays in the layout.
        if (brandInfo.onSaleProductCount > 0) {
            brandCount.text = "查看全部${brandInfo.onSaleProductCount}件商品"
        } else {
            brandCount.text = ""
        }
        if (TextUtils.isEmpty(briefInformation.description)) {
            brandDesc.visibility = GONE
        } else {
            brandDesc.visibility = VISIBLE
            brandDesc.text = briefInformation.description
        }
        if (brandInfo.brandActivityInformation == null) {
            brandDescContainer.visibility = GONE
        } else {
            brandDescContainer.visibility = VISIBLE
            // The listener is replaced on every bind that has activity information, so it always
            // opens the link from the brandInfo of the latest such bind.
            brandDescContainer.setOnClickListener { v ->
                Navigator.navigate(
                    context,
                    brandInfo.brandActivityInformation?.h5Url
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            // Only the first tag is shown; with an empty or missing list the tag stays empty and
            // the tag view is hidden below.
            var tag: String? = ""
            if (CollectionUtils.isNotEmpty(brandInfo.brandActivityInformation?.tagList)) {
                tag = brandInfo.brandActivityInformation?.tagList?.get(0)
            }
            var activityDesc = "品牌闪购"
            // A missing start time counts as 0, so the sale is treated as already running and
            // styled that way; a start time still in the future selects the not-started style and
            // suffix.
            activityDesc += if (System.currentTimeMillis() > (brandInfo.brandActivityInformation?.startTime?.time ?: 0L)) {
                updateActivityStyle(false)
                "进行中"
            } else {
                updateActivityStyle(true)
                "即将开始"
            }
            brandActivityDesc.visibility = VISIBLE
            brandActivityDesc.text = activityDesc
            if (TextUtils.isEmpty(tag)) {
                brandActivity.visibility = GONE
            } else {
                brandActivity.visibility = VISIBLE
                brandActivity.text = tag
            }
        }
        if (CollectionUtils.isNotEmpty(brandInfo.brandProductList)) {
            val brandProductList = brandInfo.brandProductList
            // Three or more products use the paged layout; one or two use the scroll strip in the
            // else branch.
            if (brandProductList!!.size > 2) {
                horizontalScrollView.visibility = GONE
                viewPager.visibility = VISIBLE
                val viewList = ArrayList<View>()
                val subList = ArrayList<Api_NodePRODUCT_ProductList>()
                // Walks the list in steps of COUNT_PER_PAGE, copying each slice into subList,
                // which is cleared and refilled for every page.
                var start = 0
                while (start < brandProductList!!.size) {
                    subList.clear()
                    var end = start + COUNT_PER_PAGE
                    if (end > brandProductList!!.size) {
                        end = brandProductList!!.size
                    }
                    for (i in start until end) {
                        subList.add(brandProductList!![i])
                    }
                    // A slice shorter than a full page ends the loop, so trailing products are
                    // dropped: with 7 products the pages hold items 0-2 and 3-5 and item 6 is not
                    // shown; with 4 products there is a single page.
                    if (subList.size < COUNT_PER_PAGE) {
                        break
                    }
                    // Stops once 5 pages exist, so at most 15 products are paged.
                    if (viewList.size > 4) {  //保险处理
                        break
                    }
                    val itemPageView = SimilarProductPageView(context)
                    itemPageView.setData(subList)
                    viewList.add(itemPageView)
                    start += COUNT_PER_PAGE
                }
                // Each page gets a click listener that knows its page index, so it can turn a
                // position within the page into a list-wide position.
                for (i in viewList.indices) {
                    val temp = viewList[i]
                    if (temp is SimilarProductPageView) {
                        (temp as SimilarProductPageView).setItemWithPositionClickListener(
                            ItemWithPositionClickListener(
                                i,
                                brandBView = this,
                                viewList
                            )
                        )
                    }
                }
                // Dots appear only with two or more pages; the first dot is selected to match the
                // pager's starting page.
                if (viewList.size > 1) {
                    dotsView.visibility = VISIBLE
                    dotsView.setDots(viewList.size)
                    dotsView.setCurSelectDot(0)
                } else {
                    dotsView.visibility = GONE
                }
                // The adapter serves the prebuilt views from viewList directly; isViewFromObject
                // compares identity because instantiateItem returns the view itself as the page
                // key.
                viewPager.adapter = object : PagerAdapter() {
                    override fun getCount(): Int {
                        return viewList.size
                    }

                    override fun isViewFromObject(view: View, `object`: Any): Boolean {
                        return view === `object`
                    }

                    override fun instantiateItem(container: ViewGroup, position: Int): Any {
                        val view = viewList[position]
                        container.addView(view)
                        return view
                    }

                    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                        container.removeView(`object` as View)
                    }
                }
                // Clearing first keeps listeners from earlier binds, which hold older page lists,
                // from firing.
                viewPager.clearOnPageChangeListeners()
                viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                    // Syncs the dots and reports every product on the newly selected page as
                    // shown.
                    override fun onPageSelected(position: Int) {
                        dotsView.setCurSelectDot(position)
                        val temp = viewList[position]
                        if (temp is SimilarProductPageView) {
                            // Adds the selected page's itemCount once for each page before it;
                            // with full three-item pages, selecting page 2 gives 6, so
                            // onProductShow fires for 6, 7 and 8.
                            var startPosition = 0
                            if (position != 0) {
                                for (i in 0 until position) {
                                    val temp2 = viewList[position]
                                    if (temp2 is SimilarProductPageView) {
                                        val temp2 = temp2 as SimilarProductPageView
                                        startPosition += temp2.itemCount
                                    }
                                }
                            }
                            for (i in 0 until (temp as SimilarProductPageView).itemCount) {
                                brandBViewListener?.onProductShow(startPosition + i)
                            }
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                })
                // The first page is measured with unspecified width and height (a MeasureSpec of
                // 0), and its height becomes the pager's fixed height, since ViewPager does not
                // wrap its content.
                if (CollectionUtils.isNotEmpty(viewList)) {
                    val view = viewList[0]
                    view.measure(0, 0)
                    setViewPagerHeight(view.measuredHeight)
                }
            } else {
                // One or two products: the pager and dots are hidden and the container is emptied
                // first, so repeated binds do not stack items.
                horizontalScrollView.visibility = VISIBLE
                viewPager.visibility = GONE
                dotsView.visibility = GONE
                var index = 0
                productContainer.removeAllViews()
                for (item in brandProductList!!) {
                    val simpleItemView = SimilarProductSimpleItemView(context)
                    val layoutParams =
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // A single item takes the screen width minus 30dp; with two items each takes
                    // 74% of that and the first gets a 15dp right margin. On a 1080px screen at
                    // density 3, 30dp is 90px, giving 990px for one item and 732px for each of
                    // two.
                    if (brandProductList!!.size == 1) {
                        layoutParams.width = DisplayUtils.getDisplayWidth() - DisplayUtils.dpToPx(30f)
                    } else if (brandProductList!!.size == 2) {
                        layoutParams.width = ((DisplayUtils.getDisplayWidth() - DisplayUtils.dpToPx(30f)) * 0.74f).toInt()
                        if (index == 0) {
                            layoutParams.rightMargin = DisplayUtils.dpToPx(15f)
                        }
                    }
                    simpleItemView.layoutParams = layoutParams
                    simpleItemView.setData(item)
                    // Show and click reporting happens only for items still visible after setData;
                    // index advances for hidden items too, so reported positions match list order.
                    if (simpleItemView.visibility == VISIBLE) {
                        brandBViewListener?.onProductShow(index)
                        val productIndex: Int = index
                        simpleItemView.setUserOnClickListener(object : OnClickListener {
                            override fun onClick(v: View) {
                                brandBViewListener?.onProductClick(productIndex)
                                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                            }
                        })
                    }
                    productContainer.addView(simpleItemView)
                    index++
                }
            }
        } else {
            horizontalScrollView.visibility = GONE
            viewPager.visibility = GONE
            dotsView.visibility = GONE
        }
    }

    /**
     * Click listener for one pager page; index is the page's position in viewList and is used to
     * offset page-local clicks to list positions.
     */
    private class ItemWithPositionClickListener(
        private val index: Int,
        private val brandBView: BrandBView,
        private val viewList: ArrayList<View>
    ) :
        OnItemWithPositionClickListener {
        /**
         * Page 0 passes the position through; later pages add the itemCount of page index once per
         * preceding page, so with full pages a click on the second item of page 1 reports 3 + 1 =
         * 4.
         */
        override fun onItemClick(position: Int) {
            if (index != 0) {
                var startPosition = 0
                for (i in 0 until index) {
                    val temp2 = viewList[index]
                    if (temp2 is SimilarProductPageView) {
                        val originView = temp2 as SimilarProductPageView
                        startPosition += originView.itemCount
                    }
                }
                brandBView.brandBViewListener?.onProductClick(startPosition + position)
            } else {
                brandBView.brandBViewListener?.onProductClick(position)
            }
        }
    }

    /**
     * Changes only the height in the pager's existing layout params and reassigns them, which
     * requests a new layout.
     */
    private fun setViewPagerHeight(height: Int) {
        val layoutParams = viewPager.layoutParams
        layoutParams.height = height
        viewPager.setLayoutParams(layoutParams)
    }

    /**
     * isNotStart true applies the not-started backgrounds to the banner and label, false the
     * in-progress ones; the tag text and next icon share the chosen color in both cases.
     */
    private fun updateActivityStyle(isNotStart: Boolean) {
        var textColor: Int
        if (isNotStart) {
            textColor = ContextCompat.getColor(context, R.color.color_7AB49D)
            brandDescContainer.setBackgroundResource(R.drawable.yit_product_shape_radius_4_solid_f1f7f5)
            brandActivityDesc.setBackgroundResource(R.drawable.yit_product_shape_corners_3_gradient_7ab49d_90c7b3)
        } else {
            brandDescContainer.setBackgroundResource(R.drawable.yit_product_shape_radius_4_solid_fff7f8)
            brandActivityDesc.setBackgroundResource(R.drawable.yit_product_shape_corners_3_gradient_d15a57_ee8d8a)
            textColor = ContextCompat.getColor(context, R.color.color_CA4642)
        }
        brandActivity.setTextColor(textColor)
        nextIcon.setTextColor(textColor)
    }

    companion object {
        /**
         * Items per pager page, also the slice size used when splitting the product list.
         */
        private const val COUNT_PER_PAGE = 3 //每页展示3个
    }

    /**
     * The layout must be inflated into this view before the findViewById lookups below, and the
     * block stays hidden until setData binds data.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.yit_product_layout_brand_b_view, this, true)
        orientation = VERTICAL
        visibility = GONE
        setPadding(0, topPadding, 0, 0)
        brandImage = findViewById(R.id.iv_brand_img)
        brandImageContainer = findViewById(R.id.fl_brand_img_container)
        brandName = findViewById(R.id.tv_brand_name)
        brandDesc = findViewById(R.id.tv_brand_desc)
        brandDescContainer = findViewById(R.id.ll_brand_desc_container)
        brandActivityDesc = findViewById(R.id.tv_brand_activity_desc)
        brandActivity = findViewById(R.id.tv_brand_activity)
        brandCount = findViewById(R.id.tv_count)
        brandCountContainer = findViewById(R.id.ll_brand_count)
        dotsView = findViewById(R.id.dotsView)
        viewPager = findViewById(R.id.viewPager)
        horizontalScrollView = findViewById(R.id.horizontalScrollView)
        productContainer = findViewById(R.id.ll_product)
        nextIcon = findViewById(R.id.yit_next)
        // Opens the brand search page with the id from the latest bind, then notifies the listener
        // and tracks the click.
        brandCountContainer.setOnClickListener { v ->
            val req = Navigator.build(
                "https://h5app.store.example/r/search/brand"
            )
            req.putParam("brand_id", brandId.toString())
            req.navigate(context)

            brandBViewListener?.onBrandClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        brandImage.setCorner(Dimens.CORNER_RADIUS.toFloat())
        brandImage.setShowRim(true)
        brandImage.setRimColor(ThemeColors.BORDER)
        dotsView.setCorn(false)
        dotsView.setSelectedColor(ThemeColors.ACCENT)
        dotsView.setUnSelectedColor(ThemeColors.BORDER)
        // Fake bold on the paint makes the brand name render bold without a bold typeface.
        val paint = brandName.paint
        paint.isFakeBoldText = true
    }
}
