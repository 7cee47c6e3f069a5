package com.dorsavex.mobile.app.client.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

/**
 * A gateway entity that writes itself as a JSON object; each also has a static deserialize(JsonObject).
 */
public interface JsonSerializable {
    /** Reads and writes entities as the gateway does, dates as "yyyy-MM-dd HH:mm:ss". */
    Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    JsonObject serialize();
}
