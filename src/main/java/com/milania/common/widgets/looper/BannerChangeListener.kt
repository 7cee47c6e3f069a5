package com.milania.common.widgets.looper

/** Hears a banner turn to another page: the item's index and how many items there are. */
abstract class BannerChangeListener {
    open fun onBannerChanged(position: Int, count: Int) {
    }

    /** The same change, and whether the user's drag made it (false for the banner's own turning). */
    open fun onBannerChanged(position: Int, count: Int, byUser: Boolean) {
        onBannerChanged(position, count)
    }
}
