/*
 * Holds the text of a plain text element and maps it to and from a JSON object with one optional
 * text key. The string overload parses and passes the result to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeINSTANTMESSAGING_Message_TIMTextElem
        implements JsonSerializable
{
    public String text;

    public static Api_NodeINSTANTMESSAGING_Message_TIMTextElem deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        if(this.text != null) {
            obj.addProperty("text", this.text);
        }


        return obj;
    }

    /**
     * {} returns null because of the size check. {"text":null} returns an instance whose text is
     * null, and {"text":""} returns one whose text is empty.
     */
    public static Api_NodeINSTANTMESSAGING_Message_TIMTextElem deserialize(JsonObject obj) {
        if(obj == null || obj.isJsonNull() || obj.size() == 0) {
            return null;
        }

        Api_NodeINSTANTMESSAGING_Message_TIMTextElem u = new Api_NodeINSTANTMESSAGING_Message_TIMTextElem();

        JsonElement text = obj.get("text");
        if(text != null && !text.isJsonNull()){
            u.text = text.getAsString();
        }

        return u;
    }
}
