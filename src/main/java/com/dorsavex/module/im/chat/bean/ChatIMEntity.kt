/*
 * Pairs a type string with any Serializable payload.
 */
package com.dorsavex.module.im.chat.bean

import java.io.Serializable

class ChatIMEntity : Serializable {
    var type: String? = ""
    var data: Serializable?=null
}
