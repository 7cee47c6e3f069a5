/*
 * Shows one voucher's rule, name, validity time and description, and lets a long description be
 * collapsed to one line or expanded with an arrow. bind fills the texts right away, then posts a
 * runnable to the description view so the line count is measured after layout has given the view a
 * width. The runnable shows the arrow only when the text wraps past one line, and its click
 * listener flips the item's expand flag and reapplies the state. The flag lives on the item rather
 * than the holder, so each voucher keeps its own state when holders are recycled.
 */
package com.dorsavex.modules.productinfo.adapter

import android.text.Layout
import android.text.StaticLayout
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.modules.productinfo.R
import com.dorsavex.modules.productinfo.databinding.YitProductinfoItemExchangeBinding
import com.milania.common.utils.SafeClickListener

class CouponExchangeViewHolder(private val yitProductInfoItemExchangeBinding: YitProductinfoItemExchangeBinding)
    : RecyclerView.ViewHolder(yitProductInfoItemExchangeBinding.root) {

    fun bind(couponExchangeVM: CouponExchangeItem) {
        val voucherInfo = couponExchangeVM.voucherInfo
        yitProductInfoItemExchangeBinding.tvExchangeRule.text = voucherInfo.voucherStringRemark
        yitProductInfoItemExchangeBinding.tvExchaneName.text = voucherInfo.name
        yitProductInfoItemExchangeBinding.tvExchaneTime.text = voucherInfo.userTimeDescription

        // The arrow is reset to the collapsed icon before the posted measurement decides the real
        // state.
        yitProductInfoItemExchangeBinding.iconArrow.setImageResource(R.drawable.icon_spec_open)

        val voucherDesc = voucherInfo.voucherDescription ?: ""
        yitProductInfoItemExchangeBinding.tvExchangeDesc.text = voucherDesc
        yitProductInfoItemExchangeBinding.tvExchangeDesc.post(ExpandArrowRunnable(this, voucherDesc, couponExchangeVM))
    }

    /**
     * When expanded, Integer.MAX_VALUE lifts the line cap; when collapsed, the description is cut
     * to one line and the arrow icon is swapped to match.
     */
    private fun applyExpandState(couponExchangeVM: CouponExchangeItem) {
        if (couponExchangeVM.expand) {
            yitProductInfoItemExchangeBinding.tvExchangeDesc.maxLines = Integer.MAX_VALUE
            yitProductInfoItemExchangeBinding.iconArrow.setImageResource(R.drawable.icon_spec_close)
        } else {
            yitProductInfoItemExchangeBinding.tvExchangeDesc.maxLines = 1
            yitProductInfoItemExchangeBinding.iconArrow.setImageResource(R.drawable.icon_spec_open)
        }
    }

    /**
     * The text is laid out at the view's content width, which is the measured width minus the
     * horizontal padding, so the count is only meaningful once the view has been measured.
     */
    private fun measureLineCount(desc: String, textView: TextView): Int {
        // 测量行数
        return StaticLayout(
            desc,
            textView.paint,
            (textView.measuredWidth - textView.paddingLeft - textView.paddingRight),
            Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, true
        ).lineCount
    }




    private class ExpandArrowRunnable(
        private val holder: CouponExchangeViewHolder, private val text: String,
        private val item: CouponExchangeItem
    ) : Runnable {

        // The expand arrow is only shown when the description needs more than one line
        override fun run() {
            if (holder.measureLineCount(text, holder.yitProductInfoItemExchangeBinding.tvExchangeDesc) > 1) {
                holder.yitProductInfoItemExchangeBinding.flIconArrow.visibility = View.VISIBLE
                holder.applyExpandState(item)
                holder.yitProductInfoItemExchangeBinding.flIconArrow.setOnClickListener(ArrowClickListener())
            } else {
                holder.yitProductInfoItemExchangeBinding.flIconArrow.visibility = View.INVISIBLE
            }
        }

        private inner class ArrowClickListener : SafeClickListener() {
            override fun onSafeClick(v: View) {
                item.expand = !item.expand
                holder.applyExpandState(item)
            }
        }
    }
}
