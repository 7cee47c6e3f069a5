/*
 * Shows the activity tip and the action tip, and makes the whole row open the tips' redirectUrl
 * through Navigator when tapped.
 */
package com.dorsavex.modules.productinfo.comment.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCTORDERS_TrialCommentsTips
import com.dorsavex.modules.productinfo.databinding.YitProductinfoLayoutProductCommentVipPersuadeBinding
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator

class ProductCommentVipPersuadeVH(private val binding: YitProductinfoLayoutProductCommentVipPersuadeBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(trialTips: Api_NodePRODUCTORDERS_TrialCommentsTips) {
        binding.tvVipPersuadeTip.text = trialTips.activityTip
        binding.tvVipPersuadeActionTip.text = trialTips.actionTip
        binding.root.setOnClickListener(RedirectClickListener(trialTips))
    }

    private class RedirectClickListener(private val tips: Api_NodePRODUCTORDERS_TrialCommentsTips) : SafeClickListener() {
        override fun onSafeClick(v: View) {
            // With a null or empty URL the row still takes the tap but nothing opens.
            if (!tips.redirectUrl.isNullOrEmpty()) {
                Navigator.open(tips.redirectUrl).start(v.context)
            }
        }
    }

}
