/*
 * Holds a consultant's user id and page link and converts them to and from Gson JSON; the string
 * deserialize parses text and forwards it to the object deserialize, which fills a new instance,
 * and serialize writes the two fields back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 商品详情中的商品 咨询人信息
 */
public class Api_NodeSOCIAL_ProductConsultantInfo implements JsonSerializable {
    public long userId;//用户id
    public String consultPageLink;//跳转的地址

    /**
     * 将json字符串格式化为实体对象
     *
     * @param jsonStr
     * @return 获得Api_NodeSOCIAL_ProductConsultantInfo
     */
    public static Api_NodeSOCIAL_ProductConsultantInfo deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0)
            return null;
        return deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // userId is always written, so an unset id appears as 0; the link is left out when null.
        jsonObject.addProperty("userId", this.userId);
        if (this.consultPageLink != null)
            jsonObject.addProperty("consultPageLink", this.consultPageLink);
        return jsonObject;
    }

    /**
     * 将json对象格式化为实体对象
     *
     * @param jsonObj
     * @return 获得Api_NodeSOCIAL_ProductConsultantInfo
     */
    public static Api_NodeSOCIAL_ProductConsultantInfo deserialize(JsonObject jsonObj) {

        // A null argument, JSON null or an empty object all give null rather than an instance with
        // defaults.
        if (jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0)
            return null;
        Api_NodeSOCIAL_ProductConsultantInfo result_ = new Api_NodeSOCIAL_ProductConsultantInfo();
        JsonElement je_ = null;
        je_ = jsonObj.get("userId");
        // A missing or null userId stays 0; a non-numeric value makes getAsLong throw.
        if (je_ != null && !je_.isJsonNull())
            result_.userId = je_.getAsLong();
        je_ = jsonObj.get("consultPageLink");
        if (je_ != null && !je_.isJsonNull())
            result_.consultPageLink = je_.getAsString();
        return result_;
    }

}
