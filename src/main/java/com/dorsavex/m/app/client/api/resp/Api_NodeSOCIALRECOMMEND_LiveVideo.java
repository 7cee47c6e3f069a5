/*
 * Maps a record made of a numeric id, type and link strings, a user, related products, room
 * details and two string identifiers between Java fields and JSON. deserialize(String) guards
 * empty input and parses, then deserialize(JsonObject) reads each key independently, so a missing
 * key only leaves that field at its default. Nested objects and list elements are built by their
 * own classes' deserialize methods. serialize writes the same key names back and omits null
 * references.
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
 * Fields are public and have no validation; apart from the empty constructor, the two static
 * deserialize methods are the only ways this class builds an instance.
 */
public class Api_NodeSOCIALRECOMMEND_LiveVideo implements JsonSerializable {

    /**
     * 直播间id
     */
    public int id;

    /**
     * 类型
     */
    public String type;

    /**
     * 用户信息
     */
    public Api_NodeSOCIALUSER_UserInfo userInfo;

    /**
     * 下一跳转的链接
     */
    public String linkUrl;

    /**
     * 关联商品
     */
    public List<Api_NodeProduct_SpuInfoBaseC> relatedProducts;

    /**
     * 直播间信息
     */
    public Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomBaseInfo liveVideoInfo;

    /**
     * exp
     */
    public String expId;

    /**
     * traceId
     */
    public String traceId;

    public Api_NodeSOCIALRECOMMEND_LiveVideo() {
    }

    public static Api_NodeSOCIALRECOMMEND_LiveVideo deserialize(String jsonString) {
        // Null or zero-length text returns null. Text such as "null" or "[]" parses, but it is not
        // an object, so getAsJsonObject throws IllegalStateException.
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(jsonString).getAsJsonObject());
    }

    /**
     * 将对象写成json对象
     *
     * @return json对象
     */
    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        // id is a primitive and is always written: an instance whose id was never set serializes
        // "id": 0, and reading that back gives 0 again, so unset and zero cannot be told apart.
        result.addProperty("id", id);
        if (type != null)
            result.addProperty("type", type);
        if (userInfo != null)
            result.add("userInfo", userInfo.serialize());
        if (linkUrl != null)
            result.addProperty("linkUrl", linkUrl);
        // A null relatedProducts is omitted, while an empty list becomes [].
        if (relatedProducts != null) {
            JsonArray relatedProducts_JsonArray = new JsonArray();
            for (Api_NodeProduct_SpuInfoBaseC relatedProducts_Local : relatedProducts) {
                // Null products inside the list are skipped, so the array can be shorter than the
                // list.
                if (relatedProducts_Local != null)
                    relatedProducts_JsonArray.add(relatedProducts_Local.serialize());
            }
            result.add("relatedProducts", relatedProducts_JsonArray);
        }
        if (liveVideoInfo != null)
            result.add("liveVideoInfo", liveVideoInfo.serialize());
        if (expId != null)
            result.addProperty("expId", expId);
        if (traceId != null)
            result.addProperty("traceId", traceId);
        return result;
    }

    /**
     * 从json对象中解析
     *
     * @param json json对象
     * @return 对象实例
     */
    public static Api_NodeSOCIALRECOMMEND_LiveVideo deserialize(JsonObject json) {
        // {} gives null, not an instance filled with defaults.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodeSOCIALRECOMMEND_LiveVideo obj = new Api_NodeSOCIALRECOMMEND_LiveVideo();

        JsonElement id_JsonElement = json.get("id");
        if (id_JsonElement != null && !id_JsonElement.isJsonNull())
            obj.id = id_JsonElement.getAsInt();
        JsonElement type_JsonElement = json.get("type");
        if (type_JsonElement != null && !type_JsonElement.isJsonNull())
            obj.type = type_JsonElement.getAsString();
        JsonElement userInfo_JsonElement = json.get("userInfo");
        if (userInfo_JsonElement != null && !userInfo_JsonElement.isJsonNull())
            obj.userInfo = Api_NodeSOCIALUSER_UserInfo.deserialize(userInfo_JsonElement.getAsJsonObject());
        JsonElement linkUrl_JsonElement = json.get("linkUrl");
        if (linkUrl_JsonElement != null && !linkUrl_JsonElement.isJsonNull())
            obj.linkUrl = linkUrl_JsonElement.getAsString();
        JsonElement relatedProducts_JsonElement = json.get("relatedProducts");
        if (relatedProducts_JsonElement != null && !relatedProducts_JsonElement.isJsonNull()) {
            JsonArray relatedProducts_JsonArray = relatedProducts_JsonElement.getAsJsonArray();
            int relatedProducts_size = relatedProducts_JsonArray.size();
            // Capacity matches the array size; JSON null entries are skipped, so [p1, null, p2]
            // yields two products in order.
            obj.relatedProducts = new ArrayList<Api_NodeProduct_SpuInfoBaseC>(relatedProducts_size);
            for (int i = 0; i < relatedProducts_size; i++) {
                // An entry that is a string or number rather than an object throws from
                // getAsJsonObject.
                JsonObject relatedProducts_JsonObject = relatedProducts_JsonArray.get(i).isJsonNull() ? null : relatedProducts_JsonArray.get(i).getAsJsonObject();
                if (relatedProducts_JsonObject == null || relatedProducts_JsonObject.isJsonNull())
                    continue;
                obj.relatedProducts.add(Api_NodeProduct_SpuInfoBaseC.deserialize(relatedProducts_JsonObject));
            }
        }
        JsonElement liveVideoInfo_JsonElement = json.get("liveVideoInfo");
        if (liveVideoInfo_JsonElement != null && !liveVideoInfo_JsonElement.isJsonNull())
            obj.liveVideoInfo = Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomBaseInfo.deserialize(liveVideoInfo_JsonElement.getAsJsonObject());
        JsonElement expId_JsonElement = json.get("expId");
        if (expId_JsonElement != null && !expId_JsonElement.isJsonNull())
            obj.expId = expId_JsonElement.getAsString();
        JsonElement traceId_JsonElement = json.get("traceId");
        if (traceId_JsonElement != null && !traceId_JsonElement.isJsonNull())
            obj.traceId = traceId_JsonElement.getAsString();
        return obj;
    }
}
