/*
 * Links a domain record to its parent as a chain of nested objects, each level holding its own
 * record and the next parent. serialize and deserialize both recurse through parentNode, so a
 * chain of three levels becomes JSON nested three deep and back again; the record at each level is
 * handled by Api_SOCIAL_DomainInfo's own serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * domain信息及其父域
 */
public class Api_SOCIALTOPIC_FullDomainInfo implements JsonSerializable {
    /**
     * 域信息
     */
    public Api_SOCIAL_DomainInfo domainInfo;
    /**
     * 父域
     */
    public Api_SOCIALTOPIC_FullDomainInfo parentNode;

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (null != this.domainInfo) {
            jsonObject.add("domainInfo", this.domainInfo.serialize());
        }
        if (null != this.parentNode) {
            // Recursion stops only at a null parentNode, so the chain must end, and each level
            // adds one stack frame.
            jsonObject.add("parentNode", this.parentNode.serialize());
        }
        return jsonObject;
    }

    public static Api_SOCIALTOPIC_FullDomainInfo deserialize(String jsonStr) {
        if (null == jsonStr || jsonStr.length() == 0)
            return null;

        return Api_SOCIALTOPIC_FullDomainInfo.deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    @SuppressWarnings("PointlessBooleanExpression")
    public static Api_SOCIALTOPIC_FullDomainInfo deserialize(JsonObject jsonObject) {
        if (null == jsonObject || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;

        Api_SOCIALTOPIC_FullDomainInfo ret = new Api_SOCIALTOPIC_FullDomainInfo();
        JsonElement e;

        e = jsonObject.get("domainInfo");
        if (null != e && !e.isJsonNull()) {
            // getAsJsonObject throws if domainInfo holds a non-object value such as a string.
            ret.domainInfo = Api_SOCIAL_DomainInfo.deserialize(e.getAsJsonObject());
        }
        e = jsonObject.get("parentNode");
        if (null != e && !e.isJsonNull()) {
            ret.parentNode = Api_SOCIALTOPIC_FullDomainInfo.deserialize(e.getAsJsonObject());
        }
        return ret;
    }
}
