/*
 * Serializable message holder: a type string plus any Serializable sender and entity payload.
 */
package com.dorsavex.module.live.bean

import java.io.Serializable

class LiveIMEntity : Serializable {
    var type: String = ""
    var sender: Serializable? = null
    var entity: Serializable? = null
}
