package com.dorsavex.modules.productinfo.logic.helper

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ProductDetail
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_getGuessLikeListResp
import com.dorsavex.modules.productinfo.R
import com.dorsavex.modules.productinfo.api.SpecApi
import com.milania.common.base.BaseActivity
import com.milania.common.feed.guesslike.model.CardSession
import com.milania.common.modules.recommend.adapter.GuessLikeProductAdapter
import com.milania.common.widgets.richtext.FixedRichAdapter
import com.milania.utils.DisplayUtils

/**
 * The product page's list below its head block: the detail tab bar with the product's
 * descriptions (pictures and text, specs, after-sale service; one shown at a time, the first by
 * default) and the recommended products at the end.
 */
class ProductDetailAdapterHelper {
    private var activity: BaseActivity? = null
    private var recyclerView: RecyclerView? = null
    private var delegateAdapter: DelegateAdapter? = null
    private var layoutManager: VirtualLayoutManager? = null
    private var tabUserOnClickListener: View.OnClickListener? = null
    private var moreOpenClickListener: View.OnClickListener? = null
    private var topOffset = 0

    fun attach(
        activity: BaseActivity,
        recyclerView: RecyclerView,
        delegateAdapter: DelegateAdapter,
        layoutManager: VirtualLayoutManager
    ) {
        this.activity = activity
        this.recyclerView = recyclerView
        this.delegateAdapter = delegateAdapter
        this.layoutManager = layoutManager
    }

    fun setTabUserOnClickListener(listener: View.OnClickListener) {
        tabUserOnClickListener = listener
    }

    fun setMoreOpenClickListener(listener: View.OnClickListener) {
        moreOpenClickListener = listener
    }

    /** The height of the page's top bar: a tab tap scrolls the details to just below it. */
    fun setTopOffset(offset: Int) {
        topOffset = offset
    }

    /**
     * Fills the tab bar with one tab per description that the product has, and adds the shown
     * description to the list (listed: as one of the modules the product lists, else alone; both
     * show the same).
     */
    fun addDetailModule(
        detailTabView: LinearLayout,
        detail: Api_NodePRODUCT_ProductDetail,
        result: SpecApi.DescriptionResult?,
        listed: Boolean
    ) {
        val activity = activity ?: return
        val adapter = delegateAdapter ?: return
        val pages = listOf(
            "图文详情" to (result?.productDescription ?: ""),
            "规格参数" to (result?.specsDescription ?: ""),
            "售后说明" to (result?.supportDescription ?: "")
        ).filter { !TextUtils.isEmpty(it.second) }
        detailTabView.removeAllViews()
        if (pages.isEmpty()) {
            detailTabView.visibility = View.GONE
            return
        }
        detailTabView.visibility = View.VISIBLE
        val content = FixedRichAdapter(pages[0].second)
        content.setMeasureWidth(DisplayUtils.getDisplayWidth())
        content.setParentPaddingLeft(DisplayUtils.dp2px(15f))
        content.setParentPaddingRight(DisplayUtils.dp2px(15f))
        val tabs = ArrayList<TextView>()
        for ((title, html) in pages) {
            val tab = TextView(activity)
            tab.text = title
            tab.gravity = Gravity.CENTER
            tab.setPadding(0, DisplayUtils.dp2px(10f), 0, DisplayUtils.dp2px(10f))
            tab.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            tab.setOnClickListener { v ->
                tabs.forEach { it.isSelected = it == v }
                selectTab(tabs, v as TextView)
                content.setContent(html)
                scrollToDetail()
                tabUserOnClickListener?.onClick(v)
            }
            tabs.add(tab)
            detailTabView.addView(tab)
        }
        selectTab(tabs, tabs[0])
        adapter.addAdapter(content)
    }

    private fun selectTab(tabs: List<TextView>, selected: TextView) {
        val activity = activity ?: return
        for (tab in tabs) {
            tab.isSelected = tab == selected
            tab.setTextColor(
                ContextCompat.getColor(activity, if (tab == selected) R.color.color_c13b38 else R.color.color_666666)
            )
        }
    }

    /** Scrolls the list so that the detail tab bar (the row after the head block) sits right below the page's top bar. */
    private fun scrollToDetail() {
        layoutManager?.scrollToPositionWithOffset(1, topOffset)
    }

    /** The recommended products after the details; a page of none adds nothing. */
    fun addGuessLike(
        request: CardSession,
        resp: Api_NodeUSERREC_getGuessLikeListResp?,
        listener: GuessLikeProductAdapter.ProductItemListener
    ) {
        val activity = activity ?: return
        if (resp == null || resp.dynamicEntityList.isNullOrEmpty()) {
            return
        }
        val guessLike = GuessLikeProductAdapter(activity, 1, request, resp)
        guessLike.guessLikeProductItemListener = listener
        delegateAdapter?.addAdapter(guessLike)
    }
}
