/*
 * Wraps a list of Api_PRODUCT_FairProductInfo in a JSON object under the key "value", for a
 * payload that is an array. serialize turns each non-null element into a JsonObject through that
 * element's own serialize. deserialize reads the array back entry by entry through
 * Api_PRODUCT_FairProductInfo.deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * Array<Api_PRODUCT_FairProductInfo>
 */
public class Api_PRODUCT_FairProductInfo_ArrayResp implements JsonSerializable {
    public List<Api_PRODUCT_FairProductInfo> value;

    public Api_PRODUCT_FairProductInfo_ArrayResp() {
    }

    public static Api_PRODUCT_FairProductInfo_ArrayResp deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jobj = new JsonObject();

        // A null list leaves the key out, while an empty list writes "value":[]. Null elements are
        // skipped, so the array can be shorter than the list.
        if (value != null) {
            JsonArray jarr = new JsonArray();
            for (Api_PRODUCT_FairProductInfo elm : value) {
                if (elm != null) {
                    jarr.add(elm.serialize());
                }
            }

            jobj.add("value", jarr);
        }

        return jobj;
    }

    public static Api_PRODUCT_FairProductInfo_ArrayResp deserialize(JsonObject jobj) {
        // {} returns null, but {"value":[]} returns an instance with an empty list. An object with
        // other keys and no "value" key gives an instance whose value stays null.
        if (jobj == null || jobj.isJsonNull() || jobj.size() == 0) {
            return null;
        }

        Api_PRODUCT_FairProductInfo_ArrayResp instance = new Api_PRODUCT_FairProductInfo_ArrayResp();
        JsonElement jele;

        jele = jobj.get("value");
        if (jele != null && !jele.isJsonNull()) {
            JsonArray jarr = jele.getAsJsonArray();

            int valueArrSize = jarr.size();
            // Sized to the JSON array length; skipped entries leave the list with fewer elements.
            instance.value = new ArrayList<Api_PRODUCT_FairProductInfo>(valueArrSize);
            for (int i = 0; i < valueArrSize; i++) {
                // JSON null entries are skipped, and an entry that is not an object, such as a
                // number, makes getAsJsonObject throw.
                JsonObject jobj1 = jarr.get(i).isJsonNull() ? null : jarr.get(i).getAsJsonObject();
                if (jobj1 == null || jobj1.isJsonNull()) {
                    continue;
                }

                // An entry that is {} deserializes to null, and that null is still added. For
                // example, [{}, null, {"spuId":3}] gives a list of two: null, then an item with
                // spuId 3.
                instance.value.add(Api_PRODUCT_FairProductInfo.deserialize(jobj1));
            }
        }

        return instance;
    }
}
