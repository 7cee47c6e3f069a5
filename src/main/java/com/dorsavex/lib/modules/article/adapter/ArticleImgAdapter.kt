/*
 * Shows one article image per row, scaled from the view model's width and height, and opens a
 * preview page when it is tapped. bind loads the URL into the row's image view with a loading
 * placeholder and attaches the click handler. The handler wraps the single URL in a JSON list and
 * passes it to showPreview. showPreview routes to the preview page with that image list, an empty
 * video string, start index 0, and mute and saving enabled.
 */
package com.dorsavex.lib.modules.article.adapter

import android.content.Context
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.j
import com.dorsavex.lib.modules.article.viewmodel.ArticleImgVM
import com.dorsavex.lib.modules.post.R
import com.milania.common.adapter.CommonVLayoutRcvAdapter
import com.milania.common.adapter.item.AdapterItemImpl
import com.milania.common.image.ImageLoader
import com.milania.common.image.PreviewImageData
import com.milania.common.widgets.ScaleSelectableRoundImageView
import com.milania.navigator.Navigator
import com.milania.utils.JsonUtils
import com.milania.utils.StringUtils

class ArticleImgAdapter : CommonVLayoutRcvAdapter<ArticleImgVM>() {

    override fun createItem(`object`: Any?): AdapterItemImpl<ArticleImgVM> {
        return ImageItem()
    }

    override fun createLayoutHelper(): LayoutHelper {
        return j()
    }

    private class ImageItem : AdapterItemImpl<ArticleImgVM>() {
        override fun bind(imgVM: ArticleImgVM, position: Int) {
            view.findViewById<ScaleSelectableRoundImageView>(R.id.iv_article_img).apply {
                setScaleFromSize(imgVM.width, imgVM.height)
                ImageLoader.displayImage(this, imgVM.url, R.drawable.ic_loading_default)
                setOnClickListener { view ->
                    if (StringUtils.isEmpty(imgVM.url)){
                        return@setOnClickListener
                    }
                    // The preview takes JSON, so the one URL is wrapped in a list; position 0
                    // selects that only entry.
                    showPreview(view.context, "", JsonUtils.objectToString(listOf(imgVM.url!!)), 0, true, true)
                }
            }
        }

        // Opens the banner preview page for the given image/video JSON
        fun showPreview(context: Context, videoJson: String, imgJson: String, position: Int, mute: Boolean, enableSaving: Boolean) {
            // Each call builds a fresh request. The payload object carries both JSON strings, and
            // the extras set the start position and the mute and saving flags before start opens
            // the page in the given context.
            val requester = Navigator.route("https://h5app.example/apponly_product_banner_preview.html")
            val data = PreviewImageData(imgJson, videoJson)
            requester.putObject("PRODUCT_BANNER_PREVIEW_KEY_IMAGE_VIDEO_CONTENT", data)
            requester.putExtra("position", position)
            requester.putBoolean("mute", mute)
            requester.putBoolean("enableSaving", enableSaving)
            requester.start(context)
        }

        override fun getLayoutResId(): Int {
            return R.layout.item_article_img
        }
    }
}
