/*
 * Represents a tag and converts it to and from Gson trees: an id, name, type, link and two lists
 * of domain entries. serialize always writes id, and each other field only when it is non-null.
 * Both lists are built by calling each element's serialize. The JsonObject deserialize rebuilds
 * them with Api_SOCIALPOST_DomainInfo and Api_SOCIALPOST_FullDomainInfo. The string overload
 * parses the text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SOCIALPOST_TagInfo implements JsonSerializable{
    /**
     * An int, so a missing or null "id" leaves 0, and serialize always writes it.
     */
    public int id;
    public String name;
    public String tagType;
    /**
     * Although marked deprecated, domainInfoList is still written and read in full, independently
     * of fullDomainInfoList; either list, both or neither may be present.
     */
    @Deprecated
    public List<Api_SOCIALPOST_DomainInfo> domainInfoList;
    public List<Api_SOCIALPOST_FullDomainInfo> fullDomainInfoList;
    public String linkUrl;

    public static Api_SOCIALPOST_TagInfo deserialize(String json) {
        // Null or "" returns null, while malformed JSON or a root that is not an object makes Gson
        // throw.
        if(json == null || json.length() == 0) return null;
        return Api_SOCIALPOST_TagInfo.deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();

        result.addProperty("id", this.id);

        if (this.name != null) {
            result.addProperty("name", this.name);
        }

        if (this.tagType != null) {
            result.addProperty("tagType", this.tagType);
        }

        if (this.domainInfoList != null) {
            JsonArray jsondomainInfoListArray = new JsonArray();
            // Null entries are skipped, so the JSON array can be shorter than the list; an empty
            // list still writes [].
            for (Api_SOCIALPOST_DomainInfo domainInfoList : this.domainInfoList) {
                if (domainInfoList != null) {
                    JsonObject jsondomainInfoListObject = domainInfoList.serialize();
                    jsondomainInfoListArray.add(jsondomainInfoListObject);
                }
            }
            result.add("domainInfoList", jsondomainInfoListArray);
        }

        if (this.fullDomainInfoList != null) {
            JsonArray jsonfullDomainInfoListArray = new JsonArray();
            // Same rule as the deprecated list: nulls are dropped and an empty list is kept as [].
            for (Api_SOCIALPOST_FullDomainInfo fullDomainInfoList : this.fullDomainInfoList) {
                if (fullDomainInfoList != null) {
                    JsonObject jsonfullDomainInfoListObject = fullDomainInfoList.serialize();
                    jsonfullDomainInfoListArray.add(jsonfullDomainInfoListObject);
                }
            }
            result.add("fullDomainInfoList", jsonfullDomainInfoListArray);
        }

        if (this.linkUrl != null) {
            result.addProperty("linkUrl", this.linkUrl);
        }

        return result;
    }

    public static Api_SOCIALPOST_TagInfo deserialize(JsonObject jsonObject) {

        // "{}" returns null rather than a tag filled with defaults.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

        Api_SOCIALPOST_TagInfo result = new Api_SOCIALPOST_TagInfo();
        JsonElement jsonId = jsonObject.get("id");
        if (jsonId != null && !jsonId.isJsonNull()) {
            result.id = jsonId.getAsInt();
        }

        JsonElement jsonName = jsonObject.get("name");
        if (jsonName != null && !jsonName.isJsonNull()) {
            result.name = jsonName.getAsString();
        }

        JsonElement jsonTagType = jsonObject.get("tagType");
        if (jsonTagType != null && !jsonTagType.isJsonNull()) {
            result.tagType = jsonTagType.getAsString();
        }

        JsonElement jsondomainInfoList = jsonObject.get("domainInfoList");
        if (jsondomainInfoList != null && !jsondomainInfoList.isJsonNull()) {
            JsonArray jsondomainInfoListArray = jsondomainInfoList.getAsJsonArray();
            int domainInfoListListSize = jsondomainInfoListArray.size();
            result.domainInfoList = new ArrayList<Api_SOCIALPOST_DomainInfo>(domainInfoListListSize);
            for (int i = 0; i < domainInfoListListSize; i++) {
                // A null element is skipped and any element that is not an object makes
                // getAsJsonObject throw. The list is presized to the full JSON length even when
                // elements get skipped.
                JsonObject jsondomainInfoListObject = jsondomainInfoListArray.get(i).isJsonNull() ? null : jsondomainInfoListArray.get(i).getAsJsonObject();
                if (jsondomainInfoListObject != null && !jsondomainInfoListObject.isJsonNull()) {
                    Api_SOCIALPOST_DomainInfo domainInfoList = Api_SOCIALPOST_DomainInfo.deserialize(jsondomainInfoListObject);
                    result.domainInfoList.add(domainInfoList);
                }
            }
        }

        JsonElement jsonfullDomainInfoList = jsonObject.get("fullDomainInfoList");
        if (jsonfullDomainInfoList != null && !jsonfullDomainInfoList.isJsonNull()) {
            JsonArray jsonfullDomainInfoListArray = jsonfullDomainInfoList.getAsJsonArray();
            int fullDomainInfoListListSize = jsonfullDomainInfoListArray.size();
            result.fullDomainInfoList = new ArrayList<Api_SOCIALPOST_FullDomainInfo>(fullDomainInfoListListSize);
            for (int i = 0; i < fullDomainInfoListListSize; i++) {
                // Filtering matches the deprecated list above. JSON holding only "domainInfoList"
                // leaves fullDomainInfoList null, not empty.
                JsonObject jsonfullDomainInfoListObject = jsonfullDomainInfoListArray.get(i).isJsonNull() ? null : jsonfullDomainInfoListArray.get(i).getAsJsonObject();
                if (jsonfullDomainInfoListObject != null && !jsonfullDomainInfoListObject.isJsonNull()) {
                    Api_SOCIALPOST_FullDomainInfo fullDomainInfoList = Api_SOCIALPOST_FullDomainInfo.deserialize(jsonfullDomainInfoListObject);
                    result.fullDomainInfoList.add(fullDomainInfoList);
                }
            }
        }

        JsonElement jsonLinkUrl = jsonObject.get("linkUrl");
        if (jsonLinkUrl != null && !jsonLinkUrl.isJsonNull()) {
            // getAsString returns a JSON number as its text, so a numeric "linkUrl" is still read
            // as a string.
            result.linkUrl = jsonLinkUrl.getAsString();
        }

        return result;
    }
}
