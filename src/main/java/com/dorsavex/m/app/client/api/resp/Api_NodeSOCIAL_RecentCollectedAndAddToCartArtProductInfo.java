/*
 * Converts a list of recently collected or carted items plus a tip string between Gson JSON and
 * fields. Each list element is first read as a generic Api_DynamicEntity. The element's raw entity
 * object is then decoded separately, and only when typeName is ArtProductInfo does it replace the
 * entity field with an Api_NodeSOCIAL_ArtProductInfo. serialize writes the list back through each
 * entity's own serialize and adds tip when it is set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIAL_RecentCollectedAndAddToCartArtProductInfo implements JsonSerializable {
    public List<Api_DynamicEntity> list;
    public String tip;

    public static Api_NodeSOCIAL_RecentCollectedAndAddToCartArtProductInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    public static Api_NodeSOCIAL_RecentCollectedAndAddToCartArtProductInfo deserialize(JsonObject obj) {
        // Null input or an empty object returns null.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) {
            return null;
        }
        Api_NodeSOCIAL_RecentCollectedAndAddToCartArtProductInfo model = new Api_NodeSOCIAL_RecentCollectedAndAddToCartArtProductInfo();
        JsonElement jsonElement = obj.get("list");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray array = jsonElement.getAsJsonArray();
            int len = array.size();
            model.list = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                JsonObject dynamicObj = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                // Null array slots are skipped before any decoding happens.
                if (dynamicObj != null && !dynamicObj.isJsonNull()) {
                    Api_DynamicEntity dynamicEntity = Api_DynamicEntity.deserialize(dynamicObj);
                    JsonElement ele = dynamicObj.getAsJsonObject().get("entity");
                    // An element whose entity key is missing or JSON null is dropped from the
                    // list, even though it was already deserialized; with three elements where the
                    // second lacks entity, the list holds two.
                    if (ele != null && !ele.isJsonNull()) {
                        // For other type names the entity field keeps whatever
                        // Api_DynamicEntity.deserialize set; only ArtProductInfo is resolved to a
                        // concrete type here.
                        if ("ArtProductInfo".equals(dynamicEntity.typeName)) {
                            dynamicEntity.entity = Api_NodeSOCIAL_ArtProductInfo.deserialize(ele.getAsJsonObject());
                        }
                        model.list.add(dynamicEntity);
                    }
                }
            }
        }
        JsonElement jsonElement2 = obj.get("tip");
        if (jsonElement2 != null && !jsonElement2.isJsonNull()) {
            model.tip = jsonElement2.getAsString();
        }
        return model;
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (this.list != null) {
            JsonArray array = new JsonArray();
            for (Api_DynamicEntity jsonSerializable : this.list) {
                // Null entries are skipped, so the output array leaves them out and puts nothing
                // in their place.
                if (jsonSerializable != null) {
                    array.add(jsonSerializable.serialize());
                }
            }
            json.add("list", array);
        }
        String str = this.tip;
        if (str != null) {
            json.addProperty("tip", str);
        }
        return json;
    }
}
