package com.dorsavex.lib.modules.mine.order

import android.content.Context

/** The order detail's name for the order screens' router (OrderRouter): opens a link, nothing for an empty one. */
object OrderPageRouter {
    @JvmStatic
    fun open(url: String?, context: Context) {
        OrderRouter.navigate(url, context)
    }
}
