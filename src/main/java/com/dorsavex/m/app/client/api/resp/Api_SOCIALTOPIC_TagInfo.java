/*
 * Maps a tag record to and from a Gson JsonObject. serialize writes id every time, leaves out any
 * null string or list, and skips null entries inside the two domain lists. deserialize(String)
 * parses the text and hands the object to deserialize(JsonObject), which fills a new instance key
 * by key and leaves absent or JSON-null keys at their Java defaults. Entries in both lists are
 * built by each element type's own serialize and deserialize.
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
 * 标签信息
 */
public class Api_SOCIALTOPIC_TagInfo implements JsonSerializable {
    public int id;
    public String name;
    public String tagType;
    /**
     * The deprecated list is still written and read under the same rules as fullDomainInfoList;
     * the two lists are kept separately and neither is derived from the other.
     */
    @Deprecated
    public List<Api_SOCIAL_DomainInfo> domainInfoList;
    public List<Api_SOCIALTOPIC_FullDomainInfo> fullDomainInfoList;
    public String linkUrl;

    public static Api_SOCIALTOPIC_TagInfo deserialize(String json) {
        // Null or zero-length text returns null before any parsing; text whose top level is not a
        // JSON object makes getAsJsonObject throw.
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObj = new JsonObject();
        // id is a primitive, so it is always written, even as 0, while the reference fields below
        // are written only when non-null.
        jsonObj.addProperty("id", Integer.valueOf(this.id));
        if (this.name != null) {
            jsonObj.addProperty("name", this.name);
        }
        if (this.tagType != null) {
            jsonObj.addProperty("tagType", this.tagType);
        }
        if (this.domainInfoList != null) {
            JsonArray jsonList = new JsonArray();
            for (Api_SOCIAL_DomainInfo tmp : this.domainInfoList) {
                // Null list entries are dropped, so a list of three with one null serializes as a
                // two-element array.
                if (tmp != null) jsonList.add(tmp.serialize());
            }
            jsonObj.add("domainInfoList", jsonList);
        }
        if (this.fullDomainInfoList != null) {
            JsonArray jsonList2 = new JsonArray();
            for (Api_SOCIALTOPIC_FullDomainInfo tmp2 : this.fullDomainInfoList) {
                if (tmp2 != null) jsonList2.add(tmp2.serialize());
            }
            jsonObj.add("fullDomainInfoList", jsonList2);
        }
        if (this.linkUrl != null) {
            jsonObj.addProperty("linkUrl", this.linkUrl);
        }
        return jsonObj;
    }

    public static Api_SOCIALTOPIC_TagInfo deserialize(JsonObject jsonObj) {
        // An empty object such as {} yields null rather than an instance with default fields.
        if (jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0) return null;
        Api_SOCIALTOPIC_TagInfo obj = new Api_SOCIALTOPIC_TagInfo();
        JsonElement innerObj = jsonObj.get("id");
        if (innerObj != null && !innerObj.isJsonNull()) {
            obj.id = innerObj.getAsInt();
        }
        JsonElement innerObj2 = jsonObj.get("name");
        if (innerObj2 != null && !innerObj2.isJsonNull()) {
            obj.name = innerObj2.getAsString();
        }
        JsonElement innerObj3 = jsonObj.get("tagType");
        if (innerObj3 != null && !innerObj3.isJsonNull()) {
            obj.tagType = innerObj3.getAsString();
        }
        JsonElement innerObj4 = jsonObj.get("domainInfoList");
        if (innerObj4 != null && !innerObj4.isJsonNull()) {
            JsonArray jsonList = innerObj4.getAsJsonArray();
            int listSize = jsonList.size();
            obj.domainInfoList = new ArrayList<>(listSize);
            for (int i = 0; i < listSize; i++) {
                // A JSON null entry is skipped, so [a, null, b] gives a two-element list; an entry
                // that is neither null nor an object makes getAsJsonObject throw.
                JsonObject v = jsonList.get(i).isJsonNull() ? null : jsonList.get(i).getAsJsonObject();
                if (v != null && !v.isJsonNull()) {
                    obj.domainInfoList.add(Api_SOCIAL_DomainInfo.deserialize(v));
                }
            }
        }
        JsonElement innerObj5 = jsonObj.get("fullDomainInfoList");
        if (innerObj5 != null && !innerObj5.isJsonNull()) {
            JsonArray jsonList2 = innerObj5.getAsJsonArray();
            int listSize2 = jsonList2.size();
            obj.fullDomainInfoList = new ArrayList<>(listSize2);
            for (int i2 = 0; i2 < listSize2; i2++) {
                JsonObject v2 = jsonList2.get(i2).isJsonNull() ? null : jsonList2.get(i2).getAsJsonObject();
                if (v2 != null && !v2.isJsonNull()) {
                    obj.fullDomainInfoList.add(Api_SOCIALTOPIC_FullDomainInfo.deserialize(v2));
                }
            }
        }
        JsonElement innerObj6 = jsonObj.get("linkUrl");
        if (innerObj6 != null && !innerObj6.isJsonNull()) {
            obj.linkUrl = innerObj6.getAsString();
        }
        return obj;
    }
}
