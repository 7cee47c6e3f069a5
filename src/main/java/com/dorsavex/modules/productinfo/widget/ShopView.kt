/*
 * Renders a shop card on a product page: a header with logo, label, name and on-sale count, an
 * optional customer-service entry, an optional ratings row, and a preview of the shop's products.
 * bindData fills the views found in init. It picks one of two product layouts by list size: a
 * ViewPager of three-item pages for more than two products, or a horizontal row for one or two.
 * shopId is written by bindData and read by the click handlers set in init. Shown, exposure and
 * click events go out through shopViewListener with flat product indexes, so set the listener
 * before bindData to receive the events fired during binding.
 */
package com.dorsavex.modules.productinfo.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ProductList
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_SkuPriceInfoV2
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_shopGradeInfo
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_shopInformation
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_shopProductList
import com.dorsavex.modules.productinfo.R
import com.dorsavex.modules.productinfo.listener.ItemWithPositionClickListener
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.image.ImageLoader
import com.milania.common.utils.CollectionUtils
import com.milania.common.widgets.DotsView
import com.milania.common.widgets.ScaleRoundImageView
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.StringUtils

/**
 * The card starts hidden; only a bindData call whose shopInfo is non-null makes it visible.
 */
class ShopView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : YitProductStyleLinearLayout(context, attrs, defStyleAttr) {

  private val serviceView: TextView
  private val contentLayout: RelativeLayout
  private val thumbView: ScaleRoundImageView
  private val tagView: TextView
  private val titleView: TextView
  private val countView: TextView
  private val dsrLayout: LinearLayout
  private val dsrTotalView: TextView
  private val dsrLogisticsView: TextView
  private val dsrServiceView: TextView
  private val dsrEvaluationView: TextView
  private val productPager: ViewPager
  private val dotsView: DotsView

  private val productScrollView: HorizontalScrollView
  private val productContainer: LinearLayout
  /**
   * Every call through this listener is null-safe, so while it is unset, events are simply
   * dropped.
   */
  var shopViewListener: ShopContentItem? = null

  init {
    LayoutInflater.from(context).inflate(R.layout.yit_product_layout_shop_view, this, true)
    visibility = View.GONE
    orientation = LinearLayout.VERTICAL
    serviceView = findViewById(R.id.tv_shop_service)
    contentLayout = findViewById(R.id.rl_shop_content)
    thumbView = findViewById(R.id.iv_shop_thumb)
    tagView = findViewById(R.id.tv_shop_tag)
    titleView = findViewById(R.id.tv_shop_title)
    countView = findViewById(R.id.tv_shop_count)
    dsrLayout = findViewById(R.id.ll_shop_dsr)
    dsrTotalView = findViewById(R.id.tv_shop_dsr_total)
    dsrLogisticsView = findViewById(R.id.tv_shop_dsr_logistics)
    dsrServiceView = findViewById(R.id.tv_shop_dsr_service)
    dsrEvaluationView = findViewById(R.id.tv_shop_dsr_evaluation)
    productPager = findViewById(R.id.vp_shop_product)
    dotsView = findViewById(R.id.dv_shop_dot)
    productScrollView = findViewById(R.id.sv_shop_product)
    productContainer = findViewById(R.id.ll_shop_product)

    // shopId is read when the click happens, not here, so the route always uses the id from the
    // latest bindData, or 0 if none was bound.
    contentLayout.setOnClickListener {
      Navigator.build("/r/shop?id=$shopId").navigate(context)
      shopViewListener?.onShopClick()
    }
    // Opens the same shop route as the header but does not report onShopClick.
    dsrLayout.setOnClickListener {
      Navigator.build("/r/shop?id=$shopId").navigate(context)
    }
    thumbView.setCorner(Dimens.cornerRadius)
    thumbView.setRimColor(ThemeColors.lineColor)
    thumbView.setShowRim(true)
    dotsView.setCorn(false)
    dotsView.setSelectedColor(ThemeColors.accentColor)
    dotsView.setUnSelectedColor(ThemeColors.lineColor)
  }


  /**
   * Falls back to 0 whenever shopInfo or its shopId is null.
   */
  private var shopId: Int = 0

