/*
 * Serializable product record holding an integer id and long flag.
 */
package com.dorsavex.module.live.room.entity

import java.io.Serializable

class LiveProductEntity : Serializable {

    var id: Int = 0
    var flag: Long = 0
}
