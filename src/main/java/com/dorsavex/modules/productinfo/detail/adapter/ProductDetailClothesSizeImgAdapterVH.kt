/*
 * Binds one size chart image: applies an aspect scale taken from the URL, loads the image, and
 * opens the banner preview for that single image on tap.
 */
package com.dorsavex.modules.productinfo.detail.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.modules.productinfo.R
import com.milania.common.image.ImageLoader
import com.milania.common.image.PreviewImageData
import com.milania.common.widgets.ScaleSelectableRoundImageView
import com.milania.navigator.Navigator
import com.milania.common.utils.ImageUrlUtils
import com.milania.utils.JsonUtils

class ProductDetailClothesSizeImgAdapterVH(view: View) : RecyclerView.ViewHolder(view) {
    val img = itemView.findViewById<ScaleSelectableRoundImageView>(R.id.iv_img)

    fun bindImage(url: String?) {
        // A null URL leaves the view as it was, including any click listener from an earlier bind
        // of this recycled holder.
        url?.let {
            val asp = ImageUrlUtils.getAspectRatio(it)
            // Only positive ratios are applied; otherwise the view keeps its current scale.
            if (asp > 0) {
                img.scale = asp
            }

            ImageLoader.load(img, url)

            // Replaces any earlier listener and captures this bind's URL, so the preview shows
            // just this image at index 0.
            itemView.setOnClickListener {
                Navigator.create("https://h5app.shop.example/apponly_product_banner_preview.html").run {
                    put(
                        "PRODUCT_BANNER_PREVIEW_KEY_IMAGE_VIDEO_CONTENT",
                        PreviewImageData(JsonUtils.toJson(listOf(url)))
                    )
                    put("position", 0)
                    put("enableSaving", false)
                    start(itemView.context)
                }
            }
        }
    }
}