  /**
   * Safe to call repeatedly: every section resets its own visibility, the product row clears its
   * old children, and the pager gets a fresh adapter and a single page listener.
   */
  fun bindData(
          shopInformation: Api_NodePRODUCT_shopInformation,
          info: Api_NodePRODUCT_shopGradeInfo?,
          conversationLink: String
  ) {
    // 会话
    if (StringUtils.isEmpty(conversationLink)) {
      serviceView.visibility = View.GONE
    } else {
      serviceView.visibility = View.VISIBLE
      shopViewListener?.onServiceShown()
      // Replaces any earlier click listener, so the latest conversationLink is the one opened.
      serviceView.setOnClickListener {
        shopViewListener?.onServiceClick()
        Navigator.build(conversationLink).navigate(it.context)
      }
    }
    val shopInfo = shopInformation.shopInfo
    val productList = shopInformation.productList
    // Set before the null check below, so a missing shop resets the id to 0.
    shopId = shopInfo?.shopId ?: 0
    // 信誉信息
    if (info != null && info.supplierScore != null && info.showDsr) {
      // Shown only when info and its supplierScore are non-null and showDsr is true; each score is
      // appended to its label unformatted.
      dsrLayout.visibility = View.VISIBLE
      dsrTotalView.text = "综合评分 " + info.supplierScore.score
      dsrLogisticsView.text = "物流 " + info.supplierScore.logisticsScore
      dsrServiceView.text = "服务 " + info.supplierScore.businessScore
      dsrEvaluationView.text = "商品 " + info.supplierScore.commentScore
    } else {
      dsrLayout.visibility = View.GONE
    }

    // The service and ratings rows are already updated above, but hiding the whole card makes them
    // invisible too.
    if (shopInfo == null) {
      visibility = View.GONE
      titleView.paint.isFakeBoldText = false
      return
    }
    titleView.paint.isFakeBoldText = true
    visibility = View.VISIBLE
    // 店铺信息
    shopViewListener?.onShopShown()
    ImageLoader.loadImage(thumbView, shopInfo.logoUrl)
    if (StringUtils.isEmpty(shopInfo.shopInfoLabelName)) {
      tagView.visibility = View.GONE
    } else {
      tagView.visibility = View.VISIBLE
      tagView.text = shopInfo.shopInfoLabelName
    }
    titleView.text = shopInfo.shopName
    // Example: total 12 gives "在售商品 12 件" with length 9, so the span covers indexes 4 to 7, the
    // space and "12", and leaves the prefix and the trailing " 件" in the default color.
    if (shopInformation.total > 0) {
      countView.visibility = View.VISIBLE
      val text = "在售商品 ${shopInformation.total} 件"
      val spannableStringBuilder = SpannableStringBuilder(text)
      val colorSpan = ForegroundColorSpan(context.resources.getColor(R.color.color_111111))
      spannableStringBuilder.setSpan(colorSpan, 4, text.length - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      countView.text = spannableStringBuilder
    } else {
      countView.visibility = View.GONE
    }

    // 商品部分
    when {
      // All four product views are hidden, so nothing stays visible from a previous bind.
      StringUtils.isEmptyCollection(productList) -> {
        productPager.visibility = View.GONE
        dotsView.visibility = View.GONE
        productScrollView.visibility = View.GONE
        productContainer.visibility = View.GONE
      }
      // The non-null assertion holds because the empty check above also catches null.
      productList!!.size > 2 -> {
        productScrollView.visibility = View.GONE
        productPager.visibility = View.VISIBLE

        val pageViews = ArrayList<View>()
        val pageProducts = ArrayList<Api_NodePRODUCT_ProductList>()
        // Walks the list in chunks of three; the inner range stops at the list end when fewer than
        // three remain.
        for (i in productList.indices step 3) {
          pageProducts.clear()
          for (index in i until if (i + 3 <= productList.size) i + 3 else productList.size) {
            val product = productList[index]
            pageProducts.add(convertToProduct(product))
          }
          // Only full chunks of three become pages, and at most five pages are built. Example: 8
          // products give pages 0–2 and 3–5, and the last chunk of two ends the loop. With 20
          // products, the loop stops once five pages exist, so at most 15 are shown.
          if (pageProducts.size < 3 || pageViews.size > 4) {
            break
          }
          SimilarProductPageView(context).let {
            it.setData(pageProducts)
            pageViews.add(it)
          }
        }
        // Each page gets its own index so clicks inside it can be turned into flat product
        // positions.
        pageViews.forEachIndexed { index, view ->
          if (view is SimilarProductPageView) {
            view.itemWithPositionClickListener = PageItemClickListener(index, this, pageViews)
          }
        }
        // A single page shows no dots.
        if (pageViews.size > 1) {
          dotsView.visibility = View.VISIBLE
          dotsView.setDots(pageViews.size)
          dotsView.setCurSelectDot(0)
        } else {
          dotsView.visibility = View.GONE
        }

        // Pages are prebuilt, so the adapter only attaches and detaches the stored views.
        productPager.adapter = object : PagerAdapter() {
          override fun isViewFromObject(view: View, o: Any): Boolean = view == o

          override fun getCount(): Int = pageViews.size

          override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = pageViews[position]
            container.addView(view)
            return view
          }

          override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
          }

        }
        // Clearing first stops repeated binds from stacking listeners that would report exposures
        // several times.
        productPager.clearOnPageChangeListeners()
        productPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
          override fun onPageScrollStateChanged(position: Int) {
          }

          override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
          }

          override fun onPageSelected(position: Int) {
            dotsView.setCurSelectDot(position)
            val childView = pageViews[position]
            if (childView is SimilarProductPageView) {
              // Adds the selected page's itemCount once per earlier page. Because every page holds
              // exactly three items, page 2 starts at 6 and reports exposures 6, 7 and 8.
              var start = 0
              for (i in 0 until position) {
                start += (pageViews[position] as SimilarProductPageView).itemCount
              }

              for (i in 0 until childView.itemCount) {
                shopViewListener?.onItemExposed(start + i)
              }
            }
          }
        })
        if (CollectionUtils.isNotEmpty(pageViews)) {
          val view = pageViews[0]
          // measure(0, 0) passes UNSPECIFIED in both dimensions, so the first page reports its
          // natural height, and the pager is fixed to that height.
          view.measure(0, 0)
          setPagerHeight(view.measuredHeight)
          if (view is SimilarProductPageView) {
            for (i in 0 until view.itemCount) {
              // Page 0 is already showing, so its items are reported here rather than through
              // onPageSelected.
              shopViewListener?.onItemExposed(i)
            }
          }
        }
      }
      else -> {
        productScrollView.visibility = View.VISIBLE
        productContainer.visibility = View.VISIBLE
        productPager.visibility = View.GONE
        dotsView.visibility = View.GONE
        // Removes children from a previous bind before adding the new ones.
        productContainer.removeAllViews()
        productList.forEachIndexed { index, product ->
          val itemView = SimilarProductSimpleItemView(context)
          // 一行一个，2个 一行多一些
          val params = LinearLayout.LayoutParams(
                  LinearLayout.LayoutParams.WRAP_CONTENT,
                  LinearLayout.LayoutParams.WRAP_CONTENT)
          // One product fills the display width minus 30dp. Two products each take 74% of that
          // width, so the second one peeks past the edge. The first gets a 15dp right gap.
          if (productList.size == 1) {
            params.width = DisplayUtils.getDisplayWidth() - DisplayUtils.dpToPx(30f)
          } else if (productList.size == 2) {
            params.width = ((DisplayUtils.getDisplayWidth() - DisplayUtils.dpToPx(30f)) * 0.74f).toInt()
            if (index == 0) {
              params.rightMargin = DisplayUtils.dpToPx(15f)
            }
          }
          itemView.layoutParams = params
          itemView.setData(convertToProduct(product))
          // setData can leave the item hidden; hidden items get no exposure event and no click
          // listener.
          if (itemView.visibility == View.VISIBLE) {
            shopViewListener?.onItemExposed(index)
            itemView.userOnClickListener = View.OnClickListener {
              shopViewListener?.onItemClick(index)
            }
          }
          productContainer.addView(itemView)
        }
      }
    }
  }

  /**
   * Reassigns the layout params so the new height is applied on the next layout.
   */
  private fun setPagerHeight(height: Int) {
    val layoutParams = productPager.layoutParams
    layoutParams.height = height
    productPager.layoutParams = layoutParams
  }

  /**
   * Maps a shop product onto the general product model: name becomes productName, title becomes
   * productDescribeText, price becomes showPrice and dailyPrice becomes underlinedPrice.
   */
  private fun convertToProduct(product: Api_NodePRODUCT_shopProductList): Api_NodePRODUCT_ProductList {
    return Api_NodePRODUCT_ProductList().apply {
      thumbnailUrl = product.thumbnailUrl
      linkUrl = product.linkUrl
      spuId = product.spuId
      productName = product.name
      productDescribeText = product.title
      spm = product.spm
      priceObj = Api_NodePRODUCT_SkuPriceInfoV2().apply {
        showPrice = product.price
        underlinedPrice = product.dailyPrice
      }
    }
  }

  /**
   * Positions passed to onItemExposed and onItemClick are flat indexes across all pages or across
   * the row.
   */
  interface ShopContentItem {
    fun onShopShown()

    fun onShopClick()

    fun onItemExposed(position: Int)

    fun onItemClick(position: Int)

    fun onServiceShown()

    fun onServiceClick()
  }


  /**
   * Turns a position within page index into a flat position by adding that page's itemCount once
   * per earlier page. With three-item pages, a tap on item 1 of page 2 reports 7, and page 0
   * passes the position through unchanged.
   */
  private class PageItemClickListener(private val index: Int, private val shopView: ShopView, private val pageViews: ArrayList<View>) : ItemWithPositionClickListener {
    override fun onItemClick(position: Int) {
      if (index != 0) {
        var start = 0
        for (i in 0 until index) {
          start += (pageViews[index] as SimilarProductPageView).itemCount
        }
        shopView.shopViewListener?.onItemClick(start + position)
      } else {
        shopView.shopViewListener?.onItemClick(position)
      }
    }
  }
}
