package com.dorsavex.modules.social.nft.widget

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.dorsavex.module.social.R
import com.dorsavex.module.social.databinding.YitSocialLayoutNftCollectionPlayConfirmDialogBinding

/**
 * The NFT play page's confirm box: a title, a description and two buttons, each told the dialog
 * (the primary one is the filled button).
 */
class ConfirmDialog(context: Context) : Dialog(context, R.style.dialog_nobg) {

    private val binding = YitSocialLayoutNftCollectionPlayConfirmDialogBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
    }

    fun setup(
        title: String,
        description: String,
        primaryButtonHint: String,
        primaryButtonListener: (Dialog) -> Unit,
        secondaryButtonHint: String,
        secondaryButtonListener: (Dialog) -> Unit
    ) {
        binding.title.text = title
        binding.desc.text = description
        binding.leftButton.text = primaryButtonHint
        binding.leftButton.setOnClickListener { primaryButtonListener(this) }
        binding.rightButton.text = secondaryButtonHint
        binding.rightButton.setOnClickListener { secondaryButtonListener(this) }
    }
}
