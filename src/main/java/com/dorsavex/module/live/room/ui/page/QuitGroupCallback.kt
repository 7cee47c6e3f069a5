/*
 * Tencent IM callback for leaving a group that only writes the outcome, with error code and
 * message on failure, to the Live_TAG log.
 */
package com.dorsavex.module.live.room.ui.page

import com.tencent.imsdk.TIMCallBack
import com.milania.utils.Logger

class QuitGroupCallback internal constructor() : TIMCallBack {
    override fun onError(code: Int, msg: String?) {
        Logger.log("Live_TAG", "quitGroup error code=$code,msg=$msg")
    }

    override fun onSuccess() {
        Logger.log("Live_TAG", "quitGroup success")
    }
}
