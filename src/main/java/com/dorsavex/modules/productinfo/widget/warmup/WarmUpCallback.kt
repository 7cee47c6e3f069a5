package com.dorsavex.modules.productinfo.widget.warmup

/**
 * Told when the product page's warm-up bar is shown (each bind with a bar) and when it is tapped.
 */
interface WarmUpCallback {
    fun onWarmUpShow()

    fun onWarmUpClick()
}
