/*
 * A floating "my auction" button that switches between two looks depending on whether the user
 * counts as logged in with a bidding code. In the logged-in look it shows a background with the
 * count and the code, each separated by a divider, and the label wraps its padded content. In the
 * logged-out look the count, divider and code are hidden and the label becomes a 48dp square.
 * adjustBottomMargin sets the bottom margin to a fixed fraction of the display height. It must be
 * called once the view has margin-capable layout params.
 */
package com.dorsavex.auction.modules.entrance.widget

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorsavex.auction.R
import com.milania.common.base.app.AppSession
import com.milania.common.widgets.YitRelativeLayout
import com.milania.utils.DisplayUtils
import kotlin.math.roundToInt

class MyAuctionFloatButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : YitRelativeLayout(context, attrs, defStyleAttr) {

    private val countText: TextView
    private val codeText: TextView
    private val tipContainer: ViewGroup
    private val divider: View
    private val myAuctionText: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_auction_my_auction_float_btn, this, true)
        countText = findViewById(R.id.tv_my_auction_count)
        codeText = findViewById(R.id.tv_my_auction_code)
        tipContainer = findViewById(R.id.cl_float_mine_tip)
        divider = findViewById(R.id.v_divider_1)
        myAuctionText = findViewById(R.id.tv_my_auction)
    }

    /**
     * Call this again whenever the login state, the code or the count changes, because the look is
     * only recomputed here.
     */
    fun updateContent(auctionCode: String?, count: Int) {
        countText.text = count.toString()
        // A null code becomes the text "null" here, but a null code also takes the logged-out
        // branch below, which hides codeText.
        codeText.text = auctionCode.toString()
        // The logged-out look is used when the session is logged out, or when the user is logged
        // in but the code is null or empty.
        val isNotLogin = !AppSession.getInstance().isLogin() || TextUtils.isEmpty(auctionCode)
        if (!isNotLogin) {
            tipContainer.background = ContextCompat.getDrawable(context, R.drawable.yit_auction_bg_my_auction_btn_with_bidding_number)
            countText.visibility = View.VISIBLE
            divider.visibility = View.VISIBLE
            codeText.visibility = View.VISIBLE
            myAuctionText.setPadding(DisplayUtils.dpToPx(13f), DisplayUtils.dpToPx(8.5f), DisplayUtils.dpToPx(13f), DisplayUtils.dpToPx(6f))
            // This cast requires the label's parent to be a ConstraintLayout, otherwise it throws
            // ClassCastException.
            val lp = myAuctionText.layoutParams as ConstraintLayout.LayoutParams
            lp.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
            lp.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            myAuctionText.layoutParams = lp
        } else {
            tipContainer.background = ContextCompat.getDrawable(context, R.drawable.bg_auction_not_login)
            countText.visibility = View.GONE
            divider.visibility = View.GONE
            codeText.visibility = View.GONE
            myAuctionText.setPadding(0, 0, 0, 0)
            val lp = myAuctionText.layoutParams as ConstraintLayout.LayoutParams
            lp.width = DisplayUtils.dpToPx(48f)
            lp.height = DisplayUtils.dpToPx(48f)
            myAuctionText.layoutParams = lp
        }
        // This check runs after both branches and overrides countText's visibility from either
        // one. A count of 0 hides it, and any other count shows it, even in the logged-out look.
        if(count == 0){
            countText.visibility = View.GONE
        }else{
            countText.visibility = View.VISIBLE
            countText.text = count.toString()
        }
    }

    fun adjustBottomMargin(activity: Activity){
        val ratio = 0.1556122448979592
        // The display height in pixels is scaled by the ratio and rounded. For example, 2000 ×
        // 0.1556… = 311.22, which gives a margin of 311px.
        val margin = (DisplayUtils.getDisplayHeight() * ratio).roundToInt()
        // The layout params must be MarginLayoutParams, so the view needs a parent and must
        // already have its layout params, otherwise the cast fails.
        val lp = layoutParams as MarginLayoutParams
        lp.bottomMargin = margin
        layoutParams = lp
    }

}
