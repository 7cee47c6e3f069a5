/*
 * Holds the tapped view so that, once the share page config arrives, sharing starts with that
 * view's context and the loaded config, which may be null.
 */
package com.milania.common.widgets

import android.view.View
import com.dorsavex.m.app.client.api.resp.Api_SHARE_PageConfig
import com.milania.common.helper.share.ShareDataCallbacks

internal class ShareConfigListener : ShareDataCallbacks.ConfigCallback{

    private val view: View

    constructor(view: View) {
        this.view = view
    }

    override fun onConfigLoaded(pageConfig: Api_SHARE_PageConfig?) {
        ShareDataCallbacks.share(view.context,pageConfig,null)
    }
}
