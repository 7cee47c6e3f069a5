package com.dorsavex.mobile.app.client.util;

import com.google.gson.JsonObject;

/**
 * A gateway entity that writes itself as a JSON object; each also has a static deserialize(JsonObject).
 */
public interface JsonSerializable {
    JsonObject serialize();
}
