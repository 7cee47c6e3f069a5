/*
 * Paints which of two sort labels is active, reports exposure of both labels, and wires clicks
 * that log, recolour and notify with the key "default" or "createTime". applySortColors is the one
 * place colours are set; bind and both click handlers all use it.
 */
package com.dorsavex.modules.productinfo.comment.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.modules.productinfo.R
import com.dorsavex.modules.productinfo.databinding.YitProductinfoLayoutCommentSortTabBinding
import com.milania.common.utils.SafeClickListener

class ProductCommentSortTabVH(private val binding: YitProductinfoLayoutCommentSortTabBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(currentSortType: String, productCommentSortTabCallback: ProductCommentSortTabCallback, productCommentSortTabSACallback: ProductCommentSortTabSACallback) {
        applySortColors(currentSortType)

        // sa exposure
        productCommentSortTabSACallback.onSortExpose(binding.tvSortByDefault.text.toString())
        productCommentSortTabSACallback.onSortExpose(binding.tvSortByTime.text.toString())

        binding.tvSortByDefault.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                productCommentSortTabSACallback.onSortClick(binding.tvSortByDefault.text.toString())
                // Recolours straight away instead of waiting for a rebind, then tells the callback
                // which key was chosen.
                applySortColors("default")
                productCommentSortTabCallback.onSortSelected("default")
            }

        })
        binding.tvSortByTime.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                productCommentSortTabSACallback.onSortClick(binding.tvSortByTime.text.toString())
                applySortColors("createTime")
                productCommentSortTabCallback.onSortSelected("createTime")
            }

        })
    }

    private fun applySortColors(sortType: String) {
        val context = binding.root.context
        // Only "default" and "createTime" match. Any other key leaves both colours untouched, so a
        // reused holder keeps whatever it showed before.
        if (sortType == "default") {
            binding.tvSortByDefault.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            binding.tvSortByTime.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
        } else if (sortType == "createTime") {
            binding.tvSortByDefault.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            binding.tvSortByTime.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        }
    }
}
