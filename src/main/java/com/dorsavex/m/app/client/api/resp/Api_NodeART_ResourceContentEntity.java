/*
 * Converts a resource content record to and from a Gson JsonObject; the record holds five strings
 * and one nested image material object. The strings are copied as text, while the nested
 * imageMaterialContent goes through Api_NodeURDM_ImageMaterial's own serialize and deserialize.
 * Every field is optional in both directions: null fields are left out of the output, and missing
 * or JSON-null keys leave the field null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeART_ResourceContentEntity implements JsonSerializable {
    public String resourceId;
    public String materialType;
    public String link;
    public com.dorsavex.m.app.client.api.resp.Api_NodeURDM_ImageMaterial imageMaterialContent;
    public String materialId;
    public String _vid;

    public static Api_NodeART_ResourceContentEntity deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0) return null;
        return deserialize((new JsonParser()).parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // With every field null the result is {}, and that empty object deserializes back to null
        // instead of to an instance.
        JsonObject ret = new JsonObject();
        if (this.resourceId != null) {
            ret.addProperty("resourceId", this.resourceId);
        }
        if (this.materialType != null) {
            ret.addProperty("materialType", this.materialType);
        }
        if (this.link != null) {
            ret.addProperty("link", this.link);
        }
        if (this.imageMaterialContent != null) {
            // The nested value is stored under this key as a JSON object, not as a string.
            ret.add("imageMaterialContent", this.imageMaterialContent.serialize());
        }
        if (this.materialId != null) {
            ret.addProperty("materialId", this.materialId);
        }
        if (this._vid != null) {
            ret.addProperty("_vid", this._vid);
        }
        return ret;
    }

    public static Api_NodeART_ResourceContentEntity deserialize(JsonObject jsonObj) {
        // Null, JSON-null and empty input all return null, the same result as an all-null record
        // after serialize.
        if (jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0) return null;
        Api_NodeART_ResourceContentEntity instance = new Api_NodeART_ResourceContentEntity();
        JsonElement tmpResourceId = jsonObj.get("resourceId");
        if (tmpResourceId != null && !tmpResourceId.isJsonNull()) {
            instance.resourceId = tmpResourceId.getAsString();
        }
        JsonElement tmpMaterialType = jsonObj.get("materialType");
        if (tmpMaterialType != null && !tmpMaterialType.isJsonNull()) {
            instance.materialType = tmpMaterialType.getAsString();
        }
        JsonElement tmpLink = jsonObj.get("link");
        if (tmpLink != null && !tmpLink.isJsonNull()) {
            instance.link = tmpLink.getAsString();
        }
        JsonElement tmpImageMaterialContent = jsonObj.get("imageMaterialContent");
        // getAsJsonObject throws if imageMaterialContent is present but is not an object, such as
        // a string or array.
        if (tmpImageMaterialContent != null && !tmpImageMaterialContent.isJsonNull()) {
            instance.imageMaterialContent = com.dorsavex.m.app.client.api.resp.Api_NodeURDM_ImageMaterial.deserialize(tmpImageMaterialContent.getAsJsonObject());
        }
        JsonElement tmpMaterialId = jsonObj.get("materialId");
        if (tmpMaterialId != null && !tmpMaterialId.isJsonNull()) {
            instance.materialId = tmpMaterialId.getAsString();
        }
        // The key is read and written exactly as _vid, leading underscore included.
        JsonElement tmp_vid = jsonObj.get("_vid");
        if (tmp_vid != null && !tmp_vid.isJsonNull()) {
            instance._vid = tmp_vid.getAsString();
        }

        return instance;
    }
}
