/*
 * Holds a room id and its coupon list as plain mutable ViewModel fields.
 */
package com.dorsavex.module.live.room.viewmodel

import androidx.lifecycle.ViewModel
import core.live.room.feature.coupon.list.model.CouponItem

class LiveCouponViewModel : ViewModel() {

    var roomId: String? = null
    var coupons: List<CouponItem>? = null
}
