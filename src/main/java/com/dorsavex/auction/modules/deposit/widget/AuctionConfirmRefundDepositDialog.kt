/*
 * Bottom sheet that confirms a deposit refund, shown with a transparent theme. Both buttons report
 * their visible label through the optional callback and then close the sheet. The left button also
 * opens the URL given to the constructor through Navigator before closing. A null callback only
 * skips the report.
 */
package com.dorsavex.auction.modules.deposit.widget

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionDialogConfirmDrawDepositBinding
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator

class AuctionConfirmRefundDepositDialog(context: Context, private val url: String): BottomSheetDialog(context, R.style.bottom_sheet_dialog_transparent_theme) {

    var auctionConfirmRefundDepositDialogSACallback: AuctionConfirmRefundDepositCallback? = null
    /**
     * Inflated with the dialog's own layoutInflater and set as content in init, before the
     * listeners are attached.
     */
    private val binding = YitAuctionDialogConfirmDrawDepositBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        setupButtons()
    }

    private fun setupButtons() {
        binding.titleText.paint.isFakeBoldText = true
        binding.leftButton.paint.isFakeBoldText = true
        binding.rightButton.paint.isFakeBoldText = true

        binding.leftButton.setOnClickListener(object: SafeClickListener() {
            override fun onSafeClick(v: View) {
                auctionConfirmRefundDepositDialogSACallback?.onClick(binding.leftButton.text.toString())
                Navigator.open(context, url)
                dismiss()
            }
        })
        binding.rightButton.setOnClickListener(object: SafeClickListener() {
            override fun onSafeClick(v: View) {
                auctionConfirmRefundDepositDialogSACallback?.onClick(binding.rightButton.text.toString())
                dismiss()
            }
        })
    }

}
