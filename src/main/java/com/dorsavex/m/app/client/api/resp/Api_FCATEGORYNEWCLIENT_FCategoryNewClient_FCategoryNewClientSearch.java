/*
 * Holds one hot-search entry: a numeric search id, image address, search word, data type string
 * and H5 and mini-program links. It converts the entry to and from a Gson JsonObject. The category
 * node's serialize and deserialize call into it for each searchList item.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_FCATEGORYNEWCLIENT_FCategoryNewClient_FCategoryNewClientSearch implements JsonSerializable{

    /**
     * 搜索id
     */
    public long searchId;

    /**
     * 图片链接地址
     */
    public String searchImageUrl;

    /**
     * 搜索词
     */
    public String searchTitle;

    /**
     * 数据类型
     */
    public String dataType;

    /**
     * H5链接地址
     */
    public String searchLinkUrlH5;

    /**
     * 小程序链接地址
     */
    public String searchLinkUrlXcx;

    
    /**
     * Null or empty text returns null, while text that fails to parse throws. Callers therefore
     * meet absence and malformed input in two different ways.
     */
    public static Api_FCATEGORYNEWCLIENT_FCategoryNewClient_FCategoryNewClientSearch deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }

        return Api_FCATEGORYNEWCLIENT_FCategoryNewClient_FCategoryNewClientSearch.deserialize(
            new JsonParser().parse(jsonString).getAsJsonObject()
        );
    }

    @Override
    public JsonObject serialize() {
        final JsonObject json = new JsonObject();

        // searchId is a long and is always written, so an unset id goes out as 0. The string
        // fields are written only when non-null.
        json.addProperty("searchId", this.searchId);

        if (this.searchImageUrl != null) {
            json.addProperty("searchImageUrl", this.searchImageUrl);
        }

        if (this.searchTitle != null) {
            json.addProperty("searchTitle", this.searchTitle);
        }

        if (this.dataType != null) {
            json.addProperty("dataType", this.dataType);
        }

        if (this.searchLinkUrlH5 != null) {
            json.addProperty("searchLinkUrlH5", this.searchLinkUrlH5);
        }

        if (this.searchLinkUrlXcx != null) {
            json.addProperty("searchLinkUrlXcx", this.searchLinkUrlXcx);
        }

        return json;
    }

    /**
     * Builds a fresh entry. Missing or JSON null keys leave searchId at 0 and the strings null, so
     * {"searchId":7,"searchTitle":null} gives searchId 7 with every string null.
     */
    public static Api_FCATEGORYNEWCLIENT_FCategoryNewClient_FCategoryNewClientSearch deserialize(JsonObject jsonObj) {
        if (jsonObj == null || jsonObj.isJsonNull()) {
            return null;
        }

        final Api_FCATEGORYNEWCLIENT_FCategoryNewClient_FCategoryNewClientSearch resp = new Api_FCATEGORYNEWCLIENT_FCategoryNewClient_FCategoryNewClientSearch();
        JsonElement element;

        element = jsonObj.get("searchId");
        if (element != null && !element.isJsonNull()) {
            // Read with getAsLong, so ids beyond the int range, such as 3000000000, are kept
            // whole. A non-numeric string value throws.
            resp.searchId = element.getAsLong();
        }

        element = jsonObj.get("searchImageUrl");
        if (element != null && !element.isJsonNull()) {
            resp.searchImageUrl = element.getAsString();
        }

        element = jsonObj.get("searchTitle");
        if (element != null && !element.isJsonNull()) {
            resp.searchTitle = element.getAsString();
        }

        element = jsonObj.get("dataType");
        if (element != null && !element.isJsonNull()) {
            // dataType is kept as the raw string, and this method checks it against no set of
            // allowed values.
            resp.dataType = element.getAsString();
        }

        element = jsonObj.get("searchLinkUrlH5");
        if (element != null && !element.isJsonNull()) {
            resp.searchLinkUrlH5 = element.getAsString();
        }

        element = jsonObj.get("searchLinkUrlXcx");
        if (element != null && !element.isJsonNull()) {
            resp.searchLinkUrlXcx = element.getAsString();
        }

        return resp;
    }

}
