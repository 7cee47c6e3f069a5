/*
 * Shows a filter label that reads the selected count with a suffix, or a default text when nothing
 * is selected; updateCount is the only way to change it after inflation.
 */
package com.dorsavex.modules.v3.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorsavex.modules.cms.R
import com.milania.common.theme.ThemeColors

class ArtRecommendLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    private val label: TextView

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundColor(ThemeColors.background)

        LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_art_recommend_label, this, true)

        val layout = findViewById<LinearLayout>(R.id.ll_art_recommend_label_screen)

        label = findViewById(R.id.tv_art_recommend_label_screen)
    }

    /**
     * For example, 4 shows "4项", while 0 or a negative count shows the default text.
     */
    @SuppressLint("SetTextI18n")
    fun updateCount(count: Int) {
        if (count > 0) {
            label.text = "${count}项"
        } else {
            label.text = "筛选"
        }
    }
}
