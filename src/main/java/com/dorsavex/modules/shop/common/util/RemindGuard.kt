/*
 * Answers whether a host activity may still be updated, by handing the check to
 * ShopActivityUtils.isActivityAlive.
 */
package com.dorsavex.modules.shop.common.util

import android.app.Activity

/**
 * 开售提醒的回答到达时，只有宿主页面还在才更新视图。
 */
object RemindGuard {
    @JvmStatic
    fun check(activity: Activity?): Boolean = ShopActivityUtils.isActivityAlive(activity)
}
