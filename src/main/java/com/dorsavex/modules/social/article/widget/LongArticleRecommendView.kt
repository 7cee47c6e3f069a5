/*
 * Builds a full-width vertical block with 15dp padding on every side and inflates its
 * recommendation layout into it.
 */
package com.dorsavex.modules.social.article.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.dorsavex.module.social.R
import com.milania.utils.DisplayUtils

class LongArticleRecommendView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Declared above init so it already holds a value when init uses it, since Kotlin runs
     * property initializers and init blocks in source order.
     */
    private val padding = DisplayUtils.dpToPx(15f)

    init {
        DisplayUtils.dpToPx(10f)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = LinearLayout.VERTICAL
        // Applies the same 15dp pixel value to all four sides.
        setPadding(padding, padding, padding, padding)
        LayoutInflater.from(context).inflate(R.layout.wgt_social_long_article_recommend, this, true)

        findViewById<View>(R.id.include_article_recommend_live)
        findViewById<View>(R.id.include_article_recommend_product)
        findViewById<View>(R.id.include_article_recommend_video)
        findViewById<View>(R.id.include_article_recommend_post)
    }
}
