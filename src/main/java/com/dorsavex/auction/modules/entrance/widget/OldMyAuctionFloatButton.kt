/*
 * Renders an older floating "my auction" button from a count and an optional bidding code.
 * updateMyAuction picks one of two looks: logged in with a non-empty code gets the bidding-number
 * background, visible count and code, and a 48 by 45.5 dp tip area; anything else gets the
 * not-logged-in background with them hidden and a 48 by 48 dp tip area. A final count check then
 * shows or hides the count on its own.
 */
package com.dorsavex.auction.modules.entrance.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorsavex.auction.R
import com.milania.common.base.app.AppSession
import com.milania.utils.DensityUtils
import com.milania.common.widgets.RectangleLayout
import com.milania.utils.DisplayUtils

class OldMyAuctionFloatButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    private val countText: TextView
    private val codeText: TextView
    private val codeLayout: RectangleLayout
    /**
     * Both this and tipContainer are looked up by the same id, so the background and the size are
     * applied to one view.
     */
    private val tipBackgroundView: ViewGroup
    private val tipContainer: ViewGroup

    init {
        LayoutInflater.from(context).inflate(R.layout.yit_auction_layout_auction_my_auction_float_btn, this, true)
        layoutParams = ViewGroup.LayoutParams(DensityUtils.dpToPx(48f), ViewGroup.LayoutParams.WRAP_CONTENT)
        countText = findViewById(R.id.tv_my_auction_count)
        codeText = findViewById(R.id.tv_my_auction_code)
        codeLayout = findViewById(R.id.rl_my_auction_code)
        tipBackgroundView = findViewById(R.id.cl_float_mine_tip)
        tipContainer = findViewById(R.id.cl_float_mine_tip)
        findViewById<TextView>(R.id.tv_my_auction)
    }

    /**
     * The texts are written before the branch, so hidden views still hold the latest values.
     */
    fun updateMyAuction(code: String?, count: Int) {
        countText.text = count.toString()
        codeText.text = code.toString()
        // The code counts as present only when TextUtils.isEmpty rejects it, so both null and an
        // empty string take the not-logged-in look.
        if (AppSession.getInstance().isLogin && !TextUtils.isEmpty(code)) {
            //已登录,且有竞拍号
            //背景图片
            tipBackgroundView.background = ContextCompat.getDrawable(context, R.drawable.yit_auction_bg_my_auction_btn_with_bidding_number)
            //数字和号码
            countText.visibility = View.VISIBLE
            codeText.visibility = View.VISIBLE
            codeLayout.visibility = View.VISIBLE
            //大小
            var lp = tipContainer.layoutParams
            // Only the height differs between branches: 45.5 dp here versus 48 dp otherwise, while
            // the width stays 48 dp.
            lp.width = DisplayUtils.dpToPx(48f)
            lp.height = DisplayUtils.dpToPx(45.5f)
            tipContainer.layoutParams = lp
            lp = codeLayout.layoutParams
            lp.width = DisplayUtils.dpToPx(48f)
            codeLayout.layoutParams = lp
        } else {
            //背景图片
            tipBackgroundView.background = ContextCompat.getDrawable(context, R.drawable.yit_auction_bg_auction_not_login)
            //数字和号码
            countText.visibility = View.GONE
            codeText.visibility = View.GONE
            codeLayout.visibility = View.GONE
            //大小
            var lp = tipContainer.layoutParams
            lp.width = DisplayUtils.dpToPx(48f)
            lp.height = DisplayUtils.dpToPx(48f)
            tipContainer.layoutParams = lp
            lp = codeLayout.layoutParams
            lp.width = DisplayUtils.dpToPx(48f)
            codeLayout.layoutParams = lp
        }

        //显示红点
        if (count == 0) {
            // This runs last and overrides the branch above: a logged-out user with count 3 sees
            // the count "3" while the code stays hidden, and a logged-in user with count 0 sees no
            // count.
            countText.visibility = View.GONE
        } else {
            countText.visibility = View.VISIBLE
            countText.text = count.toString()
        }
    }
}
