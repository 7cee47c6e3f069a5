/*
 * Holds a board record, two int fields (id and productRank) plus five strings, and converts it to
 * and from a Gson JsonObject. The String deserialize parses text and delegates to the JsonObject
 * deserialize, which fills a new instance from each present, non-null key. serialize writes both
 * ints always and each string only when it is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_BoardInfo implements JsonSerializable {

    /** 榜单ID */
    public int id;
    /** 榜单类型 */
    public String type;
    /** 榜单名称 */
    public String name;
    /** 榜内排名 */
    public int productRank;
    /** 榜单跳转页 */
    public String pageLink;
    /** 标签中的名称 */
    public String tagName;
    /** 全称 */
    public String fullName;

    /**
     * Null or empty text gives null. A top-level array or primitive makes getAsJsonObject throw
     * IllegalStateException.
     */
    public static Api_NodePRODUCT_BoardInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // id and productRank are always written. An input missing productRank reads as 0 and is
        // written back as 0, so an absent rank and a rank of 0 look the same.
        json.addProperty("id", this.id);
        if (this.type != null) {
            json.addProperty("type", this.type);
        }
        if (this.name != null) {
            json.addProperty("name", this.name);
        }
        json.addProperty("productRank", this.productRank);
        if (this.pageLink != null) {
            json.addProperty("pageLink", this.pageLink);
        }
        if (this.tagName != null) {
            json.addProperty("tagName", this.tagName);
        }
        if (this.fullName != null) {
            json.addProperty("fullName", this.fullName);
        }

        return json;
    }

    public static Api_NodePRODUCT_BoardInfo deserialize(JsonObject json) {
        // Returns null both for null input and for "{}".
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_NodePRODUCT_BoardInfo target = new Api_NodePRODUCT_BoardInfo();
        JsonElement jsonId = json.get("id");
        if (jsonId != null && !jsonId.isJsonNull()) {
            target.id = jsonId.getAsInt();
        }
        JsonElement jsonType = json.get("type");
        if (jsonType != null && !jsonType.isJsonNull()) {
            target.type = jsonType.getAsString();
        }
        JsonElement jsonName = json.get("name");
        if (jsonName != null && !jsonName.isJsonNull()) {
            target.name = jsonName.getAsString();
        }
        JsonElement jsonProductRank = json.get("productRank");
        if (jsonProductRank != null && !jsonProductRank.isJsonNull()) {
            // getAsInt truncates a decimal rank, so 2.9 becomes 2, and accepts a numeric string
            // such as "3".
            target.productRank = jsonProductRank.getAsInt();
        }
        JsonElement jsonPageLink = json.get("pageLink");
        if (jsonPageLink != null && !jsonPageLink.isJsonNull()) {
            target.pageLink = jsonPageLink.getAsString();
        }
        JsonElement jsonTagName = json.get("tagName");
        if (jsonTagName != null && !jsonTagName.isJsonNull()) {
            target.tagName = jsonTagName.getAsString();
        }
        JsonElement jsonFullName = json.get("fullName");
        if (jsonFullName != null && !jsonFullName.isJsonNull()) {
            target.fullName = jsonFullName.getAsString();
        }

        // Keys not read above are ignored, and unread fields keep their defaults.
        return target;
    }

}
