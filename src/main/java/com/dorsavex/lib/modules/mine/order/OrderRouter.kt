package com.dorsavex.lib.modules.mine.order

import android.content.Context
import com.milania.navigator.Navigator

/** Opens the links of the order screens (order detail, pay, logistics, cart) through the app's router. */
object OrderRouter {
    @JvmStatic
    fun navigate(url: String?, context: Context) {
        if (url.isNullOrEmpty()) return
        Navigator.open(context, url)
    }
}
