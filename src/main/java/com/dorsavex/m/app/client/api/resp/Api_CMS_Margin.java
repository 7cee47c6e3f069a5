/*
 * Reads four integer edge values (top, right, bottom, left) from a JSON object and writes them
 * back. It uses the shared parse-then-copy deserialize pattern, and serialize builds a fresh
 * JsonObject.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_Margin implements JsonSerializable {
    public int top;
    public int right;
    public int bottom;
    public int left;

    public static Api_CMS_Margin deserialize(String jsonStr) {
        if(jsonStr == null || jsonStr.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonObject object = parser.parse(jsonStr).getAsJsonObject();
        return deserialize(object);
    }

    public static Api_CMS_Margin deserialize(JsonObject object){
        // Returns null for an empty object, so a nested "margin": {} in Api_CMS_ModuleStyle leaves
        // that style's margin field null.
        if(object == null || object.isJsonNull() || object.size() == 0) {
            return null;
        }

        Api_CMS_Margin obj = new Api_CMS_Margin();
        JsonElement topE = object.get("top");
        if(null != topE && !topE.isJsonNull()) {
            // Missing edges default to 0, so {"top": 8} gives top 8 and the other three edges 0.
            obj.top = topE.getAsInt();
        }

        JsonElement rightE = object.get("right");
        if(null != rightE && !rightE.isJsonNull()) {
            obj.right = rightE.getAsInt();
        }

        JsonElement bottomE = object.get("bottom");
        if(null != bottomE && !bottomE.isJsonNull()) {
            obj.bottom = bottomE.getAsInt();
        }

        JsonElement leftE = object.get("left");
        if(null != leftE && !leftE.isJsonNull()) {
            obj.left = leftE.getAsInt();
        }

        return obj;
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();

        // All four keys are always written, so any edge left out of the input appears as an
        // explicit 0 in the output.
        object.addProperty("top", this.top);

        object.addProperty("right", this.right);

        object.addProperty("bottom", this.bottom);

        object.addProperty("left", this.left);

        return object;
    }

}
