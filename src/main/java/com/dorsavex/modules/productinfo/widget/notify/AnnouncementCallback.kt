package com.dorsavex.modules.productinfo.widget.notify

/**
 * Told when a reminder button in the warm-up dialog is tapped, with the text that the button shows.
 */
interface AnnouncementCallback {
    fun onNotifyClick(buttonText: String)
}
