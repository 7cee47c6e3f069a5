/*
 * Inflates a header made of a cover image with a title laid over it. setCoverAndTitle fills both
 * views. applyTopPadding moves the title below the status bar and is called separately by the
 * caller. It changes only the title's padding, and only when its window check passes.
 */
package com.dorsavex.modules.social.art.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorsavex.module.social.R
import com.milania.common.theme.Dimens
import com.milania.common.image.ImageLoader
import com.milania.common.utils.window.WindowUtils
import com.milania.utils.DisplayUtils
import com.milania.utils.statusbar.StatusBarUtils

class ArtArticleTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    private val coverView: ImageView
    private val titleView: TextView

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        LayoutInflater.from(context).inflate(R.layout.wgt_social_art_article_title, this, true)

        coverView = findViewById(R.id.iv_article_title_background)
        titleView = findViewById(R.id.tv_article_title_content)
    }

    fun setCoverAndTitle(cover: String?, title: String) {
        ImageLoader.load(coverView, cover)

        titleView.text = title
        // Raises the title above the cover within this layout so the image does not hide the text.
        titleView.bringToFront()
    }

    fun applyTopPadding() {
        // Padding is applied unless the view is in multi-window mode with a window at least 200dp
        // tall. When the check fails, the padding from the layout is left as it is.
        if (!WindowUtils.isMultiWindow(context) || WindowUtils.getWindowHeight(context) < DisplayUtils.dpToPx(200f)) {
            val statusBarHeight = StatusBarUtils.getStatusBarHeight(context)
            if (statusBarHeight > 0) {
                //有状态栏时，顶部间距再加上状态栏高度
                titleView.setPadding(Dimens.horizontalPadding, (statusBarHeight + DisplayUtils.dpToPx(59f)), 0, Dimens.verticalGap)
            } else {
                // With no status bar height reported, only the fixed 59dp top offset is used.
                titleView.setPadding(Dimens.horizontalPadding, DisplayUtils.dpToPx(59f), 0, Dimens.verticalGap)
            }
        }
    }

}
