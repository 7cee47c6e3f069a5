/*
 * A sort bar with four tabs that keeps its own instance of the shop product search request. bind
 * hands the incoming request and that instance to ParamCopier.copy, then highlights the tab, and
 * for price the arrow, that matches the incoming sort fields. A click rewrites the sort fields on
 * the instance, zeroes the two cursor fields and passes the same instance to the listener. Clicks
 * never recolor the tabs, so the highlight changes only when bind is called again.
 */
package com.dorsavex.modules.shop.home.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_ClientShopProductsRequestParam
import com.dorsavex.modules.shop.R
import com.milania.common.widgets.YitIconTextView

/**
 * 表头筛选栏(综合、销量、上新、价格)
 */
class ShopHomeProductTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): ConstraintLayout(context, attrs, defStyle), View.OnClickListener {

    /**
     * The same object is handed to the listener on every click, so anything holding it sees the
     * changes made by later clicks.
     */
    private val requestParam = Api_NodeSEARCH_ClientShopProductsRequestParam()

    /**
     * Resolved on first use, which happens in init after the layout has been inflated.
     */
    private val tabAll by lazy { findViewById<TextView>(R.id.tv_all) }
    private val tabSale by lazy { findViewById<TextView>(R.id.tv_sale) }
    private val tabNew by lazy { findViewById<TextView>(R.id.tv_new) }
    private val tabPrice by lazy { findViewById<TextView>(R.id.tv_price) }
    private val arrowTopIcon by lazy { findViewById<YitIconTextView>(R.id.icon_arrowTop) }
    private val arrowBottomIcon by lazy { findViewById<YitIconTextView>(R.id.icon_arrowBottom) }

    //是否是明确选择价格 首次选择从低到高
    private var priceSelected = false

    init {
        // attachToRoot is true, so the layout's children become direct children of this view and
        // the lazy lookups find them.
        LayoutInflater.from(context).inflate(R.layout.yit_shop_home_full_product_tab, this, true)
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))

        tabAll.setOnClickListener(this)
        tabSale.setOnClickListener(this)
        tabPrice.setOnClickListener(this)
        tabNew.setOnClickListener(this)
    }


    fun bind(param: Api_NodeSEARCH_ClientShopProductsRequestParam?) {
        if (param == null) return
        ParamCopier.copy(requestParam, param)
        // Greys every tab first so only one stays highlighted; a sortType outside the four cases
        // leaves all of them grey.
        resetTabColors()
        when (param.sortType) {
            //综合
            "DEFAULT" -> tabAll.setTextColor(ContextCompat.getColor(context, R.color.color_C13B38))
            //销量
            "SPU_SALE_COUNT" -> tabSale.setTextColor(ContextCompat.getColor(context, R.color.color_C13B38))
            //上新
            "FIRST_ON_SALE" -> tabNew.setTextColor(ContextCompat.getColor(context, R.color.color_c13b38))
            //价格
            "MIN_SKU_PRICE" -> {
                tabPrice.setTextColor(ContextCompat.getColor(context, R.color.color_c13b38))
                // Ascending lights the top arrow and descending the bottom one, so a price sort
                // always shows exactly one red arrow.
                if (param.sortAsc) {
                    arrowTopIcon.setTextColor(ContextCompat.getColor(context, R.color.color_c13b38))
                } else {
                    arrowBottomIcon.setTextColor(ContextCompat.getColor(context, R.color.color_c13b38))
                }
            }
        }
    }

    @SensorsDataInstrumented
    override fun onClick(view: View?) {

        // A null view or any other id leaves sortType unchanged, but paging is still reset and the
        // listener is still called.
        when (view?.id) {
            R.id.tv_all -> {
                requestParam.sortType = "DEFAULT"
            }
            R.id.tv_sale -> {
                requestParam.sortType = "SPU_SALE_COUNT"
            }
            R.id.tv_new -> {
                requestParam.sortType = "FIRST_ON_SALE"
            }

            R.id.tv_price -> {
                requestParam.sortType = "MIN_SKU_PRICE"
                // Example: the first price click gives ascending, the second descending and the
                // third ascending; after a click on sales, the next price click starts ascending
                // again.
                if (priceSelected) {
                    requestParam.sortAsc = !requestParam.sortAsc
                } else {
                    requestParam.sortAsc = true
                }
                priceSelected = true
            }
        }

        // Any sort other than price clears the direction and forgets the price choice.
        if ("MIN_SKU_PRICE" != requestParam.sortType) {
            requestParam.sortAsc = false
            priceSelected = false
        }

        // Zeroed on every click, including a repeat click on the tab that is already selected.
        requestParam.lastIndex = 0
        requestParam.lastSpuId = 0
        // With no listener set, a click only changes the internal state.
        optionChangeListener?.onOptionChanged(requestParam)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Holds one listener; setting a new one replaces it, and null detaches it.
     */
    private var optionChangeListener: OptionChangeListener? = null
    fun setOptionChangeListener(listener: OptionChangeListener?) {
        this.optionChangeListener = listener
    }

    /**
     * Used only by bind: the four labels return to the default color and both arrows to the
     * lighter one.
     */
    private fun resetTabColors() {
        tabAll.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        tabSale.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        tabNew.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        tabPrice.setTextColor(ContextCompat.getColor(context, R.color.color_333333))

        arrowTopIcon.setTextColor(ContextCompat.getColor(context, R.color.color_cccccc))
        arrowBottomIcon.setTextColor(ContextCompat.getColor(context, R.color.color_cccccc))
    }

}
