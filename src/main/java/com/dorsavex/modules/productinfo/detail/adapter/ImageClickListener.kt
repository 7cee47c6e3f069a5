/*
 * Opens the banner preview page for a list of image URLs when clicked, starting at the given index
 * with saving disabled; the whole list is serialized to JSON inside PreviewImageData.
 */
package com.dorsavex.modules.productinfo.detail.adapter

import android.view.View
import android.widget.ImageView
import com.milania.common.image.PreviewImageData
import com.milania.navigator.Navigator
import com.milania.utils.JsonUtils

class ImageClickListener(
    private val list: List<String>,
    private val position: Int,
    private val imageView: ImageView
) : View.OnClickListener {
    override fun onClick(v: View) {
        Navigator.create("https://h5app.shop.example/apponly_product_banner_preview.html").run {
            put(
                "PRODUCT_BANNER_PREVIEW_KEY_IMAGE_VIDEO_CONTENT",
                PreviewImageData(JsonUtils.toJson(list))
            )
            put("position", position)
            put("enableSaving", false)
            // Starts from the image view's context rather than the clicked view's.
            start(imageView.context)
        }
    }
}
