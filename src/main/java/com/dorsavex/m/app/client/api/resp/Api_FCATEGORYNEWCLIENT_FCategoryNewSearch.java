/*
 * Holds one search item linked to a category by fcategoryId, with a long id, title, image address
 * and data type. It converts the item to and from a Gson JsonObject. The list wrapper for this
 * type calls its serialize and deserialize once per element.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_FCATEGORYNEWCLIENT_FCategoryNewSearch implements JsonSerializable{

    /**
     * 编号
     */
    public long id;

    /**
     * 分类Id
     */
    public int fcategoryId;

    /**
     * 名称
     */
    public String title;

    /**
     * 图片URL
     */
    public String imageUrl;

    /**
     * 数据类型
     */
    public String dataType;

    
    /**
     * Null or empty text returns null. Any other text must parse to a JSON object at the top
     * level, or the parser or getAsJsonObject throws.
     */
    public static Api_FCATEGORYNEWCLIENT_FCategoryNewSearch deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }

        return Api_FCATEGORYNEWCLIENT_FCategoryNewSearch.deserialize(
            new JsonParser().parse(jsonString).getAsJsonObject()
        );
    }

    @Override
    public JsonObject serialize() {
        final JsonObject json = new JsonObject();

        // id and fcategoryId are primitives and always written, so both appear as 0 when unset.
        // The three strings are skipped when null.
        json.addProperty("id", this.id);

        json.addProperty("fcategoryId", this.fcategoryId);

        if (this.title != null) {
            json.addProperty("title", this.title);
        }

        if (this.imageUrl != null) {
            json.addProperty("imageUrl", this.imageUrl);
        }

        if (this.dataType != null) {
            json.addProperty("dataType", this.dataType);
        }

        return json;
    }

    /**
     * Builds a fresh item and leaves defaults for any missing or JSON null key. For example,
     * {"id":12,"fcategoryId":3} gives title, imageUrl and dataType null.
     */
    public static Api_FCATEGORYNEWCLIENT_FCategoryNewSearch deserialize(JsonObject jsonObj) {
        if (jsonObj == null || jsonObj.isJsonNull()) {
            return null;
        }

        final Api_FCATEGORYNEWCLIENT_FCategoryNewSearch resp = new Api_FCATEGORYNEWCLIENT_FCategoryNewSearch();
        JsonElement element;

        element = jsonObj.get("id");
        if (element != null && !element.isJsonNull()) {
            // id is read with getAsLong and fcategoryId with getAsInt, matching the widths of the
            // two fields.
            resp.id = element.getAsLong();
        }

        element = jsonObj.get("fcategoryId");
        if (element != null && !element.isJsonNull()) {
            resp.fcategoryId = element.getAsInt();
        }

        element = jsonObj.get("title");
        if (element != null && !element.isJsonNull()) {
            resp.title = element.getAsString();
        }

        element = jsonObj.get("imageUrl");
        if (element != null && !element.isJsonNull()) {
            resp.imageUrl = element.getAsString();
        }

        element = jsonObj.get("dataType");
        if (element != null && !element.isJsonNull()) {
            resp.dataType = element.getAsString();
        }

        return resp;
    }

}
