/*
 * Returns true only for a non-null activity that is neither finishing nor destroyed.
 */
package com.dorsavex.modules.shop.common.util

import android.app.Activity

/**
 * 异步回答到达时宿主页面是否还在。
 */
object ShopActivityUtils {
    @JvmStatic
    fun isActivityAlive(activity: Activity?): Boolean {
        return activity != null && !activity.isFinishing && !activity.isDestroyed
    }
}
