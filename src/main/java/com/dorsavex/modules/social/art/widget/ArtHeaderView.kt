/*
 * Builds a page header with two bar layers, one solid and one transparent, plus back, more and
 * share buttons whose actions go through an embedded MoreLayout. Callers fade the solid bar with
 * setHeaderAlpha, which also moves clickability between the bars at the ends of the range.
 * bindPagePath colors the bar from mDarkMode and asks MoreLayout to load the share config for a
 * page path, then shows or hides the more and share icons from the async result. currentClearMode
 * is shared between showMore and that result, so a mode set by showMore keeps the more icon hidden
 * whenever the config arrives.
 */
package com.dorsavex.modules.social.art.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_SHARE_PageConfig
import com.dorsavex.module.social.R
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.helper.share.ShareDataCallbacks
import com.milania.common.utils.window.WindowUtils
import com.milania.common.widgets.MoreLayout
import com.milania.utils.DisplayUtils
import com.milania.utils.StringUtils
import com.milania.utils.statusbar.StatusBarUtils

class ArtHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The solid and transparent bars swap clickability only when setHeaderAlpha reaches exactly 0
     * or 1.
     */
    private val solidLayout: RelativeLayout
    private val transparentLayout: RelativeLayout
    private val moreImage: ImageView
    private val shareImage: ImageView
    private val backText: TextView
    private val moreLayout: MoreLayout
    private val titleText: TextView
    private val dividerView: View

    private val clearModeAll = "CLEAR_MODE_ALL"
    private val clearModeMore = "CLEAR_MODE_MORE"

    /**
     * Empty means no mode is set, so the loaded config alone decides whether the more icon shows.
     */
    private var currentClearMode: String = ""

    /**
     * Read only inside bindPagePath, so it must be set before that call for the colors to follow
     * it.
     */
    var mDarkMode = false
    /**
     * Invoked with shareImage as the view whenever MoreLayout reports a share click through the
     * StatCallback set in init.
     */
    var mSaShareClickListener: View.OnClickListener? = null

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.wgt_social_art_header, this, true)

        solidLayout = findViewById(R.id.rl_art_header_solid)
        transparentLayout = findViewById(R.id.rl_art_header_transparent)
        moreImage = findViewById(R.id.iv_art_header_more)
        shareImage = findViewById(R.id.iv_art_header_share)
        backText = findViewById(R.id.tv_art_header_back)
        moreLayout = findViewById(R.id.wgt_art_header_more)
        titleText = findViewById(R.id.wgt_art_header_title)
        dividerView = findViewById(R.id.v_art_header_divider)

        // Back works only when the view was created with an Activity context; with any other
        // context both back controls do nothing.
        backText.setOnClickListener { if (context is Activity) context.onBackPressed() }

        findViewById<ImageView>(R.id.iv_art_header_back).setOnClickListener {
            if (context is Activity) context.onBackPressed()
        }

        // The more and share icons do no work themselves; they delegate to moreLayout.
        moreImage.setOnClickListener {
            moreLayout.triggerMore()
        }

        shareImage.setOnClickListener {
            moreLayout.triggerShare()
        }

        moreLayout.setStatCallback(object : MoreLayout.StatCallback {
            override fun onMoreClick() {}
            override fun onShareClick() {
                mSaShareClickListener?.onClick(shareImage)
            }

            override fun onHide() {}
        })
    }

    /**
     * Hides the more icon and tells MoreLayout to hide its more entry; the recorded mode stops a
     * later config result from making the icon visible again.
     */
    fun showMore() {
        currentClearMode = clearModeMore
        moreImage.visibility = GONE
        moreLayout.hideMore = true
        adjustTitleMargins()
    }

    /**
     * Clamps alpha into 0..1, so 1.3 becomes 1 and -0.2 becomes 0. Only the exact ends change
     * clickability: 0 gives clicks to the transparent bar, 1 to the solid bar, while 0.5 only
     * changes alpha and leaves clickability as the last end set it.
     */
    fun setHeaderAlpha(alpha: Float) {
        var target = alpha
        if (target > 1) {
            target = 1f
        } else if (target < 0) {
            target = 0f
        }

        when (target) {
            0f -> {
                solidLayout.alpha = 0f
                solidLayout.isClickable = false
                transparentLayout.isClickable = true
            }
            1f -> {
                solidLayout.alpha = 1f
                solidLayout.isClickable = true
                transparentLayout.isClickable = false
            }
            else -> {
                solidLayout.alpha = target
            }
        }
    }

    /**
     * Padding is added when the app is not in multi-window, or when the window is under 200dp
     * tall; it is skipped in multi-window with a taller window. A status bar height of zero or
     * less leaves padding unchanged, and the call sets the other three padding sides to 0.
     */
    fun applyStatusBarPadding() {
        if (!WindowUtils.isInMultiWindow(context) || WindowUtils.getWindowHeight(context) < DisplayUtils.dpToPx(200f)) {
            val statusBarHeight: Int = StatusBarUtils.getStatusBarHeight(context)
            if (statusBarHeight > 0) {
                solidLayout.setPadding(0, statusBarHeight, 0, 0)
                transparentLayout.setPadding(0, statusBarHeight, 0, 0)
            }
        }
    }

    fun bindPagePath(pagePath: String, callback: ShareDataCallbacks.ConfigCallback? = null) {
        if (mDarkMode) {
            solidLayout.setBackgroundColor(ThemeColors.darkColor)
            backText.setTextColor(ThemeColors.lightColor)
            moreLayout.setTextColor(ThemeColors.lightColor)
            titleText.setTextColor(ThemeColors.lightColor)
            dividerView.setBackgroundColor(ThemeColors.darkColor)
        } else {
            solidLayout.setBackgroundColor(ThemeColors.lightColor)
            backText.setTextColor(ThemeColors.darkTextColor)
            moreLayout.setTextColor(ThemeColors.darkTextColor)
            titleText.setTextColor(ThemeColors.darkTextColor)
            dividerView.setBackgroundColor(ThemeColors.dividerColor)
        }

        // The more icon shows only when data, its shareInfo and a non-empty actionList all exist;
        // the share icon shows only when shareInfo exists with a status other than 0. Padding is
        // readjusted after the icons change, and the caller's callback then receives the same
        // data.
        moreLayout.loadShareInfo(pagePath, object : ShareDataCallbacks.ConfigCallback {
            override fun onConfigLoaded(data: Api_SHARE_PageConfig?) {
                // In the all mode the result is dropped entirely, and the caller's callback is not
                // called either.
                if (currentClearMode == clearModeAll) return
                if (currentClearMode != clearModeMore) {
                    if (data == null) {
                        moreImage.visibility = GONE
                    } else if (data.shareInfo != null && !StringUtils.isEmpty(data.actionList)) {
                        moreImage.visibility = VISIBLE
                    } else {
                        moreImage.visibility = GONE
                    }
                }
                if (data?.shareInfo == null || data.shareInfo.status == 0) {
                    shareImage.visibility = GONE
                } else {
                    shareImage.visibility = VISIBLE
                }
                moreLayout.adjustPadding()
                callback?.onConfigLoaded(data)
            }
        })
    }

    fun setTitle(title: String) {
        titleText.text = title
    }

    /**
     * Gives the title the same start and end margin; called from showMore after the more icon is
     * hidden.
     */
    private fun adjustTitleMargins() {
        val params = titleText.layoutParams as RelativeLayout.LayoutParams
        params.marginStart = Dimens.titleMargin
        params.marginEnd = Dimens.titleMargin
    }
}
