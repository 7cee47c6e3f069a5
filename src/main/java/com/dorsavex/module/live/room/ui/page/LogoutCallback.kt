/*
 * Tencent IM logout callback that only writes the outcome, with error code and message on failure,
 * to the Live_TAG log.
 */
package com.dorsavex.module.live.room.ui.page

import com.tencent.imsdk.TIMCallBack
import com.milania.utils.Logger

class LogoutCallback internal constructor() : TIMCallBack {
    override fun onError(code: Int, msg: String?) {
        Logger.log("Live_TAG", "logout error code=$code,msg=$msg")
    }

    override fun onSuccess() {
        Logger.log("Live_TAG", "logout success")
    }
}
