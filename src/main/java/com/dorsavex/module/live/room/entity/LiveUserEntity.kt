/*
 * Serializable user record: numeric id, nullable name and VIP level.
 */
package com.dorsavex.module.live.room.entity

import java.io.Serializable

class LiveUserEntity : Serializable {
    var userId: Long = 0
    var userName: String? = null
    var vipLevel: String? = null
}
