/*
 * Holds a shop template type string plus optional template-one and template-two payloads, and maps
 * them to and from JSON. Each nested payload is serialized and deserialized by its own class, and
 * null fields are left out of the output. The String deserialize parses text and defers to the
 * JsonObject one.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 店铺模板信息
 *
 */
public class Api_NodeHTTPSHOP_ShopTemplateInfo implements JsonSerializable {
    
    /**
     * 店铺模板类型
     */
    public String templateType;
    
    /**
     * 模板一信息
     */
    public Api_NodeHTTPSHOP_ShopTemplateOneInfo templateOneInfo;
    
    /**
     * 模板二信息
     */
    public Api_NodeHTTPSHOP_ShopTemplateTwoInfo templateTwoInfo;
    
    
    public static Api_NodeHTTPSHOP_ShopTemplateInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject out = new JsonObject();
        // Every field here is a reference, so an instance with all three null serializes to {}.
        // Deserializing that returns null rather than an empty instance.
        if (templateType != null) {
            out.addProperty("templateType", templateType);
        }
        if (templateOneInfo != null) {
            out.add("templateOneInfo", templateOneInfo.serialize());
        }
        if (templateTwoInfo != null) {
            out.add("templateTwoInfo", templateTwoInfo.serialize());
        }
        return out;
    }

    public static Api_NodeHTTPSHOP_ShopTemplateInfo deserialize(JsonObject jObj) {
        if (jObj == null || jObj.isJsonNull() || jObj.size() == 0) {
            return null;
        }
        Api_NodeHTTPSHOP_ShopTemplateInfo ret = new Api_NodeHTTPSHOP_ShopTemplateInfo();
        JsonElement jEle;
        jEle = jObj.get("templateType");
        if (jEle != null && !jEle.isJsonNull()) {
            ret.templateType = jEle.getAsString();
        }
        jEle = jObj.get("templateOneInfo");
        if (jEle != null && !jEle.isJsonNull()) {
            // The nested deserialize returns null for an empty object, so a key holding {} leaves
            // this field null, just as a missing key would.
            ret.templateOneInfo = Api_NodeHTTPSHOP_ShopTemplateOneInfo.deserialize(jEle.getAsJsonObject());
        }
        jEle = jObj.get("templateTwoInfo");
        if (jEle != null && !jEle.isJsonNull()) {
            ret.templateTwoInfo = Api_NodeHTTPSHOP_ShopTemplateTwoInfo.deserialize(jEle.getAsJsonObject());
        }
        return ret;
    }

}
