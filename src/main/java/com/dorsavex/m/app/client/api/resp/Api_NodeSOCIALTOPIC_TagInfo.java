/*
 * Holds one tag record and converts it to and from a Gson JsonObject. The string overload parses
 * text and hands the resulting object to the JsonObject overload, which copies each present,
 * non-null key into a new instance. serialize goes the other way: it always writes id and writes
 * each reference field only when it is non-null. The two nested lists delegate every element to
 * the element type's own serialize and deserialize, so the element shapes are defined there.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIALTOPIC_TagInfo implements JsonSerializable {
    /**
     * Primitive, so an absent or JSON-null "id" leaves it at 0. serialize always writes it, so a
     * missing id comes back out as 0 instead of being left out.
     */
    public int id;
    // 名称
    public String name;
    // 标签类型
    public String tagType;
    /**
     * Null when the key was absent or JSON null, and an empty list when the key held an empty
     * array. JSON-null elements are skipped on reading, so the list can be shorter than the array
     * it came from.
     */
    public List<Api_NodeSOCIAL_DomainInfo> domainInfoList;
    public List<Api_NodeSOCIALTOPIC_FullDomainInfo> fullDomainInfoList;
    // 网页链接Url
    public String linkUrl;

    /**
     * Null or empty text returns null. Other text must parse to a JSON object: Gson's
     * getAsJsonObject throws IllegalStateException for an array or primitive, and malformed text
     * makes the parser throw.
     */
    public static Api_NodeSOCIALTOPIC_TagInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonParser jsonParser = new JsonParser();
        JsonObject jsonObject = jsonParser.parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("id", this.id);

        if (this.name != null) {
            jsonObject.addProperty("name", this.name);
        }

        if (this.tagType != null) {
            jsonObject.addProperty("tagType", this.tagType);
        }

        // Null elements are dropped, not written as JSON null, so a list of [a, null, b]
        // serializes to a two-element array.
        if (this.domainInfoList != null) {
            JsonArray domainInfoList = new JsonArray();
            for (Api_NodeSOCIAL_DomainInfo item : this.domainInfoList) {
                if (item != null) {
                    domainInfoList.add(item.serialize());
                }
            }
            jsonObject.add("domainInfoList", domainInfoList);
        }

        if (this.fullDomainInfoList != null) {
            JsonArray fullDomainInfoList = new JsonArray();
            for (Api_NodeSOCIALTOPIC_FullDomainInfo item : this.fullDomainInfoList) {
                if (item != null) {
                    fullDomainInfoList.add(item.serialize());
                }
            }
            jsonObject.add("fullDomainInfoList", fullDomainInfoList);
        }

        if (this.linkUrl != null) {
            jsonObject.addProperty("linkUrl", this.linkUrl);
        }

        return jsonObject;
    }

    public static Api_NodeSOCIALTOPIC_TagInfo deserialize(JsonObject jsonObject) {
        // An empty object counts as no object, so {} yields null and not an instance with default
        // fields. serialize always writes id, so an instance of this class never serializes to {}.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

        Api_NodeSOCIALTOPIC_TagInfo ret = new Api_NodeSOCIALTOPIC_TagInfo();

        JsonElement jsonElementId = jsonObject.get("id");
        if (jsonElementId != null && !jsonElementId.isJsonNull()) {
            ret.id = jsonElementId.getAsInt();
        }

        JsonElement jsonElementName = jsonObject.get("name");
        if (jsonElementName != null && !jsonElementName.isJsonNull()) {
            ret.name = jsonElementName.getAsString();
        }

        JsonElement jsonElementTagType = jsonObject.get("tagType");
        if (jsonElementTagType != null && !jsonElementTagType.isJsonNull()) {
            ret.tagType = jsonElementTagType.getAsString();
        }

        JsonElement jsonElementDomainInfoList = jsonObject.get("domainInfoList");
        if (jsonElementDomainInfoList != null && !jsonElementDomainInfoList.isJsonNull()) {
            JsonArray domainInfoList = jsonElementDomainInfoList.getAsJsonArray();
            int size = domainInfoList.size();
            // Presized to the array length, the largest the list can get, since skipped null
            // elements only make it shorter.
            ret.domainInfoList = new ArrayList<Api_NodeSOCIAL_DomainInfo>(size);
            for (int i = 0; i < size; i++) {
                // A JSON-null element is skipped. Any other element that is not an object makes
                // getAsJsonObject throw, which aborts the whole deserialize.
                JsonObject item = domainInfoList.get(i).isJsonNull() ? null : domainInfoList.get(i).getAsJsonObject();
                if (item != null && !item.isJsonNull()) {
                    ret.domainInfoList.add(Api_NodeSOCIAL_DomainInfo.deserialize(item));
                }
            }
        }

        JsonElement jsonElementFullDomainInfoList = jsonObject.get("fullDomainInfoList");
        if (jsonElementFullDomainInfoList != null && !jsonElementFullDomainInfoList.isJsonNull()) {
            JsonArray fullDomainInfoList = jsonElementFullDomainInfoList.getAsJsonArray();
            int size = fullDomainInfoList.size();
            ret.fullDomainInfoList = new ArrayList<Api_NodeSOCIALTOPIC_FullDomainInfo>(size);
            for (int i = 0; i < size; i++) {
                // Same element rules as domainInfoList: nulls are skipped and non-objects throw.
                JsonObject item = fullDomainInfoList.get(i).isJsonNull() ? null : fullDomainInfoList.get(i).getAsJsonObject();
                if (item != null && !item.isJsonNull()) {
                    ret.fullDomainInfoList.add(Api_NodeSOCIALTOPIC_FullDomainInfo.deserialize(item));
                }
            }
        }

        JsonElement jsonElementLinkUrl = jsonObject.get("linkUrl");
        if (jsonElementLinkUrl != null && !jsonElementLinkUrl.isJsonNull()) {
            ret.linkUrl = jsonElementLinkUrl.getAsString();
        }

        return ret;
    }

}
