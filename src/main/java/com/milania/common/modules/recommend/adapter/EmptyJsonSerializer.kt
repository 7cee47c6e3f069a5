/*
 * Stateless singleton whose serialize builds a new, empty JsonObject on every call.
 */
package com.milania.common.modules.recommend.adapter

import com.google.gson.JsonObject
import com.dorsavex.mobile.app.client.util.JsonSerializable

internal object EmptyJsonSerializer : JsonSerializable {
    override fun serialize(): JsonObject = JsonObject()
}
