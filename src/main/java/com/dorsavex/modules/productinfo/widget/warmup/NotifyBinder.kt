package com.dorsavex.modules.productinfo.widget.warmup

import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ActivityNoticeNotifyInfo
import com.dorsavex.modules.productinfo.R

/**
 * Shows an activity reminder's button: "取消提醒" once a reminder is set, else the notice's own
 * tip ("提醒我" without one). A reminder can be set or cancelled only before the activity starts;
 * canNotifyClick tells whether the last bound button may act.
 */
class NotifyBinder {
    var canNotifyClick = false
        private set

    fun bind(view: TextView, info: Api_NodePRODUCT_ActivityNoticeNotifyInfo) {
        bindNotifyText(view, info)
    }

    /** Binds the button and returns the text that it shows. */
    fun bindNotifyText(view: TextView, info: Api_NodePRODUCT_ActivityNoticeNotifyInfo): String {
        val start = info.startTime
        canNotifyClick = start == null || start.time > System.currentTimeMillis()
        val text = when {
            info.hasSetNotify -> "取消提醒"
            !info.advanceTip.isNullOrEmpty() -> info.advanceTip
            else -> "提醒我"
        }
        view.text = text
        view.setBackgroundResource(if (info.hasSetNotify) R.drawable.bg_warmup_notified else R.drawable.bg_warmup_notify)
        view.alpha = if (canNotifyClick) 1f else 0.5f
        return text
    }
}
