/*
 * Carries a session id and a hasMore flag for a recommendation response, converting between Gson
 * JsonObjects and public fields; the text overload of deserialize only guards null or empty input
 * before delegating to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONREC_SessionResponse implements JsonSerializable {

    public String	sessionId	;
    public boolean	hasMore	;


	public static Api_NodeAUCTIONREC_SessionResponse deserialize(String json) {
        if(json == null || json.length() == 0)
            return null;

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
	
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // sessionId is left out when null while hasMore is always written, so a round trip of an
        // absent id gives null again.
        if(sessionId != null)
            json.addProperty("sessionId", sessionId);
        json.addProperty("hasMore", hasMore);
        return json;
	}
	
    public static Api_NodeAUCTIONREC_SessionResponse deserialize(JsonObject json) {
        if(json == null || json.isJsonNull() || json.size() == 0)
            return null;

        Api_NodeAUCTIONREC_SessionResponse model = new Api_NodeAUCTIONREC_SessionResponse();
        JsonElement temp;

        temp = json.get("sessionId");
        if(temp != null && !temp.isJsonNull()){
            model.sessionId =(String) temp.getAsString();
        }
        // A missing or JSON-null hasMore leaves the default false.
        temp = json.get("hasMore");
        if(temp != null && !temp.isJsonNull()){
            model.hasMore =(boolean) temp.getAsBoolean();
        }

        return model;
	}
}
