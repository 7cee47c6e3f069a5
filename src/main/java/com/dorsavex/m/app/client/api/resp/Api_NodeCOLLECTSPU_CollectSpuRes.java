/*
 * Maps a collected-items response between Gson JSON trees and public fields: tag strings, a list
 * of typed card wrappers and four counters. deserialize(JsonObject) reads each list element as an
 * Api_DynamicEntity. Then, going by its typeName, it parses the element's "entity" object into one
 * of three card classes. serialize writes each wrapper through its own serialize. The counters are
 * stored as sent and are not derived from the list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCOLLECTSPU_CollectSpuRes implements JsonSerializable {
    public List<String> tagOfCollectSpuList;
    /**
     * Each entry's entity field holds the concrete card chosen by typeName during deserialize.
     */
    public List<Api_DynamicEntity> collectSpuList;
    public int totalCount;
    public int inReduceCount;
    public int lowStockCount;
    public int invalidCount;

    public static Api_NodeCOLLECTSPU_CollectSpuRes deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonObject object = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(object);
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        if (this.tagOfCollectSpuList != null) {
            JsonArray array = new JsonArray();
            for (String item : this.tagOfCollectSpuList) {
                // Null tags are kept as JSON null so positions match.
                array.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            object.add("tagOfCollectSpuList", array);
        }
        if (this.collectSpuList != null) {
            JsonArray array = new JsonArray();
            for (Api_DynamicEntity item : this.collectSpuList) {
                // Null wrappers are skipped, so the output array can be shorter than the list.
                if (item != null) {
                    array.add(item.serialize());
                }
            }
            object.add("collectSpuList", array);
        }
        // Counters are primitives and always written, even as 0.
        object.addProperty("totalCount", this.totalCount);
        object.addProperty("inReduceCount", this.inReduceCount);
        object.addProperty("lowStockCount", this.lowStockCount);
        object.addProperty("invalidCount", this.invalidCount);
        return object;
    }

    public static Api_NodeCOLLECTSPU_CollectSpuRes deserialize(JsonObject object) {
        if (object == null || object.isJsonNull() || object.size() == 0) {
            return null;
        }
        Api_NodeCOLLECTSPU_CollectSpuRes resp = new Api_NodeCOLLECTSPU_CollectSpuRes();
        JsonElement jsonElement;
        jsonElement = object.get("tagOfCollectSpuList");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                    JsonArray array = jsonElement.getAsJsonArray();
                    int length = array.size();
                    resp.tagOfCollectSpuList = new ArrayList<>(length);
                    for (int i = 0; i < length; i++) {
                        if (array.get(i).isJsonNull()) {
                            // One entry is added per pass, so add(i, null) appends at the end;
                            // ["a", null] keeps both entries.
                            resp.tagOfCollectSpuList.add(i, null);
                        } else {
                            resp.tagOfCollectSpuList.add(array.get(i).getAsString());
                        }
                    }
            }
        jsonElement = object.get("collectSpuList");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                    JsonArray array = jsonElement.getAsJsonArray();
                    int length = array.size();
                    resp.collectSpuList = new ArrayList<>(length);
                    for (int i = 0; i < length; i++) {
                        // JSON null elements are skipped; any other non-object element makes
                        // getAsJsonObject throw IllegalStateException.
                        JsonObject tmp = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                        if (tmp == null || tmp.isJsonNull()) {
                            continue;
                        }
                        Api_DynamicEntity tmpDy = Api_DynamicEntity.deserialize(tmp);
                        // jsonElement is reused as scratch here; it is reassigned at the
                        // totalCount read, so this does not affect the counters.
                        jsonElement = tmp.getAsJsonObject().get("entity");
                        // An element with no "entity" key, or a null one, is dropped from the list
                        // even though its wrapper was already parsed; e.g. [{"entity": null}]
                        // gives an empty list.
                        if (jsonElement == null || jsonElement.isJsonNull()) {
                            continue;
                        }
                        // The three names are checked independently. A typeName matching none
                        // leaves tmpDy.entity untouched here, and the wrapper is still added. A
                        // matching name needs entity to be an object, or getAsJsonObject throws
                        // IllegalStateException.
                        if ("CollectSimpleSpuCard".equals(tmpDy.typeName)) {
                            tmpDy.entity = Api_NodeCOLLECTSPU_CollectSimpleSpuCard.deserialize(jsonElement.getAsJsonObject());
                        }
                        if ("AuctionProductCard".equals(tmpDy.typeName)) {
                            tmpDy.entity = Api_NodeUSERREC_AuctionProductCard.deserialize(jsonElement.getAsJsonObject());
                        }
                        if ("EArtCard".equals(tmpDy.typeName)) {
                            tmpDy.entity = Api_NodeUSERCOLLECT_EArtCard.deserialize(jsonElement.getAsJsonObject());
                        }
                        resp.collectSpuList.add(tmpDy);
                    }
            }
        jsonElement = object.get("totalCount");
            // Counters that are absent or JSON null stay 0.
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                resp.totalCount = jsonElement.getAsInt();
            }
        jsonElement = object.get("inReduceCount");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                resp.inReduceCount = jsonElement.getAsInt();
            }
        jsonElement = object.get("lowStockCount");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                resp.lowStockCount = jsonElement.getAsInt();
            }
        jsonElement = object.get("invalidCount");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                resp.invalidCount = jsonElement.getAsInt();
            }
        return resp;
    }
}
