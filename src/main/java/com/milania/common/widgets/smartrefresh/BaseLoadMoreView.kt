/*
 * A full-width list footer that inflates a layout with one text label, keeps it hidden until
 * setLoading is first called, then shows either a loading or a no-more message.
 */
package com.milania.common.widgets.smartrefresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.milania.common.R

class BaseLoadMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {
    private val moreText: TextView

    /**
     * Once shown, the label stays visible; the flag only switches which message it shows.
     */
    fun setLoading(isLoading: Boolean) {
        if (moreText.visibility != View.VISIBLE) moreText.visibility = View.VISIBLE
        moreText.text = if (isLoading) "加载中..." else "没有更多"
    }

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        LayoutInflater.from(context).inflate(R.layout.yit_base_wgt_base_load_more, this, true)
        // Must run after inflate, because the label exists only once the layout is attached to
        // this view.
        moreText = findViewById(R.id.tv_art_recommend_more_content)
        moreText.visibility = View.GONE
    }
}
