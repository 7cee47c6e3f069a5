/*
 * Holds a session identifier and a more-results flag and converts them to and from a Gson
 * JsonObject. deserialize(String) parses the text and passes the root object to
 * deserialize(JsonObject), which copies each known key into a new instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONSPUSEARCH_SessionResponse implements JsonSerializable {
  public String sessionId;
  public boolean hasMore;

  @Override
  public JsonObject serialize() {
    JsonObject object = new JsonObject();
    // A null sessionId is left out of the output rather than written as JSON null; reading that
    // output back leaves the field null again.
    if (sessionId != null) {
      object.addProperty("sessionId", sessionId);
    }
    // hasMore is a primitive, so it is always written, even when false. Serialized output is
    // therefore never empty and never hits the size-zero null return below.
    object.addProperty("hasMore", hasMore);
    return object;
  }

  public static Api_NodeAUCTIONSPUSEARCH_SessionResponse deserialize(String json){
    // Null or zero-length text returns null without parsing. Malformed text, or a root that is not
    // an object, makes Gson throw instead.
    if(json == null || json.length() == 0){
      return null;
    }
    JsonParser parser = new JsonParser();
    JsonObject obj = parser.parse(json).getAsJsonObject();
    return deserialize(obj);
  }

  public static Api_NodeAUCTIONSPUSEARCH_SessionResponse deserialize(JsonObject object){
    if (object == null || object.isJsonNull() || object.size() == 0) {
      return null;
    }
    Api_NodeAUCTIONSPUSEARCH_SessionResponse result = new Api_NodeAUCTIONSPUSEARCH_SessionResponse();
    JsonElement sessionIdJson = object.get("sessionId");
    if (sessionIdJson != null && !sessionIdJson.isJsonNull()) {
      result.sessionId = sessionIdJson.getAsString();
    }
    JsonElement hasMoreJson = object.get("hasMore");
    if (hasMoreJson != null && !hasMoreJson.isJsonNull()) {
      result.hasMore = hasMoreJson.getAsBoolean();
    }
    return result;
  }
}
