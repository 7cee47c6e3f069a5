package com.dorsavex.auction.modules.deposit.widget

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.dorsavex.auction.databinding.YitAuctionDialogLadderDepositRuleBinding

/** The ladder deposit's rules, one line each, in the rule dialog's layout; the close icon dismisses it. */
class DepositRuleDialog(context: Context) : Dialog(context) {

    private val binding = YitAuctionDialogLadderDepositRuleBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        setContentView(binding.root)
        binding.closeButton.setOnClickListener { dismiss() }
    }

    fun showRules(rules: List<String>) {
        binding.contentLayout.removeAllViews()
        for (rule in rules) {
            val line = TextView(context)
            line.text = rule
            binding.contentLayout.addView(line)
        }
        show()
    }
}
