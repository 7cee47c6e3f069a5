/*
 * Shows a login prompt with caller-supplied text that starts login when tapped and stays hidden
 * once the user is logged in. refresh runs whenever the view becomes visible and passes mContent
 * to showText. mSource decides which click event, if any, is reported before login starts.
 */
package com.milania.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.milania.common.R
import com.milania.common.base.app.AppSession
import com.milania.common.utils.LoginHelper
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener

class LoginGuideView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val container: RelativeLayout
    private val contentView: TextView

    var mContent: String? = null

    var mSource: String? = null

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.yit_base_wgt_login_guide, this@LoginGuideView, true)
        container = findViewById(R.id.rl_login_guide_content)
        contentView = findViewById(R.id.tv_login_guide_content)
        container.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // A null or unrecognised source sends no click event but still starts login.
                if (SOURCE_HOME_INDEX == mSource) {
                    SAStat.clickView(v, "e_2021081015581818")
                } else if (SOURCE_PRODUCT_DETAIL == mSource) {
                    SAStat.clickView(v, "e_2021081015595441")
                }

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

    fun refresh() {
        // showText does not store its argument, so text passed to it directly is replaced by
        // mContent at the next refresh.
        showText(mContent)
    }

    fun showText(text: String?) {
        // A logged-in user or null or empty text hides the container, so an empty mContent keeps
        // the prompt hidden.
        if (AppSession.getInstance().isLogin || text.isNullOrEmpty()) {
            container.visibility = View.GONE
        } else {
            container.visibility = View.VISIBLE
            contentView.text = text
        }
    }

    companion object {
        const val SOURCE_HOME_INDEX = "SOURCE_HOME_INDEX"//首页 e_2021081015581818
        const val SOURCE_PRODUCT_DETAIL = "SOURCE_PRODUCT_DETAIL"//商品详情 e_2021081015595441
    }
}
