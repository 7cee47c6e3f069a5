/*
 * Shows images in a three-column grid, where each entry is a local path or an http URL.
 * appendOrSetItems keeps a sentinel "footer" string after the images, and it renders as an
 * add-image tile. getItemCount hides that tile when showFooter is false, and getData strips it.
 * Tapping an image opens an H5 preview of every image path; delete and add taps go to
 * DeleteImageListener.
 */
package com.dorsavex.lib.modules.aesthetics

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.dorsavex.lib.modules.post.R
import com.milania.common.adapter.CommonVLayoutRcvAdapter
import com.milania.common.adapter.item.AdapterItemImpl
import com.milania.common.image.ImageLoader
import com.milania.common.image.PreviewImageData
import com.milania.common.widgets.SelectableRoundedImageView
import com.milania.navigator.Navigator
import com.milania.utils.JsonUtils
import java.io.File

class PublicImageAdapter(var deleteImageListener: DeleteImageListener) :
    CommonVLayoutRcvAdapter<String>() {
    /**
     * When false, getItemCount leaves out the last position, so the footer sentinel is not shown.
     */
    private var showFooter = true

    interface DeleteImageListener {
        fun onImageDeleted(position: Int, url: String)
        fun onAddImageClicked()
    }

    companion object ItemTypes {
        /**
         * FOOTER and ITEM are view-type keys from getItemType; ITEM_FOOTER is the sentinel string
         * stored in items.
         */
        val FOOTER = 0
        val ITEM = 1
        val ITEM_FOOTER = "footer"
    }

    override fun createItem(type: Any): AdapterItemImpl<String> {
        return if (type == ITEM) {
            ImageItem()
        } else {
            ImageFooterItem()
        }
    }

    override fun getItemId(position: Int): Long {
        // Ids equal positions, so an image's id shifts when an earlier image is deleted.
        return (position + 0).toLong()
    }

    override fun getItemCount(): Int {
        // With 4 images plus the footer, the parent count is 5, and this returns 4 when showFooter
        // is false. The check keeps an empty list at 0 rather than -1.
        return if (super.getItemCount() > 0) {
            if (showFooter) super.getItemCount() else super.getItemCount() - 1
        } else {
            super.getItemCount()
        }
    }

    fun getShowFooter(): Boolean {
        return showFooter
    }

    fun setShowFooter(showFooter: Boolean) {
        this.showFooter = showFooter
        notifyDataSetChanged()
    }

    //不包含末尾的footer
    override fun getData(): MutableList<String> {
        // Relies on the sentinel being the last element, as appendOrSetItems arranges.
        return items.subList(0, items.size - 1)
    }

    override fun appendOrSetItems(list: MutableList<String>) {
        // Removing the old sentinel before adding the new entries, then adding it again, keeps one
        // footer after all the images across repeated appends.
        if (items.contains(ITEM_FOOTER)) {
            items.remove(ITEM_FOOTER)
        }
        items.addAll(list)
        items.add(ITEM_FOOTER)
        notifyDataSetChanged()
    }

    override fun createLayoutHelper(): LayoutHelper {
        val helper = GridLayoutHelper(3)
        helper.setAutoExpand(false)
        return helper
    }

    override fun getItemType(item: String?, position: Int): Any {
        // Compares the stored element at the position with the sentinel and ignores the item
        // argument.
        return if (items[position] == ITEM_FOOTER) FOOTER else ITEM
    }

    inner class ImageFooterItem : AdapterItemImpl<String>() {
        override fun getLayoutResId(): Int {
            return R.layout.item_img_add
        }

        override fun bind(item: String?, position: Int) {
            // The click listener is cleared when the footer is hidden, so a gone tile cannot call
            // onAddImageClicked.
            if (getShowFooter()) {
                view.visibility = View.VISIBLE
                view.setOnClickListener {
                    deleteImageListener.onAddImageClicked()
                }
            } else {
                view.visibility = View.GONE
                view.setOnClickListener(null)
            }
        }

    }

    inner class ImageItem : AdapterItemImpl<String>() {
        override fun getLayoutResId(): Int {
            return R.layout.item_publish_image
        }

        override fun bind(path: String, position: Int) {
            // Paths starting with "http" load as remote URLs; anything else is read as a local
            // file.
            if (path.startsWith("http")) {
                ImageLoader.loadUrl(view.findViewById<SelectableRoundedImageView>(R.id.imgView), path)
            } else {
                ImageLoader.loadFile(view.findViewById<SelectableRoundedImageView>(R.id.imgView), File(path), false)
            }
            view.findViewById<SelectableRoundedImageView>(R.id.imgView).setOnClickListener {
                // Passes the list without the footer, so the position indexes the same image in
                // the preview.
                openPreview(context, position, this@PublicImageAdapter.getData())
            }
            view.findViewById<ImageView>(R.id.ivDelete).setOnClickListener {
                // Reports only the bound position and path; removing the image is left to the
                // listener.
                deleteImageListener.onImageDeleted(position, path)
            }
        }

        fun openPreview(context: Context, position: Int, imgJson: List<String>) {
            // The preview page gets the path list serialized to JSON and the starting position,
            // with sound muted and saving disabled.
            val builder =
                Navigator.build("https://h5app.store.example/apponly_product_banner_preview.html")
            builder.putObject(
                "PRODUCT_BANNER_PREVIEW_KEY_IMAGE_VIDEO_CONTENT",
                PreviewImageData(JsonUtils.toJson(imgJson))
            )
            builder.putInt("position", position)
            builder.putBoolean("mute", true)
            builder.putBoolean("enableSaving", false)
            builder.navigate(context)
        }
    }

}
