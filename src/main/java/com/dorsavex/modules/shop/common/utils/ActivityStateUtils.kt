/*
 * Gives the follow code the same liveness rule as ShopActivityUtils: non-null, not finishing and
 * not destroyed.
 */
package com.dorsavex.modules.shop.common.utils

import android.app.Activity
import com.dorsavex.modules.shop.common.util.ShopActivityUtils

/**
 * 关注结果到达时宿主页面是否还在。
 */
object ActivityStateUtils {
    @JvmStatic
    fun isActivityAlive(activity: Activity?): Boolean = ShopActivityUtils.isActivityAlive(activity)
}
