/*
 * Stores the styling and layout options of a tab bar, and converts them to and from Gson trees.
 * Most fields are colour strings for the normal and active states; the rest are one boolean and
 * three type strings. String fields are written only when non-null, and read only when present and
 * non-null. dynamicSelect is a primitive boolean, so serialize always writes it and every
 * serialized instance contains at least that key. Deserializing that output therefore never takes
 * the empty-object null return.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_TabSetting implements JsonSerializable {
    public String backgroundColor;
    public String activeBackgroundColor;
    public String borderColor;
    public String activeBorderColor;
    public String color;
    public String activeColor;
    public String tabBackgroundColor;

    public boolean dynamicSelect;
    public String showType;
    public String alignType;

    public String couponTabType;

    public static Api_CMS_TabSetting deserialize(String json) {
      if (json == null || json.length() == 0) return null;
      return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
    JsonObject json = new JsonObject();
    // Colour strings are copied as given in both directions; no format is parsed or checked.
    if (this.backgroundColor != null) {
      json.addProperty("backgroundColor", this.backgroundColor);
    }
    if (this.activeBackgroundColor != null) {
      json.addProperty("activeBackgroundColor", this.activeBackgroundColor);
    }
    if (this.borderColor != null) {
      json.addProperty("borderColor", this.borderColor);
    }
    if (this.activeBorderColor != null) {
      json.addProperty("activeBorderColor", this.activeBorderColor);
    }
    if (this.color != null) {
      json.addProperty("color", this.color);
    }
    if (this.activeColor != null) {
      json.addProperty("activeColor", this.activeColor);
    }
    if (this.tabBackgroundColor != null) {
      json.addProperty("tabBackgroundColor", this.tabBackgroundColor);
    }
    // dynamicSelect is written unconditionally, so an instance left at its defaults serializes to
    // {"dynamicSelect":false}.
    json.addProperty("dynamicSelect", this.dynamicSelect);
    if (this.showType != null) {
      json.addProperty("showType", this.showType);
    }
    if (this.alignType != null) {
      json.addProperty("alignType", this.alignType);
    }
    if (this.couponTabType != null) {
      json.addProperty("couponTabType", this.couponTabType);
    }
    return json;
    }

    public static Api_CMS_TabSetting deserialize(JsonObject json) {
    // Returns null only for {}; anything produced by serialize contains dynamicSelect and so comes
    // back as an instance.
    if (json == null || json.isJsonNull() || json.size() == 0) return null;
    Api_CMS_TabSetting obj = new Api_CMS_TabSetting();

    JsonElement it;
    it = json.get("backgroundColor");
    if (it != null && !it.isJsonNull()) {
        obj.backgroundColor = it.getAsString();
    }
    it = json.get("activeBackgroundColor");
    if (it != null && !it.isJsonNull()) {
        obj.activeBackgroundColor = it.getAsString();
    }
    it = json.get("borderColor");
    if (it != null && !it.isJsonNull()) {
        obj.borderColor = it.getAsString();
    }
    it = json.get("activeBorderColor");
    if (it != null && !it.isJsonNull()) {
        obj.activeBorderColor = it.getAsString();
    }
    it = json.get("color");
    if (it != null && !it.isJsonNull()) {
        // getAsString also accepts numeric and boolean primitives and returns their text, so a
        // number sent under a colour key is stored as its string form.
        obj.color = it.getAsString();
    }
    it = json.get("activeColor");
    if (it != null && !it.isJsonNull()) {
        obj.activeColor = it.getAsString();
    }
    it = json.get("tabBackgroundColor");
    if (it != null && !it.isJsonNull()) {
        obj.tabBackgroundColor = it.getAsString();
    }
    it = json.get("dynamicSelect");
    if (it != null && !it.isJsonNull()) {
        // For a string primitive, getAsBoolean uses Boolean.parseBoolean. "TRUE" gives true, while
        // "yes" or a number such as 1 gives false. A missing or null key leaves false.
        obj.dynamicSelect = it.getAsBoolean();
    }
    it = json.get("showType");
    if (it != null && !it.isJsonNull()) {
        obj.showType = it.getAsString();
    }
    it = json.get("alignType");
    if (it != null && !it.isJsonNull()) {
        obj.alignType = it.getAsString();
    }
    it = json.get("couponTabType");
    if (it != null && !it.isJsonNull()) {
        obj.couponTabType = it.getAsString();
    }
    return obj;
    }
}
