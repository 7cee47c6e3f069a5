/*
 * Click handler that relays any tap to the page's optional callback through onViewClick; when no
 * callback is set, the tap does nothing.
 */
package com.dorsavex.module.live.room.ui.page

import android.view.View

internal class CallbackClickListener constructor(private val page: LiveMainPage) : View.OnClickListener {

    override fun onClick(v: View?) {
        notifyCallback(this, v)
    }

    companion object {

        private fun notifyCallback(listener: CallbackClickListener, v: View?) {
            listener.page.callback?.onViewClick()
        }
    }
}
