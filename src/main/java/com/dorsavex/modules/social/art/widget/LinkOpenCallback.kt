/*
 * Receives a URL resolved by LinkHelper and opens it with the given view's context.
 */
package com.dorsavex.modules.social.art.widget

import android.view.View

import com.milania.common.link.helper.LinkHelper

internal class LinkOpenCallback(private val view: View) : LinkHelper.Callback {

    override fun onResult(url: String?) {
        LinkHelper.open(view.context, url, null)
    }
}
