/*
 * Shows an art product's sales summary: a sold count, a highlighted low-stock warning and a list
 * of purchase records. bindRecord fills all three from one record and can be called again; each
 * call replaces the list's layout manager and adapter.
 */
package com.dorsavex.modules.social.art.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ProductSalesRecord
import com.dorsavex.module.social.R
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.utils.DisplayUtils

class ArtProductBuyView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mCountView: TextView
    private val mSurplusView: TextView
    private val mContentView: DisallowInterceptRecyclerView

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.wgt_social_art_product_buy, this, true)
        mCountView = findViewById(R.id.tv_art_product_buy_count)
        mSurplusView = findViewById(R.id.tv_art_product_buy_surplus)
        mContentView = findViewById(R.id.rv_art_product_buy_content)
    }

    @SuppressLint("SetTextI18n")
    fun bindRecord(record : Api_NodeSOCIAL_ProductSalesRecord){
        // The count is wrapped in full-width parentheses, so 12 sales shows as （12件）.
        mCountView.text = "（${record.salesCount}件）"
        // 库存在 1~30 件时提示剩余数量
        if (1 <= record.stock && 30 >= record.stock) {
            val spanBuilder = SpanTextBuilder()
            // Only the number is sized, colored and bold; the text around it stays plain.
            val surplus = SizedTextSpan(record.stock.toString(), ThemeColors.EMPHASIS)
            surplus.bold()
            spanBuilder.append("库存仅剩 ")
            spanBuilder.appendSpan(surplus)
            spanBuilder.append(" 件")
            mSurplusView.text = spanBuilder.build()
        } else {
            // Clearing the text matters when the view is rebound, otherwise a warning from an
            // earlier record would stay on screen.
            mSurplusView.text = ""
        }

        val layoutParams = mContentView.layoutParams
        // More than four records cap the list at 180dp so it scrolls inside that box: five records
        // give a fixed 180dp list, while four make it wrap to their height. A fixed height is what
        // lets the list declare a fixed size.
        if (4 < record.records.size) {
            layoutParams.height = DisplayUtils.dp2px(180f)
            mContentView.setHasFixedSize(true)
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mContentView.setHasFixedSize(false)
        }
        mContentView.layoutParams = layoutParams

        mContentView.layoutManager = LinearLayoutManager(context)
        mContentView.adapter = ArtProductBuyAdapter(context, record.records, record.tailDesc)
    }
}
