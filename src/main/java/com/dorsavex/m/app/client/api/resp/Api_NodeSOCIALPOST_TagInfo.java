/*
 * Converts a tag, made of an id, a name, a type string and a list of domain info objects, to and
 * from a Gson JsonObject. serialize always writes id, omits null strings and turns the list into
 * an array of each non-null item's serialized form. deserialize reverses this, building the list
 * from the array through the domain info class's deserialize. Because id is always written,
 * serializing any instance gives a non-empty object, which deserializes back to an instance rather
 * than null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIALPOST_TagInfo implements JsonSerializable {

    public int id;

    public String name;

    public String tagType;

    public List<Api_NodeSOCIALPOST_DomainInfo> domainInfoList;

    /**
     * Null or zero-length text returns null; JSON that is not an object makes getAsJsonObject
     * throw.
     */
    public static Api_NodeSOCIALPOST_TagInfo deserialize(String json) {
        if(json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        obj.addProperty("id", id);
        if (name != null)
            obj.addProperty("name", name);
        if (tagType != null)
            obj.addProperty("tagType", tagType);
        // A null list omits the key entirely, while an empty list writes an empty array; null
        // items inside the list are skipped.
        if(domainInfoList != null) {
            JsonArray jsonArr = new JsonArray();
            for (Api_NodeSOCIALPOST_DomainInfo item : domainInfoList) {
                if (item != null) {
                    jsonArr.add(item.serialize());
                }
            }
            obj.add("domainInfoList", jsonArr);
        }
        return obj;
    }

    public static Api_NodeSOCIALPOST_TagInfo deserialize(JsonObject source) {
        // An empty object returns null rather than a tag with id 0 and null fields.
        if(source == null || source.isJsonNull() || source.size() == 0) {
            return null;
        }
        Api_NodeSOCIALPOST_TagInfo instance = new Api_NodeSOCIALPOST_TagInfo();
        JsonElement idJson = source.get("id");
        if(idJson != null && !idJson.isJsonNull()) {
            instance.id = idJson.getAsInt();
        }
        JsonElement nameJson = source.get("name");
        if(nameJson != null && !nameJson.isJsonNull()) {
            instance.name = nameJson.getAsString();
        }
        JsonElement tagTypeJson = source.get("tagType");
        if(tagTypeJson != null && !tagTypeJson.isJsonNull()) {
            instance.tagType = tagTypeJson.getAsString();
        }
        JsonElement domainInfoListJson = source.get("domainInfoList");
        if(domainInfoListJson != null && !domainInfoListJson.isJsonNull()) {
            // getAsJsonArray throws if domainInfoList holds a value that is not an array.
            JsonArray domainInfoListJsonArr = domainInfoListJson.getAsJsonArray();
            int arrLen = domainInfoListJsonArr.size();
            instance.domainInfoList = new ArrayList<Api_NodeSOCIALPOST_DomainInfo>(arrLen);
            for(int i = 0; i < arrLen; i++) {
                // JSON null entries are dropped, so an array of three entries with one null yields
                // a list of two. A non-object entry throws from getAsJsonObject.
                JsonObject domainInfoListJsonArrItem = domainInfoListJsonArr.get(i).isJsonNull() ? null : domainInfoListJsonArr.get(i).getAsJsonObject();
                if(domainInfoListJsonArrItem != null && !domainInfoListJsonArrItem.isJsonNull()) {
                    instance.domainInfoList.add(Api_NodeSOCIALPOST_DomainInfo.deserialize(domainInfoListJsonArrItem));
                }
            }
        }
        return instance;
    }
}
