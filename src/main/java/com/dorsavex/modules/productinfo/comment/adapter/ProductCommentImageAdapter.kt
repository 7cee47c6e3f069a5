/*
 * Backs the grid of one comment's pictures. Each cell is an ImageView loaded with the URL at its
 * position, and the comment text serves as every cell's content description.
 */
package com.dorsavex.modules.productinfo.comment.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.ImageView
import com.dorsavex.modules.productinfo.R
import com.milania.common.image.ImageLoader

/**
 * A comment's pictures in its three-column grid: square cells of the given width.
 */
class ProductCommentImageAdapter(
    private val images: List<String>,
    private val comment: String?,
    private val cellWidth: Int,
    private val saCallback: ProductCommentItemSACallback
) : BaseAdapter() {

    override fun getCount(): Int = images.size

    override fun getItem(position: Int): String = images[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled ImageView is reused when the grid offers one, so size, crop and description
        // are set only when a view is first created. The load call then points the view, new or
        // reused, at this position's URL.
        val imageView = convertView as? ImageView ?: ImageView(parent.context).apply {
            layoutParams = AbsListView.LayoutParams(cellWidth, cellWidth)
            scaleType = ImageView.ScaleType.CENTER_CROP
            contentDescription = comment
        }
        ImageLoader.load(imageView, images[position], R.mipmap.img_userdef)
        return imageView
    }
}
