/*
 * Carries a brand's id, name, two image URLs and description, and converts it to and from Gson
 * JSON objects, writing strings only when non-null and reading each key only when it is present
 * and non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeBRAND_BriefBrand implements JsonSerializable {
    public int id;
    public String name;
    public String brandImageUrl;
    public String brandBackgroundImageUrl;
    public String description;

    /**
     * Null or empty text gives null; any other text must parse to a JSON object or getAsJsonObject
     * throws.
     */
    public static Api_NodeBRAND_BriefBrand deserialize(String pJsonString) {
        if (pJsonString == null || pJsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(pJsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject _json = new JsonObject();
        // id is written unconditionally, so serialize output always has at least one key and gets
        // past the empty-object check in deserialize.
        _json.addProperty("id", id);
        if(name != null) {
            _json.addProperty("name", name);
        }
        if(brandImageUrl != null) {
            _json.addProperty("brandImageUrl", brandImageUrl);
        }
        if(brandBackgroundImageUrl != null) {
            _json.addProperty("brandBackgroundImageUrl", brandBackgroundImageUrl);
        }
        if(description != null) {
            _json.addProperty("description", description);
        }
        return _json;
    }
    public static Api_NodeBRAND_BriefBrand deserialize(JsonObject pJson) {
        // Empty objects return null, so a nested "briefBrand": {} in the brand-and-count model
        // leaves its briefBrand field null.
        if (pJson == null || pJson.isJsonNull() || pJson.size() == 0) return null;
        Api_NodeBRAND_BriefBrand _model = new Api_NodeBRAND_BriefBrand();
        JsonElement _jsonFields_id = pJson.get("id");
        if(_jsonFields_id != null && !_jsonFields_id.isJsonNull()) {
            // A missing or null id leaves 0; a string id such as "42" is parsed by Gson, while
            // non-numeric text throws.
            _model.id = _jsonFields_id.getAsInt();
        }

        JsonElement _jsonFields_name = pJson.get("name");
        if(_jsonFields_name != null && !_jsonFields_name.isJsonNull()) {
            // getAsString also accepts numbers and booleans, so 5 becomes "5", but it throws for a
            // JSON object.
            _model.name = _jsonFields_name.getAsString();
        }

        JsonElement _jsonFields_brandImageUrl = pJson.get("brandImageUrl");
        if(_jsonFields_brandImageUrl != null && !_jsonFields_brandImageUrl.isJsonNull()) {
            _model.brandImageUrl = _jsonFields_brandImageUrl.getAsString();
        }

        JsonElement _jsonFields_brandBackgroundImageUrl = pJson.get("brandBackgroundImageUrl");
        if(_jsonFields_brandBackgroundImageUrl != null && !_jsonFields_brandBackgroundImageUrl.isJsonNull()) {
            _model.brandBackgroundImageUrl = _jsonFields_brandBackgroundImageUrl.getAsString();
        }

        JsonElement _jsonFields_description = pJson.get("description");
        if(_jsonFields_description != null && !_jsonFields_description.isJsonNull()) {
            _model.description = _jsonFields_description.getAsString();
        }

        return _model;
    }
}
