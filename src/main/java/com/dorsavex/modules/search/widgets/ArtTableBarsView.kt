/*
 * Draws a sort bar with default, new and price tabs plus a filter button, and turns clicks into
 * sort changes. Clicks update sortType and ascending, recolor the tabs through updateColor, then
 * notify mFilterChangeCallback; each click first reports to artFilterTypeSACallback for tracking.
 * Default and new notify only when the sort type changes, while price notifies on every click and
 * flips its direction. The filter button's selected look is driven separately by
 * setFilterSelected.
 */
package com.dorsavex.modules.search.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorsavex.modules.search.R
import com.milania.common.widgets.YitIconTextView

/**
 * @des 艺术品席位筛选控件
 * @packgename com.dorsavex.modules.search.widgets
 */
class ArtTableBarsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {
    /**
     * updateColor is not called in init, so tab colors stay as the layout sets them until the
     * first tab click.
     */
    private var sortType = 1 //1默认排序，2是新品排序，3是价格排序
    /**
     * Only meaningful for price; the default and new tabs reset it to false.
     */
    private var ascending = false //true升序，false降序
    private val defaultTextView: TextView
    private val newTextView: TextView
    private val priceTextView: TextView
    private val priceLinearLayout: LinearLayout
    private val filterFrameLayout: FrameLayout
    private val eagleTextView: YitIconTextView
    private val arrowTopTextView: YitIconTextView
    private val arrowBottomTextView: YitIconTextView

    /**
     * 排序Tab和筛选的点击回调
     */
    interface FilterChangeCallback {
        fun onFilterChanged(sortType: Int, ascending: Boolean)
        fun onFilterReset()
    }

    /**
     * When null, clicks still update sortType and colors but nobody is told.
     */
    var mFilterChangeCallback: FilterChangeCallback? = null

    interface ArtFilterTypeCallback {
        fun onTabClick(str: String)

        fun onFilterClick()

        fun onTabTextReported(str: String)

        fun onTextsReported()
    }
    var artFilterTypeSACallback: ArtFilterTypeCallback? = null

    init {
        // Sets its own width to match parent and height to wrap content; a parent that adds it
        // with other params replaces these.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        LayoutInflater.from(context)
            .inflate(R.layout.yit_search_art_product_tableview, this, true)
        defaultTextView = findViewById(R.id.tv_search_result_art_default)
        newTextView = findViewById(R.id.tv_search_result_art_new)
        priceTextView = findViewById(R.id.tv_search_result_art_price)
        priceLinearLayout = findViewById(R.id.ll_search_result_art_price)
        filterFrameLayout = findViewById(R.id.fl_filter)
        eagleTextView = findViewById(R.id.icon_eagle)
        arrowTopTextView = findViewById(R.id.icon_arrowTop)
        arrowBottomTextView = findViewById(R.id.icon_arrowBottom)

        setFilterSelected(0)

        // The filter button requests a reset and leaves sortType and ascending unchanged.
        filterFrameLayout.setOnClickListener {
            artFilterTypeSACallback?.onFilterClick()
            mFilterChangeCallback?.onFilterReset()
        }

        // Tracking fires even when this tab is already current; the change callback fires only
        // when the type actually changes.
        defaultTextView.setOnClickListener {
            artFilterTypeSACallback?.onTabClick(defaultTextView.text.toString())
            if (sortType != 1) {
                sortType = 1
                ascending = false
                updateColor()
                mFilterChangeCallback?.onFilterChanged(sortType, ascending)
            }
        }
        newTextView.setOnClickListener {
            artFilterTypeSACallback?.onTabClick(newTextView.text.toString())
            if (sortType != 2) {
                sortType = 2
                ascending = false
                updateColor()
                mFilterChangeCallback?.onFilterChanged(sortType, ascending)
            }
        }
        // No guard here: from default, the first price click gives sortType 3 with ascending true,
        // the second gives ascending false, and so on.
        priceLinearLayout.setOnClickListener {
            artFilterTypeSACallback?.onTabClick(priceTextView.text.toString())
            sortType = 3
            ascending = !ascending
            updateColor()
            mFilterChangeCallback?.onFilterChanged(sortType, ascending)
        }
    }

    private fun updateColor() {
        defaultTextView.setTextColor(resources.getColor(R.color.color_666666))
        newTextView.setTextColor(resources.getColor(R.color.color_666666))
        priceTextView.setTextColor(resources.getColor(R.color.color_666666))

        arrowTopTextView.setTextColor(resources.getColor(R.color.color_c13b38))
        // Both arrows end up grey here, so only the price branch below can highlight one.
        arrowBottomTextView.setTextColor(resources.getColor(R.color.color_cccccc))
        arrowTopTextView.setTextColor(resources.getColor(R.color.color_cccccc))

        // For example, sortType 3 with ascending false turns the price text and bottom arrow red
        // while the top arrow stays grey.
        when (sortType) {
            1 -> defaultTextView.setTextColor(resources.getColor(R.color.color_c13b38))
            2 -> newTextView.setTextColor(resources.getColor(R.color.color_c13b38))
            3 -> {
                priceTextView.setTextColor(resources.getColor(R.color.color_c13b38))
                if (ascending) {
                    arrowTopTextView.setTextColor(resources.getColor(R.color.color_c13b38))
                } else {
                    arrowBottomTextView.setTextColor(resources.getColor(R.color.color_c13b38))
                }
            }
        }
    }

    /**
     * 筛选是否被选中
     */
    fun setFilterSelected(condition: Int) {
        // Any count above zero marks the filter as selected; zero or negative leaves it unselected
        // with a grey icon.
        val isFilterSelected = condition > 0
        filterFrameLayout.isSelected = isFilterSelected
        eagleTextView.setTextColor(
            ContextCompat.getColor(
                context,
                if (isFilterSelected) R.color.color_c13b38 else R.color.color_cccccc
            )
        )
    }

    /**
     * 上报tab标签的内容
     */
    fun reportTabTexts() {
        // Sends the three tab texts in fixed order default, new, price, then signals once that all
        // were reported.
        artFilterTypeSACallback?.onTabTextReported(defaultTextView.text.toString())
        artFilterTypeSACallback?.onTabTextReported(newTextView.text.toString())
        artFilterTypeSACallback?.onTabTextReported(priceTextView.text.toString())
        artFilterTypeSACallback?.onTextsReported()
    }
}
