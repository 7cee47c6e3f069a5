package com.milania.common.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayout

/**
 * 最大行数不能超过[maxBlockLines]行
 */
class StrictMaxLineFlexBoxLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    // 小于1时不限制行数
    var maxBlockLines = -1

    init {
        // The base line limit is switched off, and getMaxLine always reports -1, so only
        // maxBlockLines trims, by dropping whole lines.
        super.setMaxLine(-1)
    }

    override fun getFlexLinesInternal(): MutableList<FlexLine> {
        val lines: MutableList<FlexLine> = super.getFlexLinesInternal()
        val flexLineCount = lines.size
        val maxLine = maxBlockLines
        if (maxLine in 1..(flexLineCount - 1)) { // 需要Trimming，注意：lines从0开始
            // 剪掉多余的lines
            lines.subList(maxLine, flexLineCount).clear()
        }
        return lines
    }

    override fun getMaxLine(): Int {
        return -1
    }
}
