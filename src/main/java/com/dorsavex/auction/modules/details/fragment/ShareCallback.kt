/*
 * Shows a toast only when sharing fails; start, cancel and success are ignored for every channel.
 */
package com.dorsavex.auction.modules.details.fragment

import com.milania.common.share.platform.ShareHelper
import com.milania.common.utils.ToastUtils

class ShareCallback : ShareHelper.ShareListener {
    override fun onFail(channelName: String) {
        ToastUtils.show("分享失败！")
    }

    override fun onStart(channelName: String) {
    }

    override fun onCancel(channelName: String) {
    }

    override fun onSuccess(channelName: String) {
    }
}
