/*
 * Draws a sort bar with three fixed sort choices, a price choice that flips direction, a row of
 * group indicators and a filter entry. Each sort click repaints all six text colors so only the
 * chosen option is highlighted, then reports a sort key string to SortListener. sortOrder
 * remembers only the current price direction and is cleared by the other sort choices and by
 * highlightIndex, so the next price click starts ascending. highlightIndex and selectIndex reset
 * the view state without calling SortListener. The filter area only passes its click to the
 * listener set by setOnFilterListener.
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
import com.dorsavex.modules.cms.R
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.SafeClickListener

class ArtSortView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    private val indexLayout: LinearLayout // 分组布局
    private val allView: TextView // 综合
    private val amountView: TextView // 销量
    private val newView: TextView // 最新
    private val priceLayout: LinearLayout // 价格布局
    private val priceView: TextView // 价格
    private val priceUpView: TextView // 升序图标
    private val priceDownView: TextView // 降序图标
    private val filterLayout: RelativeLayout // 筛选布局
    private val filterView: TextView // 筛选
    private val filterAngleView: TextView // 筛选图标
    private var filterListener: OnClickListener? = null
    private var sortListener: SortListener? = null
    /**
     * Holds "PRICE_UP" or "PRICE_DOWN" only while price sorting is active; it is empty otherwise.
     */
    private var sortOrder: String = ""

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_art_sort, this, true)
        // 初始化view
        indexLayout = findViewById(R.id.ll_art_sort_index)
        allView = findViewById(R.id.tv_art_sort_all)
        amountView = findViewById(R.id.tv_art_sort_amount)
        newView = findViewById(R.id.tv_art_sort_new)
        priceLayout = findViewById(R.id.ll_art_sort_price)
        priceView = findViewById(R.id.tv_art_sort_price)
        priceUpView = findViewById(R.id.tv_art_sort_price_up)
        priceDownView = findViewById(R.id.tv_art_sort_price_down)
        filterLayout = findViewById(R.id.rl_art_sort_filter)
        filterView = findViewById(R.id.tv_art_sort_filter)
        filterAngleView = findViewById(R.id.tv_art_sort_filter_angle)
        // 绑定事件
        allView.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                sortOrder = ""
                allView.setTextColor(ThemeColors.highlight)
                amountView.setTextColor(ThemeColors.textNormal)
                newView.setTextColor(ThemeColors.textNormal)
                priceView.setTextColor(ThemeColors.textNormal)
                priceUpView.setTextColor(ThemeColors.textHint)
                priceDownView.setTextColor(ThemeColors.textHint)
                sortListener?.onSort("ALL")
            }
        })
        amountView.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                sortOrder = ""
                allView.setTextColor(ThemeColors.textNormal)
                amountView.setTextColor(ThemeColors.highlight)
                newView.setTextColor(ThemeColors.textNormal)
                priceView.setTextColor(ThemeColors.textNormal)
                priceUpView.setTextColor(ThemeColors.textHint)
                priceDownView.setTextColor(ThemeColors.textHint)
                sortListener?.onSort("AMOUNT")
            }
        })
        newView.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                sortOrder = ""
                allView.setTextColor(ThemeColors.textNormal)
                amountView.setTextColor(ThemeColors.textNormal)
                newView.setTextColor(ThemeColors.highlight)
                priceView.setTextColor(ThemeColors.textNormal)
                priceUpView.setTextColor(ThemeColors.textHint)
                priceDownView.setTextColor(ThemeColors.textHint)
                sortListener?.onSort("NEW")
            }
        })
        priceLayout.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                allView.setTextColor(ThemeColors.textNormal)
                amountView.setTextColor(ThemeColors.textNormal)
                newView.setTextColor(ThemeColors.textNormal)
                priceView.setTextColor(ThemeColors.highlight)
                // From empty or "PRICE_DOWN" a click goes to ascending, and only from ascending
                // does it go to descending, so repeated clicks cycle up, down, up.
                if ("PRICE_UP" == sortOrder) {
                    sortOrder = "PRICE_DOWN"
                    priceDownView.setTextColor(ThemeColors.highlight)
                    priceUpView.setTextColor(ThemeColors.textHint)
                    sortListener?.onSort("PRICE_DOWN")
                } else {
                    sortOrder = "PRICE_UP"
                    priceDownView.setTextColor(ThemeColors.textHint)
                    priceUpView.setTextColor(ThemeColors.highlight)
                    sortListener?.onSort("PRICE_UP")
                }
            }
        })
        filterLayout.setOnClickListener(object : SafeClickListener(){
            override fun onSafeClick(v: View) {
                // Only passes the click on; the filter label is changed separately through
                // updateFilterCount.
                filterListener?.onClick(v)
            }
        })
    }

    fun setOnFilterListener(listener: OnClickListener) {
        this.filterListener = listener
    }

    fun setOnSortListener(listener: SortListener) {
        this.sortListener = listener
    }

    /**
     * Shows the indicator at position index and hides the others among the first five children of
     * indexLayout without removing them. indexLayout must have at least five children, and an
     * index outside 0 to 4 hides all of them. For example, index 2 shows child 2 and hides 0, 1, 3
     * and 4.
     */
    fun highlightIndex(index: Int) {
        // 处理分组数据
        val groupCount = 5
        for (count in 0 until groupCount) {
            if (count == index) {
                indexLayout.getChildAt(count).visibility = View.VISIBLE
            } else {
                indexLayout.getChildAt(count).visibility = View.INVISIBLE
            }
        }
        // 处理排序数据
        sortOrder = ""
        allView.setTextColor(ThemeColors.highlight)
        amountView.setTextColor(ThemeColors.textNormal)
        newView.setTextColor(ThemeColors.textNormal)
        priceView.setTextColor(ThemeColors.textNormal)
        priceUpView.setTextColor(ThemeColors.textHint)
        priceDownView.setTextColor(ThemeColors.textHint)
    }

    /**
     * A group change resets the sort highlight and puts the filter label back in its zero state,
     * again without notifying any listener.
     */
    fun selectIndex(index: Int){
        // 处理分组数据
        highlightIndex(index)

        // 排序筛选只处理筛选框
        updateFilterCount(0)
    }

    /**
     * A positive count shows the number with a suffix, so 2 gives "2项", and highlights both label
     * and icon. Zero or less restores the default text and normal colors.
     */
    @SuppressLint("SetTextI18n")
    fun updateFilterCount(count: Int){
        if (count > 0){
            filterView.text = count.toString() + "项"
            filterView.setTextColor(ThemeColors.highlight)
            filterAngleView.setTextColor(ThemeColors.highlight)
        }else{
            filterView.text = "筛选"
            filterView.setTextColor(ThemeColors.textNormal)
            filterAngleView.setTextColor(ThemeColors.textHint)
        }
    }
}
