/*
 * Shows all qualification images in a single row whose LinearLayout root gets one inflated
 * ImageView per URL. The images are added once when the holder is created, not on bind, so every
 * holder shows the URL list fixed at construction. setVisible switches the row between one and
 * zero items, and tapping an image opens the preview over the whole list at that image's index.
 */
package com.dorsavex.modules.productinfo.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.j
import com.dorsavex.modules.productinfo.databinding.YitProductinfoItemQualificationBinding
import com.dorsavex.modules.productinfo.databinding.YitProductinfoLayoutQualificationBinding
import com.milania.common.image.ImageLoader
import com.milania.utils.DisplayUtils

class ProductQualificationAdapter(private val qualificationImageUrls: List<String>) :
    DelegateAdapter.Adapter<ProductQualificationAdapter.ProductQualificationVH>() {
    private var isVisible = true

    override fun onCreateLayoutHelper(): LayoutHelper {
        return j()
    }

    /**
     * One row when visible, none when hidden; the row exists even if the URL list is empty.
     */
    override fun getItemCount() = if (isVisible) 1 else 0

    fun setVisible(visible: Boolean) {
        isVisible = visible
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductQualificationVH {
        val binding = YitProductinfoLayoutQualificationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Images are built here rather than in onBindViewHolder, which does nothing, so only a new
        // holder picks up layout changes.
        addQualificationImages(qualificationImageUrls, binding.root)
        return ProductQualificationVH(binding.root)
    }

    override fun onBindViewHolder(holder: ProductQualificationVH, position: Int) {
    }

    /**
     * 根据图片地址数组列表渲染相应的 ImageView 到布局视图上 （LinearLayout）
     */
    private fun addQualificationImages(list: List<String>, layout: LinearLayout) {
        // Clears old children so the layout holds exactly one view per URL.
        layout.removeAllViews()
        list.forEachIndexed { index, url ->
            addQualificationItem(layout, index, list.size, url, list)
        }
    }

    private fun addQualificationItem(
        layout: LinearLayout,
        index: Int,
        count: Int,
        url: String,
        list: List<String>
    ) {
        val binding = YitProductinfoItemQualificationBinding.inflate(
            LayoutInflater.from(layout.context),
            layout,
            false
        )
        val imageView = binding.root
        // The cast holds because inflating with the LinearLayout as parent gives the root
        // LinearLayout.LayoutParams.
        val linearLayoutParams = imageView.layoutParams as LinearLayout.LayoutParams
        // Each image except the last gets a 10dp bottom gap: with 3 URLs, indices 0 and 1 get 10dp
        // and index 2 gets 0; other margins keep their inflated values.
        linearLayoutParams.setMargins(
            linearLayoutParams.leftMargin,
            linearLayoutParams.topMargin,
            linearLayoutParams.rightMargin,
            if (index != count - 1) DisplayUtils.dpToPx(10f) else DisplayUtils.dpToPx(0f)
        )
        imageView.layoutParams = linearLayoutParams
        layout.addView(binding.root)
        ImageLoader.load(imageView, url)
        // Passes the full list with this index, so the preview opens on the tapped image.
        imageView.setOnClickListener(ImageClickListener(list, index, imageView))
    }

    inner class ProductQualificationVH(itemView: View) : RecyclerView.ViewHolder(itemView)
}
