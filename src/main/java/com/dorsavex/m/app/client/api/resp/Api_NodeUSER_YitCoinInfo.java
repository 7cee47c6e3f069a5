/*
 * Holds a count, a description string and a new-item flag, converting them to and from Gson trees
 * via the string-to-tree deserialize path and serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeUSER_YitCoinInfo  implements JsonSerializable {

    public int number;

    public String descText;

    public boolean hasNew;



    public static Api_NodeUSER_YitCoinInfo deserialize(String json) {
        // Null or zero-length text returns null; other non-object text throws.
        if (((json == null) || (json.length() == 0))) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());

    }

    @Override
    public JsonObject serialize() {
        JsonObject output = new JsonObject();
        // number and hasNew are always written, so a default instance serializes as
        // {"number":0,"hasNew":false}.
        output.addProperty("number", number);

        if (descText != null) {
            output.addProperty("descText", descText);
        }

        output.addProperty("hasNew", hasNew);

        return output;
    }

    public static Api_NodeUSER_YitCoinInfo deserialize(JsonObject element) {
        // {} gives null, but a body with only descText still builds an instance with number 0 and
        // hasNew false.
        if (element == null || element.isJsonNull() || element.size() == 0) {
            return null;
        }
        Api_NodeUSER_YitCoinInfo object = new Api_NodeUSER_YitCoinInfo();
        
        JsonElement memberNumber = element.get("number");
        if (memberNumber != null && !memberNumber.isJsonNull()) {
            object.number = (memberNumber.getAsInt());
        }
        
        JsonElement memberDescText = element.get("descText");
        if (memberDescText != null && !memberDescText.isJsonNull()) {
            object.descText = (memberDescText.getAsString());
        }
        
        JsonElement memberHasNew = element.get("hasNew");
        if (memberHasNew != null && !memberHasNew.isJsonNull()) {
            // A non-boolean primitive is read through Boolean.parseBoolean on its text, so "yes"
            // or a numeric 1 reads as false rather than failing.
            object.hasNew = (memberHasNew.getAsBoolean());
        }
        
        return object;
    }

}
