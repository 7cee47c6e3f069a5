/*
 * Shows the full-gift promotion sheet: the gift rule text, a tappable header leading to a buy-more
 * page, and a list of rule entries with an optional tip footer. The companion start hands the gift
 * info, and the product detail response when there is one, to setupContent through DataStore keys,
 * then launches the activity with the previous page URL. setupContent caches the detail in
 * productDetail so the reports sent on header taps and from releaseFixedOrientation can include
 * it. The list uses a VirtualLayoutManager with a DelegateAdapter that chains a rule item adapter
 * and, when a tip exists, a one-row footer adapter.
 */
package com.dorsavex.modules.productinfo.detail.fullgift

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_GetProductDetailV2Response
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_NewOrderGiftInfo
import com.dorsavex.modules.productinfo.databinding.YitProductinfoFullGiftSheetDialogBinding
import com.dorsavex.modules.productinfo.detail.fullgift.adapter.FullGiftSheetFooterAdapter
import com.dorsavex.modules.productinfo.detail.fullgift.adapter.FullGiftSheetItemAdapter
import com.dorsavex.modules.productinfo.util.ProductStatUtils as ProductStatisticsHelper
import com.milania.common.base.BaseActivity
import com.milania.common.utils.ContextUtils
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.sheet.SheetTitleActivity
import com.milania.navigator.Navigator
import com.milania.navigator.data.DataStore
import com.milania.utils.DisplayUtils
import kotlin.math.roundToInt

/**
 * 满赠 V2版本
 *
 */
class FullGiftV2SheetActivity : SheetTitleActivity() {
    companion object {
        private const val BIG_DATA_FULL_GIFT_SHEET_DATA = "BIG_DATA_FULL_GIFT_SHEET_DATA"

        private const val BIG_DATA_PRODUCT_DETAIL_DATA = "BIG_DATA_PRODUCT_DETAIL_DATA"

        fun start(
            activity: BaseActivity,
            data: Api_NodePRODUCT_NewOrderGiftInfo,
            response: Api_NodePRODUCT_GetProductDetailV2Response?
        ) {
            DataStore.getInstance().put(BIG_DATA_FULL_GIFT_SHEET_DATA, data)
            // A null response is not written to the store by this call.
            response?.let { DataStore.getInstance().put(BIG_DATA_PRODUCT_DETAIL_DATA, it) }
            val intent = Intent(activity, FullGiftV2SheetActivity::class.java)
            SheetTitleActivity.withPrePageUrl(intent, activity.currentPageUrl)
            activity.startActivity(intent)
        }
    }

    /**
     * 埋点需要详情页数据
     */
    private var productDetail: Api_NodePRODUCT_GetProductDetailV2Response? = null

    override fun getSheetTitle(): String {
        return "满赠"
    }

    override fun adjustHeight() {

    }

    override fun releaseFixedOrientation() {
        super.releaseFixedOrientation()
        // Reports with the cached productDetail, which stays null until setupContent has read a
        // detail response.
        ProductStatisticsHelper.report(prePageUrl, productDetail, 60, 0)
    }

    override fun setupContent(contentView: ViewGroup) {
        setCornerRadius(6F)
        (DataStore.getInstance().get(BIG_DATA_PRODUCT_DETAIL_DATA) as? Api_NodePRODUCT_GetProductDetailV2Response)?.let {
            productDetail = it
            ProductStatisticsHelper.report(prePageUrl, it, 60, 2)
        }
        val binding: YitProductinfoFullGiftSheetDialogBinding =
            YitProductinfoFullGiftSheetDialogBinding.inflate(layoutInflater, contentView, true)
        // 内容最大高度为屏幕高度减去状态栏高度后的85%
        val maxY = ContextUtils.getScreenHeight(this) - DisplayUtils.getStatusBarHeight(this)
        val h = maxY * 0.85
        binding.mllSheetDialogRoot.setMaxHeight(h.roundToInt())
        DataStore.getInstance().get(BIG_DATA_FULL_GIFT_SHEET_DATA)?.let { data ->
            if (data !is Api_NodePRODUCT_NewOrderGiftInfo) return@setupContent
            // data
            binding.tvFullGiftRule.text = data.orderGiftRule
            binding.clFullgiftDialogHeader.setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v: View) {
                    // productDetail is read when the click fires, not when the listener is
                    // created.
                    openBuyMore(data.buyMorePageLink, productDetail)
                }
            })

            val virtualLayoutManager = VirtualLayoutManager(this)
            binding.rvFullGiftContent.layoutManager = virtualLayoutManager
            val delegateAdapter = DelegateAdapter(virtualLayoutManager)
            binding.rvFullGiftContent.adapter = delegateAdapter

            // A null ruleList becomes an empty list, so the item adapter then contributes zero
            // rows.
            val ruleList = data.ruleList?.toList() ?: listOf()
            delegateAdapter.addAdapter(FullGiftSheetItemAdapter(ruleList))

            val tip = data.orderGiftTip
            // The footer is added only for a non-null, non-empty tip, and because it is added
            // second it sits after the rule rows.
            if (!tip.isNullOrEmpty()) {
                delegateAdapter.addAdapter(FullGiftSheetFooterAdapter(tip))
            }
            delegateAdapter.notifyDataSetChanged()
        }
    }

    private fun openBuyMore(
        buyMorePageLink: String?,
        productDetail: Api_NodePRODUCT_GetProductDetailV2Response?
    ) {
        ProductStatisticsHelper.report(
            prePageUrl,
            productDetail,
            60,
            1
        )
        // The report above is sent even when the link is null or empty; only navigation is
        // skipped.
        if (!buyMorePageLink.isNullOrEmpty()) {
            Navigator.build(buyMorePageLink).navigate(this@FullGiftV2SheetActivity)
        }
    }
}
