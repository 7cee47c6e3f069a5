/*
 * Builds one pager page holding up to six product cells in two rows of three. setData creates a
 * SimilarProductMultiItemView per product, gives it the same width formula the cell uses
 * internally, and routes its clicks to itemWithPositionClickListener with the product's zero-based
 * position. Rows are hidden first and shown only once they receive a cell.
 */
package com.dorsavex.modules.productinfo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ProductList
import com.dorsavex.modules.productinfo.R
import com.dorsavex.modules.productinfo.listener.ItemWithPositionClickListener
import com.milania.common.utils.CollectionUtils
import com.milania.utils.DisplayUtils

class SimilarProductPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val firstLine: LinearLayout
    private val secondLine: LinearLayout

    var itemWithPositionClickListener: ItemWithPositionClickListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.yit_product_layout_multi_product_page, this, true)
        orientation = VERTICAL

        firstLine = findViewById(R.id.ll_first_line)
        secondLine = findViewById(R.id.ll_second_line)
    }

    /**
     * Counts the cells placed in both rows.
     */
    val itemCount: Int
        get() {
            return firstLine.childCount + secondLine.childCount
        }

    fun setData(list: List<Api_NodePRODUCT_ProductList>?) {
        // A null or empty list returns before either row is hidden or changed.
        if(CollectionUtils.isEmpty(list)) {
            return
        }

        firstLine.visibility = View.GONE
        secondLine.visibility = View.GONE

        var index = 0

        list!!.forEach {
            val view = SimilarProductMultiItemView(context)
            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.width = (DisplayUtils.getDisplayWidth() - DisplayUtils.dpToPx(45f)) / 3
            // index is incremented here, so it is 1-based from this line on; every cell except the
            // third of a row gets a 7.5 dp right margin, so cells 1, 2, 4 and 5 have one while
            // cells 3 and 6 do not.
            if (++index % 3 != 0) {
                layoutParams.rightMargin = DisplayUtils.dpToPx(7.5f)
            }
            view.layoutParams = layoutParams

            view.setData(it)

            // Captured per cell so each listener reports its own zero-based position, 0 to 5.
            val position = index - 1
            view.userOnClickListener = OnClickListener {
                this.itemWithPositionClickListener?.onItemClick(position)
            }

            // Cells 1 to 3 go to the first row and cells 4 to 6 to the second; a seventh or later
            // cell is built but added to neither row.
            if (index < 4) {
                if(firstLine.visibility != View.VISIBLE) {
                    firstLine.visibility = View.VISIBLE
                }
                firstLine.addView(view)
            } else if (index < 7) {
                if(secondLine.visibility != View.VISIBLE) {
                    secondLine.visibility = View.VISIBLE
                }
                secondLine.addView(view)
            }
        }
    }
}
