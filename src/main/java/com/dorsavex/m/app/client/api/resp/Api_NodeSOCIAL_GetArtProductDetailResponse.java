/*
 * Converts the artwork detail response between Gson JSON and five optional nested objects: product
 * detail, user, IM group basic info, sharer and join-group guide. The string deserialize parses
 * the text and delegates to the JsonObject overload, which decodes each key with the matching
 * type's own deserialize. serialize does the reverse with the same keys and skips null fields.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_GetArtProductDetailResponse implements JsonSerializable {
    public static Api_NodeSOCIAL_GetArtProductDetailResponse deserialize(String jsonString) {
        // Null or zero-length input gives null; any top-level value other than an object throws
        // from getAsJsonObject.
        if (jsonString == null || jsonString.length() == 0) return null;
        JsonElement json = new JsonParser().parse(jsonString);
        return deserialize(json.getAsJsonObject());
    }

    /**
     * 作品详情
     */
    public Api_NodeSOCIAL_ArtProductDetail productDetailInformation;
    /**
     * 用户详情
     */
    public Api_NodeSOCIAL_ArtProductUser userInformation;
    /**
     * 绑定的IM群配置信息
     */
    public Api_NodePRODUCT_ImBasicInfo imBasicInfo;
    /**
     * 分享人信息
     */
    public Api_NodeSOCIAL_ArtProductSharerInfo sharerInfo;
    /**
     * 加入作品群组引导信息
     */
    public Api_NodeSOCIAL_ArtProductJoinGroupGuideInfo joinGroupGuideInfo;

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Every field is optional, so an instance with all five fields null serializes to {},
        // which deserialize then maps back to null rather than to an empty instance.
        if (productDetailInformation != null)
            jsonObject.add("productDetailInformation", productDetailInformation.serialize());
        if (userInformation != null)
            jsonObject.add("userInformation", userInformation.serialize());
        if (imBasicInfo != null)
            jsonObject.add("imBasicInfo", imBasicInfo.serialize());
        if (sharerInfo != null)
            jsonObject.add("sharerInfo", sharerInfo.serialize());
        if (joinGroupGuideInfo != null)
            jsonObject.add("joinGroupGuideInfo", joinGroupGuideInfo.serialize());
        return jsonObject;
    }


    public static Api_NodeSOCIAL_GetArtProductDetailResponse deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodeSOCIAL_GetArtProductDetailResponse responseObject = new Api_NodeSOCIAL_GetArtProductDetailResponse();
        // One local is reused for all five keys; each block reassigns it before testing it, so the
        // blocks stay independent and a missing key affects only its own field.
        JsonElement listElement = json.get("productDetailInformation");
        if (listElement != null && !listElement.isJsonNull()) {
            responseObject.productDetailInformation = Api_NodeSOCIAL_ArtProductDetail.deserialize(listElement.getAsJsonObject());
        }
        listElement = json.get("userInformation");
        if (listElement != null && !listElement.isJsonNull()) {
            responseObject.userInformation = Api_NodeSOCIAL_ArtProductUser.deserialize(listElement.getAsJsonObject());
        }
        listElement = json.get("imBasicInfo");
        if (listElement != null && !listElement.isJsonNull()) {
            responseObject.imBasicInfo = Api_NodePRODUCT_ImBasicInfo.deserialize(listElement.getAsJsonObject());
        }

        listElement = json.get("sharerInfo");
        if (listElement != null && !listElement.isJsonNull()) {
            responseObject.sharerInfo = Api_NodeSOCIAL_ArtProductSharerInfo.deserialize(listElement.getAsJsonObject());
        }

        listElement = json.get("joinGroupGuideInfo");
        if (listElement != null && !listElement.isJsonNull()) {
            responseObject.joinGroupGuideInfo = Api_NodeSOCIAL_ArtProductJoinGroupGuideInfo.deserialize(listElement.getAsJsonObject());
        }
        // A field whose key is absent or JSON null stays null; a key holding a non-object value
        // makes getAsJsonObject throw.
        return responseObject;
    }
}
