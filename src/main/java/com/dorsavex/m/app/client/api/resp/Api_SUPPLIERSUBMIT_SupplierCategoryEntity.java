/*
 * Maps one id/categoryName record between Gson JSON and a plain object with public fields. The
 * String overload parses the text and hands the result to the JsonObject overload, and serialize
 * writes back the same two keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SUPPLIERSUBMIT_SupplierCategoryEntity implements JsonSerializable {
    public long id;
    public String categoryName;

    public static Api_SUPPLIERSUBMIT_SupplierCategoryEntity deserialize(String json) {
        // A null or zero-length string returns null without parsing; malformed text lets Gson's
        // parse exception propagate, and a top-level array or primitive fails in getAsJsonObject.
        if(json == null || json.length() == 0) {return null;}
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        // id is written even when it was never set, so an object read from {} serializes back as
        // {"id":0}.
        json.addProperty("id", this.id);
        if (this.categoryName != null) {json.addProperty("categoryName", this.categoryName);}

        return json;
    }

    public static Api_SUPPLIERSUBMIT_SupplierCategoryEntity deserialize(JsonObject json) {
        if(json == null || json.isJsonNull()) {return null;}
        Api_SUPPLIERSUBMIT_SupplierCategoryEntity value = new Api_SUPPLIERSUBMIT_SupplierCategoryEntity();

        JsonElement id = json.get("id");
        if(id != null && !id.isJsonNull()){value.id = id.getAsLong();}
        JsonElement categoryName = json.get("categoryName");
        if(categoryName != null && !categoryName.isJsonNull()){value.categoryName = categoryName.getAsString();}

        return value;
    }
}
