/*
 * Serializable message envelope: type string, sender and payload slots.
 */
package com.dorsavex.module.live.room.entity

import java.io.Serializable

class LiveIMEntity : Serializable {
    var type: String? = ""
    var sender: Serializable? = null
    var entity: Serializable? = null
}
