/*
 * Holds a pass/fail flag and an optional reason, and maps them to and from a Gson JsonObject under
 * the keys isSuccess and cause.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_COLLECTTHUMB_CollectThumbResultResponse implements JsonSerializable {
    /**是否通过**/
    public boolean isSuccess;
    /**不通过原因**/
    public String cause;

    public static Api_COLLECTTHUMB_CollectThumbResultResponse deserialize(String str){
        if(str == null || str.length() == 0) return null;
        return deserialize(new JsonParser().parse(str).getAsJsonObject());
    }

    @Override
    public JsonObject serialize(){
        JsonObject obj = new JsonObject();
        // isSuccess is always written and is false by default, while cause is left out when it is
        // null, so a failure without a reason serializes as just {"isSuccess":false}.
        obj.addProperty("isSuccess", isSuccess);
        if(cause != null) obj.addProperty("cause", cause);
        return obj;
    }

    /**
     * A missing or JSON-null key leaves isSuccess false and cause null, so an absent flag reads
     * the same as an explicit false.
     */
    public static Api_COLLECTTHUMB_CollectThumbResultResponse deserialize(JsonObject jsonObject){
        if(jsonObject == null || jsonObject.isJsonNull()) return null;

        JsonElement element;
        final Api_COLLECTTHUMB_CollectThumbResultResponse v = new Api_COLLECTTHUMB_CollectThumbResultResponse();
        element = jsonObject.get("isSuccess");
        if(element != null && !element.isJsonNull()) {
            v.isSuccess = element.getAsBoolean();
        }
        element = jsonObject.get("cause");
        if(element != null && !element.isJsonNull()) {
            v.cause = element.getAsString();
        }
        return v;
    }
    
}
