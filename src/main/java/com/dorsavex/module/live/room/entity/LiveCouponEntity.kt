/*
 * Serializable coupon record holding an id and two numeric fields.
 */
package com.dorsavex.module.live.room.entity

import java.io.Serializable

class LiveCouponEntity : Serializable {
    var id: String? = null
    var req: Int = 0
    var flag: Long = 0
}
