/*
 * Serializable product reference holding an Int id and a Long flag.
 */
package com.dorsavex.module.live.bean

import java.io.Serializable

class LiveProductEntity : Serializable {
    var id: Int = 0
    var flag: Long = 0
}
