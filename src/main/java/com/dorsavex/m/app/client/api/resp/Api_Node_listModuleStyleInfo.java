/*
 * Converts one style entry between JSON and a plain object holding three integer dimensions and a
 * background colour string. deserialize copies whichever keys are present. serialize always writes
 * the three integers and writes the colour only when it is set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_Node_listModuleStyleInfo implements JsonSerializable {
    public String backgroundColor;
    /**
     * height, marginLeft and marginRight default to 0 when absent and are always serialized, so an
     * input {"height": 5} comes back as height 5 and both margins 0.
     */
    public int height;
    public int marginLeft;
    public int marginRight;

    public static Api_Node_listModuleStyleInfo deserialize(JsonObject json) {
        // An empty object returns null here, and the list loops in Api_Node_listModule add that
        // null to their style lists.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_Node_listModuleStyleInfo instance = new Api_Node_listModuleStyleInfo();
        JsonElement heightJsonElement = json.get("height");
        if (heightJsonElement != null && !heightJsonElement.isJsonNull()) {
            instance.height = heightJsonElement.getAsInt();
        }
        JsonElement marginLeftJsonElement = json.get("marginLeft");
        if (marginLeftJsonElement != null && !marginLeftJsonElement.isJsonNull()) {
            // getAsInt throws if the value is a string that is not numeric, and the whole
            // deserialize fails.
            instance.marginLeft = marginLeftJsonElement.getAsInt();
        }
        JsonElement marginRightJsonElement = json.get("marginRight");
        if (marginRightJsonElement != null && !marginRightJsonElement.isJsonNull()) {
            instance.marginRight = marginRightJsonElement.getAsInt();
        }
        JsonElement backgroundColorJsonElement = json.get("backgroundColor");
        if (backgroundColorJsonElement != null && !backgroundColorJsonElement.isJsonNull()) {
            // backgroundColor is stored as the raw string, neither parsed nor checked against any
            // colour format.
            instance.backgroundColor = backgroundColorJsonElement.getAsString();
        }
        return instance;
    }

    public static Api_Node_listModuleStyleInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonParser jsonParser = new JsonParser();
        return deserialize(jsonParser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("height", Integer.valueOf(this.height));
        jsonObject.addProperty("marginLeft", Integer.valueOf(this.marginLeft));
        jsonObject.addProperty("marginRight", Integer.valueOf(this.marginRight));
        if (this.backgroundColor != null) {
            jsonObject.addProperty("backgroundColor", this.backgroundColor);
        }
        return jsonObject;
    }
}
