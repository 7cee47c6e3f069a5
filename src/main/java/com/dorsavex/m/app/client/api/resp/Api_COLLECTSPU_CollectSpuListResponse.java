/*
 * Holds one page of collected items together with their tag names and four summary counts, and
 * converts it to and from Gson JSON trees. serialize writes each list only when it is non-null,
 * but writes each count every time. deserialize reads a key only when it is present and not JSON
 * null, and leaves the field at its default otherwise. Each item object is handed to
 * Api_COLLECTSPU_CollectSpuResponse in both directions, so that class sets the JSON shape of an
 * item. The String overload parses text into an object and then passes it to the JsonObject
 * overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_COLLECTSPU_CollectSpuListResponse implements JsonSerializable {
    /**
     * Returns null for null or empty text. Any other text must parse to a JSON object, because
     * getAsJsonObject throws for an array or a primitive.
     */
    public static Api_COLLECTSPU_CollectSpuListResponse deserialize(String content) {
        if (content == null || content.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject object = parser.parse(content).getAsJsonObject();
        return deserialize(object);
    }
    /**
     * 全部tag列表
     */
    public List<String> tagOfCollectSpuList;
    /**
     * 收藏商品列表
     */
    public List<Api_COLLECTSPU_CollectSpuResponse> collectSpuResponseList;
    /**
     * 收藏总商品数
     */
    public int totalCount;
    /**
     * 降价数
     */
    public int inReduceCount;
    /**
     * 库存不足数
     */
    public int lowStockCount;
    /**
     * 失效数
     */
    public int invalidCount;
    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        // A null list is left out of the output, while an empty list is written as an empty array,
        // so the two cases stay distinct after a round trip.
        if (tagOfCollectSpuList != null) {
            JsonArray arr = new JsonArray();
            for (String itm: tagOfCollectSpuList) {
                arr.add(new JsonPrimitive(itm));
            }
            obj.add("tagOfCollectSpuList", arr);
        }
        if (collectSpuResponseList != null) {
            JsonArray arr = new JsonArray();
            // Null entries are skipped, so the array can be shorter than the list: three items
            // with one null produce a two-element array.
            for (Api_COLLECTSPU_CollectSpuResponse itm: collectSpuResponseList) {
                if (itm != null) {
                    arr.add(itm.serialize());
                }
            }
            obj.add("collectSpuResponseList", arr);
        }
        // The counts are written even when they are zero, because an int field cannot mark a value
        // as unset.
        obj.addProperty("totalCount", this.totalCount);
        obj.addProperty("inReduceCount", this.inReduceCount);
        obj.addProperty("lowStockCount", this.lowStockCount);
        obj.addProperty("invalidCount", this.invalidCount);
        return obj;
    }

    public static Api_COLLECTSPU_CollectSpuListResponse deserialize(JsonObject obj) {
        if (obj == null || obj.isJsonNull()) return null;
        Api_COLLECTSPU_CollectSpuListResponse result = new Api_COLLECTSPU_CollectSpuListResponse();
        {
            JsonElement fldrz = obj.get("tagOfCollectSpuList");
            if (fldrz != null && !fldrz.isJsonNull()) {
                JsonArray itmrz = fldrz.getAsJsonArray();
                int len = itmrz.size();
                // The list is only created when the key is present, so a missing key leaves the
                // field null rather than empty.
                result.tagOfCollectSpuList = new ArrayList<String>(len);
                for (int idx0 = 0; idx0 < len; idx0++) {
                    if (itmrz.get(idx0) != null && !itmrz.get(idx0).isJsonNull()) {
                        result.tagOfCollectSpuList.add(itmrz.get(idx0).getAsString());
                    }else{
                        // Each pass adds exactly one element, so idx0 equals the current size and
                        // the null lands at the end, keeping tag positions aligned with the JSON
                        // array.
                        result.tagOfCollectSpuList.add(idx0, null);
                    }
                }
            }
        }
        {
            JsonElement fldrz = obj.get("collectSpuResponseList");
            if (fldrz != null && !fldrz.isJsonNull()) {
                JsonArray itmrz = fldrz.getAsJsonArray();
                int len = itmrz.size();
                result.collectSpuResponseList = new ArrayList<Api_COLLECTSPU_CollectSpuResponse>(len);
                for (int idx0 = 0; idx0 < len; idx0++) {
                    JsonObject o = itmrz.get(idx0).getAsJsonObject();
                    if (o != null && !o.isJsonNull()) {
                        // Each element is rebuilt by the item class's own deserialize, in array
                        // order.
                        result.collectSpuResponseList.add(Api_COLLECTSPU_CollectSpuResponse.deserialize(o));
                    }
                }
            }
        }
        {
            JsonElement fldrz = obj.get("totalCount");
            if (fldrz != null && !fldrz.isJsonNull()) {
                // A missing or null count keeps the default 0, which reads the same as a real
                // zero.
                result.totalCount = fldrz.getAsInt();
            }
        }
        {
            JsonElement fldrz = obj.get("inReduceCount");
            if (fldrz != null && !fldrz.isJsonNull()) {
                result.inReduceCount = fldrz.getAsInt();
            }
        }
        {
            JsonElement fldrz = obj.get("lowStockCount");
            if (fldrz != null && !fldrz.isJsonNull()) {
                result.lowStockCount = fldrz.getAsInt();
            }
        }
        {
            JsonElement fldrz = obj.get("invalidCount");
            if (fldrz != null && !fldrz.isJsonNull()) {
                result.invalidCount = fldrz.getAsInt();
            }
        }
        return result;
    }
}
