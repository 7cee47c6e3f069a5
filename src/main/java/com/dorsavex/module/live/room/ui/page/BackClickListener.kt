/*
 * Click handler that makes the tapped view act like the system back key by calling the page
 * activity's onBackPressed.
 */
package com.dorsavex.module.live.room.ui.page

import android.view.View

internal class BackClickListener constructor(private val page: LiveMainPage) : View.OnClickListener {

    override fun onClick(v: View?) {
        goBack(this, v)
    }

    companion object {

        private fun goBack(listener: BackClickListener, v: View?) {
            listener.page.mActivity.onBackPressed()
        }
    }
}
