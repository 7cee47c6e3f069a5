/*
 * Wraps a list of Api_MIXER_Attribute entries for JSON transfer, leaving each entry's conversion
 * to that class's own serialize and deserialize. The String form parses and forwards to the
 * JsonObject form, and serialize writes the list back under the same key.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_MIXER_Product_ExtraAttributes implements JsonSerializable {
    /**
     * Null until deserialize sees a non-null "attributeList" key.
     */
    public List<Api_MIXER_Attribute> attributeList;


    public static Api_MIXER_Product_ExtraAttributes deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject root = new JsonObject();

        // A null list leaves out the key, and null entries are dropped, so [a, null, b] serializes
        // as a two-element array.
        if (attributeList != null) {
            JsonArray attributeListJArray = new JsonArray();
            for (Api_MIXER_Attribute iterator : attributeList) {
                if (iterator == null) continue;
                attributeListJArray.add(iterator.serialize());
            }
            root.add("attributeList", attributeListJArray);
        }

        return root;
    }

    public static Api_MIXER_Product_ExtraAttributes deserialize(JsonObject root) {

        if (root == null || root.isJsonNull()) return null;

        Api_MIXER_Product_ExtraAttributes ret = new Api_MIXER_Product_ExtraAttributes();

        JsonElement attributeListJE = root.get("attributeList");
        if (attributeListJE != null && !attributeListJE.isJsonNull()) {
            JsonArray attributeListJArray = attributeListJE.getAsJsonArray();
            int count5 = attributeListJArray.size();
            // Presized to the JSON array length; each element must be a JSON object or
            // getAsJsonObject throws, and the list keeps the source order.
            ret.attributeList = new ArrayList<Api_MIXER_Attribute>(count5);
            for (int i5 = 0; i5 < count5; ++i5) {
                JsonObject attributeListJO = attributeListJArray.get(i5).getAsJsonObject();
                if (attributeListJO == null || attributeListJO.isJsonNull()) continue;
                ret.attributeList.add(Api_MIXER_Attribute.deserialize(attributeListJO));
            }
        }

        return ret;
    }
}
