/*
 * Shows a login prompt banner whose text comes from the shared loginWord and loginButton values
 * and whose tap starts login. Each time the view becomes visible, refresh decides whether the
 * banner shows and how it is styled: flat with only a bottom margin when showType is "normal",
 * otherwise as a rounded card inset on both sides. showType and bottomMargin are read only inside
 * refresh, so they need to be set before the view becomes visible.
 */
package com.milania.common.widgets

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.milania.common.R
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.base.app.AppSession
import com.milania.common.utils.LoginHelper
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener

class LoginArtGuideView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val guideContent: RelativeLayout
    private val contentView: TextView
    private val goButton: TextView

    /**
     * Pixels, applied as the banner's bottom margin in both styles.
     */
    var bottomMargin = 0

    /**
     * Any value other than "normal" selects the rounded, side-inset style.
     */
    var showType = "normal"

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        LayoutInflater.from(context).inflate(R.layout.yit_base_wgt_login_art_guide, this@LoginArtGuideView, true)
        guideContent = findViewById(R.id.rl_login_guide_content)
        contentView = findViewById(R.id.tv_login_guide_content)
        goButton = findViewById(R.id.tv_login_guide_go)
        guideContent.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickView(this@LoginArtGuideView, "e_60927")
                LoginHelper.login(v.context)
            }

        })
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            refresh()
        }
    }

    fun refresh(): Boolean {
        // Returns false and hides the banner when the user is logged in or either shared text is
        // null or empty; true means it was shown and an exposure event was sent.
        if (AppSession.getInstance().isLogin || loginWord.isNullOrEmpty()|| loginButton.isNullOrEmpty()) {
            guideContent.visibility = View.GONE
            return false
        }
        guideContent.visibility = View.VISIBLE
        contentView.text = loginWord
        goButton.text = loginButton

        if (showType == "normal") {
            guideContent.setBackgroundColor(ThemeColors.GUIDE_BACKGROUND)
            // Inside this FrameLayout subclass, LayoutParams means FrameLayout.LayoutParams, so
            // guideContent's layout params must be of that type or this cast throws
            // ClassCastException.
            var layoutParams = guideContent.layoutParams as LayoutParams
            layoutParams.bottomMargin = bottomMargin
            guideContent.layoutParams = layoutParams
        }else{
            // Eight equal values give every corner the same x and y radius.
            val drawable = ShapeDrawable(RoundRectShape(FloatArray(8) { Dimens.ROUND_RADIUS }, null, null))
            //设置画笔
            drawable?.paint?.apply {
                style = Paint.Style.FILL;            //充满
                color = ThemeColors.GUIDE_BACKGROUND //画笔颜色
            }
            guideContent.background = drawable
            var layoutParams = guideContent.layoutParams as LayoutParams
            layoutParams.setMargins(Dimens.HORIZONTAL_MARGIN, 0, Dimens.HORIZONTAL_MARGIN, bottomMargin)
            guideContent.layoutParams = layoutParams
        }
        SAStat.exposeView(this, "e_60926")
        return true
    }

    companion object {
        /**
         * Companion fields are shared by every instance, so setting them once changes the text
         * that all banners show on their next refresh.
         */
        var loginWord: String? = ""
        var loginButton: String? = ""
    }
}
