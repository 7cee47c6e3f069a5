package com.dorsavex.module.live.widget

/** Told when LiveProductView's card is shown (true) or hidden (false). */
interface VisibilityChangeListener {
    fun onVisibilityChanged(visible: Boolean)
}
