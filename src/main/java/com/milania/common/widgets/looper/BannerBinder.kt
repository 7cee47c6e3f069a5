package com.milania.common.widgets.looper

import android.view.View
import android.view.ViewGroup

/** Makes and fills a banner's page for one item of its data. */
abstract class BannerBinder<T> {
    abstract fun createView(parent: ViewGroup): View

    abstract fun bindView(view: View, data: T, position: Int)
}
