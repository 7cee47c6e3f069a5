/*
 * Shows a post's head images as a horizontal, one-page-at-a-time carousel with an "n/total" page
 * label. bindImages stores the image count and installs a fresh PostImageAdapter. The snap helper
 * reads that count each time it picks a target page, to update the label. Tapping an image sends
 * every URL in the list, plus the tapped position, to a preview screen through Navigator.
 */
package com.dorsavex.lib.modules.topic.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.lib.modules.post.R
import com.dorsavex.m.app.client.api.resp.Api_LIFEPOST_HeadImageInfo_Node
import com.milania.common.image.ImageLoader
import com.milania.common.image.PreviewImageData
import com.milania.common.widgets.ScaleSelectableRoundImageView
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.GsonUtil
import com.milania.utils.StringUtils

class TopicImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * This is the number of images in the current list. bindImages writes it and
     * PagerSnapHelperListener reads it.
     */
    var count = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_topic_image, this, true)
        val linearLayoutManager = LinearLayoutManager(context).apply {
            orientation = HORIZONTAL
        }
        val rv_topic_list_pics = findViewById<RecyclerView>(R.id.rv_topic_list_pics)
        rv_topic_list_pics?.layoutManager = linearLayoutManager
        // The snap helper makes flings stop on whole pages, and it also updates the page label.
        PagerSnapHelperListener().attachToRecyclerView(findViewById(R.id.rv_topic_list_pics))
    }

    fun bindImages(imageList:List<Api_LIFEPOST_HeadImageInfo_Node>){
        // The count is set even for an empty list, before the visibility branch.
        count = imageList.size
        if(!StringUtils.isEmptyList(imageList)){
            visibility = View.VISIBLE
            // A new adapter is made per call, so its lazily filled URL list always matches this
            // image list.
            findViewById<RecyclerView>(R.id.rv_topic_list_pics).adapter = PostImageAdapter(context, imageList)
            // The label resets to the first page, for example "1/3" for three images.
            findViewById<TextView>(R.id.tv_topic_image_index).text = "1/$count"
        }else{
            visibility = View.GONE
        }
    }

    inner class PostImageAdapter(var context: Context, var list: List<Api_LIFEPOST_HeadImageInfo_Node>) : RecyclerView.Adapter<PostImageAdapter.ViewItem>() {
        /**
         * The URL list starts empty and is filled from list on the first tap, then reused for
         * later taps.
         */
        val imageList = ArrayList<String>()
        var scale = 0f

        override fun onBindViewHolder(holder: ViewItem, position: Int) {
            holder.bind(position)
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewItem {
            return ViewItem(LayoutInflater.from(context).inflate(R.layout.item_postlist_img_item, parent, false))
        }

        inner class ViewItem(itemView: View) : RecyclerView.ViewHolder(itemView) {

            /**
             * The item layout's root view must be a ScaleSelectableRoundImageView, or this cast
             * throws.
             */
            var imageView = itemView as ScaleSelectableRoundImageView

            fun bind(position: Int) {
                val itemData = list[position]
                val layoutParams = imageView.layoutParams
                // The height scales the image to the full display width. For example, a 1080px
                // display and an 800x600 image give 1080*600/800 = 810. The multiplication comes
                // first so that integer division truncates only once. A width of zero or less
                // falls back to WRAP_CONTENT, which avoids dividing by zero.
                layoutParams.height = if (itemData.width > 0) DisplayUtils.getDisplayWidth() * itemData.height / itemData.width else ViewGroup.LayoutParams.WRAP_CONTENT
                imageView.layoutParams = layoutParams

                ImageLoader.load(imageView, itemData.url, R.drawable.ic_loading_default)

                imageView.setOnClickListener {
                    // Collect all image urls once, on the first click
                    if (StringUtils.isEmptyList(imageList)) {
                        for (imageNode in list) {
                            imageList.add(imageNode.url)
                        }
                    }
                    // The URLs go out as a JSON string together with the tapped position, and mute
                    // and saving are both set to true.
                    openPreview(this@TopicImageView.context, "", GsonUtil.objectToString(imageList), position, true, true)
                }
            }

            /**
             * The preview request carries the image and video JSON wrapped in PreviewImageData,
             * plus the start position and two flags.
             */
            fun openPreview(context: Context, videoJson: String, imgJson: String, position: Int,
                                    mute: Boolean, enableSaving: Boolean) {

                val request = Navigator.buildRequest("https://h5app.store.example/apponly_product_banner_preview.html")
                request.putObject("PRODUCT_BANNER_PREVIEW_KEY_IMAGE_VIDEO_CONTENT", PreviewImageData(imgJson, videoJson))
                request.putExtra("position", position)
                request.putExtra("mute", mute)
                request.putExtra("enableSaving", enableSaving)
                request.start(context)
            }
        }
    }

    /**
     * The page label is updated as a side effect of choosing the snap target.
     */
    inner class PagerSnapHelperListener : PagerSnapHelper() {
        override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager?, velocityX: Int, velocityY: Int): Int {
            var originPos = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
            // Keep the page indicator in sync with the snapped page
            var index = originPos + 1
            // The label is clamped so it never shows more than the total. For example, with 3
            // images a target of 3 gives 4, which is shown as "3/3".
            index = if(index > count) count else index
            findViewById<TextView>(R.id.tv_topic_image_index).text = "$index/$count"
            return originPos
        }
    }
}
