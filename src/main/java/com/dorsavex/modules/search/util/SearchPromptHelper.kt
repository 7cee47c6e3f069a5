/*
 * Shows the list-style toast at most once while the process lives; a null or finishing activity
 * returns early without setting the flag, so a later call can still show it.
 */
package com.dorsavex.modules.search.util

import android.app.Activity
import android.widget.Toast

/**
 * 搜索结果页的一次性提示：告诉用户右上角可以切换列表样式，每次启动只提示一次。
 */
object SearchPromptHelper {
    private var shown = false

    fun show(activity: Activity?) {
        if (shown || activity == null || activity.isFinishing) {
            return
        }
        shown = true
        Toast.makeText(activity, "点击右上角可切换列表样式", Toast.LENGTH_SHORT).show()
    }
}
