/*
 * Converts a domain node between a Java object and Gson JSON, where each node can hold a parent
 * node, forming a chain of parentNode links. The domain payload is delegated to
 * Api_SOCIALPOST_DomainInfo. Both serialize and deserialize recurse once per ancestor.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SOCIALPOST_FullDomainInfo implements JsonSerializable {

    /**
     * 兴趣域信息
     */
    public Api_SOCIALPOST_DomainInfo domainInfo;

    /**
     * 父级节点
     */
    public Api_SOCIALPOST_FullDomainInfo parentNode;


    public static Api_SOCIALPOST_FullDomainInfo deserialize(String data) {
        if (data != null && data.length() != 0) {
            JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
            return deserialize(jsonObject);
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject data = new JsonObject();
        if (domainInfo != null) {
            data.add("domainInfo", domainInfo.serialize());
        }
        // Recursion stops at the first null parentNode, so the chain must be finite and acyclic or
        // it recurses until the stack overflows.
        if (parentNode != null) {
            data.add("parentNode", parentNode.serialize());
        }
        return data;
    }

    public static Api_SOCIALPOST_FullDomainInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            // A node with both fields null serializes to {} and so reads back as null.
            return null;
        }

        Api_SOCIALPOST_FullDomainInfo instance = new Api_SOCIALPOST_FullDomainInfo();

        JsonElement _domainInfo = jsonObject.get("domainInfo");
        if (_domainInfo != null && !_domainInfo.isJsonNull()) {
            instance.domainInfo = Api_SOCIALPOST_DomainInfo.deserialize(_domainInfo.getAsJsonObject());
        }

        JsonElement _parentNode = jsonObject.get("parentNode");
        if (_parentNode != null && !_parentNode.isJsonNull()) {
            // A parent given as {} deserializes to null, which ends the chain there; a non-object
            // value throws.
            instance.parentNode = Api_SOCIALPOST_FullDomainInfo.deserialize(_parentNode.getAsJsonObject());
        }

        return instance;
    }
}
