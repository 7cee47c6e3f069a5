/*
 * Gathers a user's collected posts and items: two counts, a flag, and two nested objects.
 * Conversion of the nested objects is delegated to Api_NodeCOLLECTSPU_CollectSpuRes and
 * Api_NodeCOLLECTPOSTSERVICE_CollectPostItem_ArrayResp. serialize always writes the counts and the
 * flag, and writes each nested object only when it is non-null. deserialize reads each key
 * independently and hands a nested object to the matching class's deserialize(JsonObject). The
 * string overload parses the text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCOLLECT_GetUserCollectResp implements JsonSerializable {
    /**
     * Read with getAsLong, unlike the int count below, so it can hold values beyond the int range.
     */
    public long collectPostCount;// 用户帖子收藏总数
    public int collectSpuTotalCount;// 商品收藏总数
    public boolean isInReduce;// 当前用户是否有收藏降价提醒功放
    public Api_NodeCOLLECTSPU_CollectSpuRes collectSpu;// 收藏的商品
    public Api_NodeCOLLECTPOSTSERVICE_CollectPostItem_ArrayResp collectPost;// 收藏的帖子

    /**
     * Null or zero-length text yields null. Other text must parse to a JSON object, or Gson
     * throws.
     */
    public static Api_NodeCOLLECT_GetUserCollectResp deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        json.addProperty("collectPostCount", this.collectPostCount);
        json.addProperty("collectSpuTotalCount", this.collectSpuTotalCount);
        json.addProperty("isInReduce", this.isInReduce);
        if (this.collectSpu != null) {
            json.add("collectSpu", this.collectSpu.serialize());
        }
        if (this.collectPost != null) {
            json.add("collectPost", this.collectPost.serialize());
        }
        return json;
    }

    public static Api_NodeCOLLECT_GetUserCollectResp deserialize(JsonObject json) {
        // {} returns null. Any other object gives an instance whose counts are 0 and whose flag is
        // false when those keys are missing or null.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodeCOLLECT_GetUserCollectResp object = new Api_NodeCOLLECT_GetUserCollectResp();
        JsonElement collectPostCountElement = json.get("collectPostCount");
        if (collectPostCountElement != null && !collectPostCountElement.isJsonNull()) {
            object.collectPostCount = collectPostCountElement.getAsLong();
        }
        JsonElement collectSpuTotalCountElement = json.get("collectSpuTotalCount");
        if (collectSpuTotalCountElement != null && !collectSpuTotalCountElement.isJsonNull()) {
            object.collectSpuTotalCount = collectSpuTotalCountElement.getAsInt();
        }
        JsonElement isInReduceElement = json.get("isInReduce");
        if (isInReduceElement != null && !isInReduceElement.isJsonNull()) {
            object.isInReduce = isInReduceElement.getAsBoolean();
        }
        JsonElement collectSpuElement = json.get("collectSpu");
        if (collectSpuElement != null && !collectSpuElement.isJsonNull()) {
            // getAsJsonObject throws if collectSpu is present but is not an object, such as an
            // array or a string. The same applies to collectPost below.
            object.collectSpu = Api_NodeCOLLECTSPU_CollectSpuRes.deserialize(collectSpuElement.getAsJsonObject());
        }
        JsonElement collectPostElement = json.get("collectPost");
        if (collectPostElement != null && !collectPostElement.isJsonNull()) {
            object.collectPost = Api_NodeCOLLECTPOSTSERVICE_CollectPostItem_ArrayResp.deserialize(collectPostElement.getAsJsonObject());
        }
        return object;
    }
}
