/*
 * Shows the deposit factor's description above the bid quota left after paying, in a vertical
 * layout built in code, with a close text that dismisses the dialog. bindView fills both texts;
 * until it is called they are empty.
 */
package com.dorsavex.auction.modules.deposit.widget

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.auction.modules.deposit.model.ValidateDepositResultVM
import com.milania.common.utils.PriceFormatter

/** How the deposit factor turns a deposit into bid quota: the factor's description and this amount's quota. */
class FactorDescDialog(context: Context) : Dialog(context) {

    private val descText = TextView(context)
    private val quotaText = TextView(context)

    init {
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.addView(descText)
        root.addView(quotaText)
        val closeButton = TextView(context)
        closeButton.text = "知道了"
        closeButton.setOnClickListener { dismiss() }
        root.addView(closeButton)
        setContentView(root)
    }

    fun bindView(factorDesc: String?, validateResult: ValidateDepositResultVM) {
        descText.text = factorDesc ?: ""
        // The remaining quota is in cents and formatted by PriceFormatter after the optional
        // prefix; a null prefix gives the formatted amount alone.
        quotaText.text = (validateResult.afterPayQuotaPrefix ?: "") + PriceFormatter.formatPrice(validateResult.afterPayRemainQuota)
    }
}
