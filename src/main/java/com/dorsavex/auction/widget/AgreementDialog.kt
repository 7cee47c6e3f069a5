package com.dorsavex.auction.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.milania.common.image.ImageLoader
import com.milania.navigator.Navigator

/**
 * The bid-by-agent explanation: its picture, and (when asked) the ways on to paying more deposit
 * and to the rules. Each button reports to the callback before it acts; closing only dismisses.
 */
class AgreementDialog(context: Context) : Dialog(context) {

    interface ProxyBidDialogListener {
        interface ProxyBidDialogCallback {
            fun onIntroductionClick()
            fun onPayDepositClick()
            fun onRuleClick()
        }
    }

    private val imageView = ImageView(context)
    private val payDepositButton = TextView(context)
    private val ruleButton = TextView(context)
    private val closeButton = TextView(context)

    init {
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER_HORIZONTAL
        imageView.adjustViewBounds = true
        root.addView(imageView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        payDepositButton.text = "前往补充保证金"
        ruleButton.text = "查看规则"
        closeButton.text = "知道了"
        root.addView(payDepositButton)
        root.addView(ruleButton)
        root.addView(closeButton)
        setContentView(root)
    }

    /**
     * [imageUrl] is the explanation picture; with [showLinks] the pay-deposit and rule buttons show
     * and open [payDepositLink] and [ruleUrl].
     */
    fun setData(imageUrl: String?, showLinks: Boolean, callback: ProxyBidDialogListener.ProxyBidDialogCallback?,
                payDepositLink: String?, ruleUrl: String?) {
        ImageLoader.loadImage(imageView, imageUrl ?: "")
        val linkVisibility = if (showLinks) android.view.View.VISIBLE else android.view.View.GONE
        payDepositButton.visibility = linkVisibility
        ruleButton.visibility = linkVisibility
        imageView.setOnClickListener {
            callback?.onIntroductionClick()
        }
        payDepositButton.setOnClickListener {
            callback?.onPayDepositClick()
            if (!payDepositLink.isNullOrEmpty()) Navigator.navigate(context, payDepositLink)
            dismiss()
        }
        ruleButton.setOnClickListener {
            callback?.onRuleClick()
            if (!ruleUrl.isNullOrEmpty()) Navigator.navigate(context, ruleUrl)
            dismiss()
        }
        closeButton.setOnClickListener { dismiss() }
    }
}
