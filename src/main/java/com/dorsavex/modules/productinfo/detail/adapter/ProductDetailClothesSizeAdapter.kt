/*
 * Shows a clothes size section as one title row followed by one image row per size entry, as a
 * vlayout DelegateAdapter section. setData only stores the list without notifying, so the row
 * count changes at the next refresh, such as setVisiable, which calls notifyDataSetChanged.
 */
package com.dorsavex.modules.productinfo.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.j
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ClothesSizeInfo
import com.dorsavex.modules.productinfo.R
import com.milania.common.utils.CollectionUtils

class ProductDetailClothesSizeAdapter : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    private var clothesSizes: List<Api_NodePRODUCT_ClothesSizeInfo?>? = null
    private var visible: Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_IMG -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.yit_product_clothes_size_layout, parent, false)
                ProductDetailClothesSizeImgAdapterVH(view)
            }
            else -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.yit_product_clothes_size_title_layout, parent, false)
                ProductDetailClothesSizeTitleAdapterVH(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The title row needs no binding; the image row at position p shows entry p - 1, so
        // position 3 shows index 2; a null entry or URL passes null, which bindImage ignores.
        if (getItemViewType(position) == TYPE_IMG) {
            (holder as? ProductDetailClothesSizeImgAdapterVH)?.bindImage(
                CollectionUtils.getOrDefault(
                    position - 1, clothesSizes, null
                )?.imageUrl
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is always the title; every later position is an image.
        return if (position == 0) {
            TYPE_TITLE
        } else {
            TYPE_IMG
        }
    }

    override fun getItemCount(): Int {
        return when {
            // A hidden or empty section reports no rows, so no lone title shows; otherwise 3 sizes
            // give 4 rows.
            !visible -> 0
            CollectionUtils.isEmpty(clothesSizes) -> 0
            else -> (clothesSizes?.size ?: 0) + 1
        }
    }

    /**
     * Does not notify; refresh, for example through setVisiable, before the new list shows.
     */
    fun setData(data: List<Api_NodePRODUCT_ClothesSizeInfo>?) {
        clothesSizes = data
    }

    fun setVisiable(visiable: Boolean) {
        visible = visiable
        notifyDataSetChanged()
    }

    companion object {
        private const val TYPE_TITLE = 0
        private const val TYPE_IMG = 1
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return j()
    }
}
