/*
 * Shows a horizontal strip of toggleable filter tabs built from a server response, plus a popup
 * entry whose label shows how many filters are selected. bindFilters attaches the popup click and
 * sends the request, and FilterResponseCallback then rebuilds the tabs from the values of filters
 * marked for external filtering. Tab clicks and applySelection both change the shared
 * selectedCount and selectedValues, and updateLabelText reflects the count. Clicks report the new
 * count and list through FilterSync, while applySelection only updates the views and does not call
 * back.
 */
package com.dorsavex.modules.v3.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorsavex.m.app.client.api.request.SearchArt_ArtSearchScreenV3
import com.dorsavex.m.app.client.api.resp.Api_SEARCHART_ClientArtFilterValue
import com.dorsavex.m.app.client.api.resp.Api_SEARCHART_ClientArtFilters
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.modules.cms.R
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.SAStat
import com.milania.utils.DisplayUtils

class ArtRecommendFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    private val popupLayout: LinearLayout
    private val popupLabel: TextView
    private val tabLayout: LinearLayout

    /**
     * Set by applySelection and then moved by exactly one per tab click. It is kept apart from
     * selectedValues, so it need not equal selectedValues.size.
     */
    private var selectedCount = 0
    /**
     * Maps each tab's filter value to its view. A later tab with the same value replaces the
     * earlier entry.
     */
    private val valueViews = HashMap<String, View>()
    /**
     * After applySelection this is the caller's list itself, so tab clicks add to and remove from
     * that same object. That object is also what onFilterChanged receives.
     */
    private var selectedValues = ArrayList<String>()

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundColor(ThemeColors.background)

        LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_art_recommend_filter, this, true)

        popupLayout = findViewById(R.id.ll_art_recommend_filter_popup)
        popupLabel = findViewById(R.id.tv_art_recommend_label_popup)
        tabLayout = findViewById(R.id.ll_art_recommend_filter_tab)
        val view = findViewById<View>(R.id.v_art_recommend_filter_edge)

    }

    @SuppressLint("SetTextI18n")
    private fun updateLabelText() {
        // For example, a count of 3 shows "3项", while zero or a negative count falls back to the
        // default label.
        if (selectedCount > 0) {
            popupLabel.text = selectedCount.toString() + "项"
        } else {
            popupLabel.text = "筛选"
        }
    }

    /**
     * Overwrites the selection state without notifying FilterSync, then marks each tab selected
     * when its String tag is in the list. Tabs built later by the response also read
     * selectedValues, so a selection applied before the response arrives still shows.
     */
    fun applySelection(count: Int, selectOutsideShowFilterValues: ArrayList<String>) {
        selectedCount = count
        selectedValues = selectOutsideShowFilterValues
        updateLabelText()

        if (tabLayout.childCount > 0) {
            for (i in 0 until tabLayout.childCount) {
                val item = tabLayout.getChildAt(i)
                val value = item.tag

                val selected = if (value is String) {
                    selectedValues.contains(value)
                } else {
                    false
                }

                // 配置view的选中状态
                item.isSelected = selected
            }
        }
    }

    /**
     * The popup listener is attached at once, but the tabs appear only after the request
     * completes. Each call sends a fresh request whose response rebuilds the strip.
     */
    fun bindFilters(popupListener: OnClickListener, filterSync: FilterSync) {
        popupLayout.setOnClickListener(popupListener)

        val request = SearchArt_ArtSearchScreenV3()
        ApiClient.send(request, FilterResponseCallback(filterSync))
    }

    inner class FilterResponseCallback(private val filterSync: FilterSync) : ApiCallback<Api_SEARCHART_ClientArtFilters>() {

        override fun onSuccess(ret: Api_SEARCHART_ClientArtFilters?) {
            // A null response or null filter list yields no values. Filters without
            // externalFiltering are dropped and the rest are flattened in order, so two kept
            // filters with 2 and 3 values give 5 tabs.
            val filterList = ret?.filters?.toList()?.filter { filters -> filters.externalFiltering } ?: emptyList()
            val lvs = ArrayList<Api_SEARCHART_ClientArtFilterValue>()
            filterList.forEach { filters -> lvs.addAll(filters.filterValues) }

            val values = lvs.toList()
            // 列表为空
            if (values.isEmpty()) {
                // Returning before removeAllViews leaves any previously built tabs in place.
                return
            }

            // 移出全部tab
            tabLayout.removeAllViews()
            // Index 0 gets the first-item left margin and the last index gets the last-item right
            // margin. With 5 values, tabs 1 to 4 use itemSpacing on the left and only tab 4 has a
            // right margin, while a single value gets both edge margins.
            values.forEachIndexed { index, value ->
                val itemHeight = DisplayUtils.dp2px(26f)
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, itemHeight)
                // 判断左边的margin
                layoutParams.leftMargin = if (index == 0) Dimens.firstItemLeftMargin else Dimens.itemSpacing
                // 判断右边的margin
                layoutParams.rightMargin = if (index == values.size - 1) Dimens.lastItemRightMargin else 0
                // 实例化textview view xml文件
                val tabView = LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_art_recommend_filter_tab, tabLayout, false) as TextView
                // 设置值
                tabView.tag = value.value
                tabView.text = value.showName
                // 按已选值初始化
                tabView.isSelected = selectedValues.contains(value.value)
                // The listener captures this tab's view, index and value, so a click reads the
                // tab's current selected state rather than searching the list.
                tabView.setOnClickListener(FilterTabClickListener(tabView, index, value))

                valueViews[value.value] = tabView

                tabLayout.addView(tabView, layoutParams)
            }
        }

        inner class FilterTabClickListener(private val tabView: TextView, private val position: Int, private val filterValue: Api_SEARCHART_ClientArtFilterValue) : OnClickListener {

            @SensorsDataInstrumented
            override fun onClick(view: View) {
                // Reports the tab's text and zero-based position before the selection changes.
                SAStat.clickView(view, "e_68202103121509", SAStat.EventMore.build().putKv("tab_name", tabView.text.toString()).putKv("position", position.toString()))

                // The view's selected state decides the direction of the toggle. Count and list
                // are updated before the label and callback, so both of those see the new state.
                val selected = tabView.isSelected
                if (selected) {
                    selectedCount -= 1
                    selectedValues.remove(filterValue.value)
                } else {
                    selectedCount += 1
                    selectedValues.add(filterValue.value)
                }

                // 更新选中状态
                tabView.isSelected = selected.not()
                // 更新页面
                updateLabelText()
                // 数据监听回调
                filterSync.onFilterChanged(selectedCount, selectedValues)

                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

}
