/*
 * Creates the layout views for the CMS module list's VirtualLayoutManager as ImageViews that
 * stretch their images to fit with FIT_XY.
 */
package com.dorsavex.modules.v3.fragment

import android.content.Context
import android.widget.ImageView
import com.alibaba.android.vlayout.LayoutViewFactory

internal object ImageViewFactory : LayoutViewFactory {
    override fun generateLayoutView(context: Context): ImageView =
        ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
        }
}
