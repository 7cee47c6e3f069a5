/*
 * Shows a user's verification details in a transparent-themed bottom sheet: the lines are joined
 * into one scrollable text with a capped height, and a confirm button calls back and then closes.
 * Content, height cap and expanded state are set in the constructor; showUserVerifiedInfo only
 * fills the text and wires the button, and the caller still has to show the dialog.
 */
package com.dorsavex.auction.modules.details.widget

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionDialogDetailUserVerifiedInfoBinding
import com.dorsavex.auction.modules.details.adapter.AuctionDetailUserVerifiedInfoCallback
import com.dorsavex.auction.modules.details.model.UserVerifiedInfo
import com.milania.common.utils.SafeClickListener
import com.milania.utils.DisplayUtils

class AuctionDetailUserVerifiedInfoDialog
    constructor(context: Context) : BottomSheetDialog(context, R.style.bottom_sheet_dialog_transparent_theme) {

    private val binding = YitAuctionDialogDetailUserVerifiedInfoBinding.inflate(layoutInflater)
    init {
        setContentView(binding.root)
        // Cap the content height relative to the screen height
        val maxHeight = DisplayUtils.getDisplayHeight() * 0.6610608f
        // Example: a display height of 2000 px caps the scroll area at about 1322 px.
        binding.descScroll.maxHeight = maxHeight
        // Expanded state opens the sheet at full height instead of a partial peek.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun showUserVerifiedInfo(
        auctionUserVerifiedInfo: UserVerifiedInfo,
        auctionDetailUserVerifiedInfoSACallback: AuctionDetailUserVerifiedInfoCallback
    ) {
        // The callback runs before dismiss; calling this method again replaces the earlier
        // listener.
        binding.rtvConfirmBtn.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                auctionDetailUserVerifiedInfoSACallback.onConfirmClick()
                dismiss()
            }
        })

        val descBuilder = StringBuilder()
        // Lines are joined with a newline between each pair and none after the last, so ["a", "b"]
        // gives "a\nb" and no lines give an empty text.
        val lines = auctionUserVerifiedInfo.userVerifiedDetail.toList()
        val linesCount = lines.count()
        lines.forEachIndexed { index, line ->
            descBuilder.append(line)
            if (index < linesCount - 1) {
                descBuilder.append("\n")
            }
        }
        binding.tvDesc.text = descBuilder.toString()
    }
}
