/*
 * Click handler for the new-message hint: it hides the hint and puts the message list back to
 * following the newest messages.
 */
package com.dorsavex.module.live.room.ui.page

import android.view.View

internal class ClearMessageClickListener constructor(private val page: LiveMainPage) : View.OnClickListener {

    override fun onClick(v: View?) {
        clearMessages(this, v)
    }

    companion object {

        private fun clearMessages(listener: ClearMessageClickListener, v: View?) {
            listener.page.mMsgNumberHint.visibility = View.GONE
            // Auto scroll is turned on and the unread count cleared before the jump to the bottom.
            listener.page.mMsgAdapter.setAutoScroll(true)
            listener.page.mMsgAdapter.resetNewMessageCount()
            listener.page.mMsgAdapter.scrollToBottom()
        }
    }
}
