/*
 * Reuses the confirm dialog's layout binding and hides its right button, leaving the left one as
 * the single action. setContent fills the title, the text and that button.
 */
package com.dorsavex.modules.social.nft.widget

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.dorsavex.module.social.R
import com.dorsavex.module.social.databinding.YitSocialLayoutNftCollectionPlayConfirmDialogBinding

/** The NFT play page's rule box: a title, the rule text and one button, told the dialog. */
class RuleDialog(context: Context) : Dialog(context, R.style.dialog_nobg) {

    private val binding = YitSocialLayoutNftCollectionPlayConfirmDialogBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        binding.rightButton.visibility = View.GONE
    }

    fun setContent(title: String, content: String, buttonHint: String, buttonListener: (Dialog) -> Unit) {
        binding.title.text = title
        binding.desc.text = content
        binding.leftButton.text = buttonHint
        // The listener is handed this dialog and decides whether to dismiss it; the button does
        // not close the dialog by itself.
        binding.leftButton.setOnClickListener { buttonListener(this) }
    }
}
