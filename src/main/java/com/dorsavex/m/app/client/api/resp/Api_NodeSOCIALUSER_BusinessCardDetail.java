/*
 * Maps one card record between public fields and a Gson JsonObject, in both directions. serialize
 * builds the JSON from the fields, and deserialize(JsonObject) rebuilds an instance key by key.
 * deserialize(String) parses text first and then delegates to deserialize(JsonObject). The nested
 * shop block goes through Api_NodeSOCIALUSER_ShopAdditionalInfo's own serialize and deserialize,
 * so its keys are governed there. Instances hold no state beyond their fields.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIALUSER_BusinessCardDetail implements JsonSerializable {
    /**
     * 卡id
     */
    public long id;

    /**
     * 名片类型
     */
    public String type;

    /**
     * 名片标题
     */
    public String title;

    /**
     * 位置
     */
    public String address;

    /**
     * 名片图
     */
    public String imageUrl;

    /**
     * 审核状态
     */
    public String state;

    /**
     * 店铺信息
     */
    public Api_NodeSOCIALUSER_ShopAdditionalInfo shopAdditionalInfo;

    /**
     * 店铺id
     */
    public int shopId;

    /**
     * 名片管理页地址
     */
    public String manageLink;

    /**
     * 名片详情地址
     */
    public String detailLink;

    /**
     * Writes the two numeric fields, id and shopId, every time, so an unset instance still yields
     * "id": 0 and "shopId": 0. Each String field and the nested object appear only when non-null,
     * so a null title produces no "title" key rather than a JSON null.
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        if(type != null) {
            jsonObject.addProperty("type", type);
        }
        if(title != null) {
            jsonObject.addProperty("title", title);
        }
        if(address != null) {
            jsonObject.addProperty("address", address);
        }
        if(imageUrl != null) {
            jsonObject.addProperty("imageUrl", imageUrl);
        }
        if(state != null) {
            jsonObject.addProperty("state", state);
        }
        if(shopAdditionalInfo != null) {
            jsonObject.add("shopAdditionalInfo", shopAdditionalInfo.serialize());
        }
        jsonObject.addProperty("shopId", shopId);
        if(manageLink != null) {
            jsonObject.addProperty("manageLink", manageLink);
        }
        if(detailLink != null) {
            jsonObject.addProperty("detailLink", detailLink);
        }
        return jsonObject;
    }

    /**
     * Returns null for a null or empty object, so {} gives null rather than an instance with
     * default fields. A key that is absent or JSON null leaves its field at the Java default (0 or
     * null). Every other value goes through Gson's getAs methods, which throw when the value has
     * the wrong shape, for example a string where an object is expected.
     */
    public static Api_NodeSOCIALUSER_BusinessCardDetail deserialize(JsonObject jsonObject) {
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeSOCIALUSER_BusinessCardDetail object = new Api_NodeSOCIALUSER_BusinessCardDetail();
        JsonElement jsonElement;
        jsonElement = jsonObject.get("id");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.id = jsonElement.getAsLong();
        }

        jsonElement = jsonObject.get("type");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.type = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("title");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.title = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("address");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.address = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("imageUrl");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.imageUrl = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("state");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.state = jsonElement.getAsString();
        }

        // A nested {} leaves this field null, because the nested deserialize rejects empty
        // objects.
        jsonElement = jsonObject.get("shopAdditionalInfo");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.shopAdditionalInfo = Api_NodeSOCIALUSER_ShopAdditionalInfo.deserialize(jsonElement.getAsJsonObject());
        }

        jsonElement = jsonObject.get("shopId");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.shopId = jsonElement.getAsInt();
        }

        jsonElement = jsonObject.get("manageLink");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.manageLink = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("detailLink");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.detailLink = jsonElement.getAsString();
        }

        return object;
    }
/**
 * Returns null for null or "" without parsing. Any other text must hold a JSON object at the top
 * level: getAsJsonObject throws for an array or a primitive, and malformed text makes the parser
 * throw.
 */
public static Api_NodeSOCIALUSER_BusinessCardDetail deserialize(String source) {
        if(source == null || source.length() == 0) {
            return null;
        }
        JsonElement jsonElement = new JsonParser().parse(source);
        return deserialize(jsonElement.getAsJsonObject());
    }
}
