/*
 * Describes one button, with a nested link object, and converts it to and from Gson JSON.
 * serialize writes the scalar fields directly and delegates link to the link type's serialize, and
 * deserialize likewise hands the link sub-object to that type's deserialize, so both types must
 * agree on the link keys. String fields and link are omitted when null, while isVisible is always
 * written.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 按钮信息
 */
public class Api_COLLECTTHUMB_CollectThumbButtonInfo implements JsonSerializable {
    public String buttonName;
    public String buttonText;
    public String buttonText2;
    public Api_COLLECTTHUMB_CollectThumbButtonInfo_Link link;
    /**
     * Defaults to false, so a button whose JSON lacks isVisible deserializes as not visible.
     */
    public boolean isVisible;
    public String backgroundColor;
    public String type;

    public static Api_COLLECTTHUMB_CollectThumbButtonInfo deserialize(String json) {
        // Null or empty text gives null instead of a button.
        if (json == null || json.length() == 0) return null;
        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return Api_COLLECTTHUMB_CollectThumbButtonInfo.deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        if (buttonName != null) {
            obj.addProperty("buttonName", buttonName);
        }
        if (buttonText != null) {
            obj.addProperty("buttonText", buttonText);
        }
        if (buttonText2 != null) {
            obj.addProperty("buttonText2", buttonText2);
        }
        if (link != null) {
            // Embedded as a nested object, not a string, via the link's own serialize.
            obj.add("link", link.serialize());
        }
        // Always present in output because a primitive boolean cannot be null.
        obj.addProperty("isVisible", isVisible);
        if (backgroundColor != null) {
            obj.addProperty("backgroundColor", backgroundColor);
        }
        if (type != null) {
            obj.addProperty("type", type);
        }
        return obj;
    }

    public static Api_COLLECTTHUMB_CollectThumbButtonInfo deserialize(JsonObject obj) {
        if (obj == null || obj.isJsonNull()) return null;
        Api_COLLECTTHUMB_CollectThumbButtonInfo model = new Api_COLLECTTHUMB_CollectThumbButtonInfo();
        JsonElement buttonNameEl = obj.get("buttonName");
        if (buttonNameEl != null && !buttonNameEl.isJsonNull()) {
            model.buttonName = buttonNameEl.getAsString();
        }
        JsonElement buttonTextEl = obj.get("buttonText");
        if (buttonTextEl != null && !buttonTextEl.isJsonNull()) {
            model.buttonText = buttonTextEl.getAsString();
        }
        JsonElement buttonText2El = obj.get("buttonText2");
        if (buttonText2El != null && !buttonText2El.isJsonNull()) {
            model.buttonText2 = buttonText2El.getAsString();
        }
        JsonElement linkEl = obj.get("link");
        if (linkEl != null && !linkEl.isJsonNull()) {
            // getAsJsonObject throws IllegalStateException when link is a string or array rather
            // than an object, which aborts reading the whole button.
            model.link = Api_COLLECTTHUMB_CollectThumbButtonInfo_Link.deserialize(linkEl.getAsJsonObject());
        }
        JsonElement isVisibleEl = obj.get("isVisible");
        if (isVisibleEl != null && !isVisibleEl.isJsonNull()) {
            // A string "TRUE" reads as true, while "1" or "yes" read as false.
            model.isVisible = isVisibleEl.getAsBoolean();
        }
        JsonElement backgroundColorEl = obj.get("backgroundColor");
        if (backgroundColorEl != null && !backgroundColorEl.isJsonNull()) {
            model.backgroundColor = backgroundColorEl.getAsString();
        }
        JsonElement typeEl = obj.get("type");
        if (typeEl != null && !typeEl.isJsonNull()) {
            model.type = typeEl.getAsString();
        }
        return model;
    }

}
