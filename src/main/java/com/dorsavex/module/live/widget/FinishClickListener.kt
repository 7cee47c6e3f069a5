/*
 * Finishes the host screen on any click; the Context must be an Activity, or the cast throws.
 */
package com.dorsavex.module.live.widget

import android.app.Activity
import android.content.Context
import android.view.View

internal class FinishClickListener(private val context: Context) : View.OnClickListener {
    override fun onClick(v: View?) {
        (context as Activity).finish()
    }
}
