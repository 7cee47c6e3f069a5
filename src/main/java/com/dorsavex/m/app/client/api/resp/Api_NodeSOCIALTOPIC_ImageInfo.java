/*
 * Holds one picture's id, address, pixel size and tag list, and converts it to and from Gson JSON.
 * deserialize(String) parses text and delegates to deserialize(JsonObject), which fills a new
 * instance from the keys present. serialize writes the same keys back, and each tag is converted
 * through its own type's serialize or deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIALTOPIC_ImageInfo implements JsonSerializable
{
    /**
     * id, width and height default to 0 when absent and are always written by serialize.
     */
    public int id; //picture id
    public String url; //picture url
    public int width; //picture width
    public int height; //picture height
    /**
     * Null when the key is absent or JSON null; an empty array gives an empty list, and serialize
     * writes [] for it.
     */
    public List<Api_NodeSOCIALTOPIC_TagInfo> tagInfoList; //tag info

    /**
     * Deserialize from string.
     * \param value string value.
     * \return new object.
     */
    public static Api_NodeSOCIALTOPIC_ImageInfo deserialize( String value)
    {
        // Null or empty text returns null; text such as {} also ends as null through the
        // JsonObject overload.
        if (value == null || value.length() == 0) {
            return null;
        }
        return Api_NodeSOCIALTOPIC_ImageInfo.deserialize(new JsonParser().parse(value).getAsJsonObject());
    }

    /**
     * Serialize to json.
     * \return new object.
     */
    @Override
    public JsonObject serialize()
    {
        JsonObject json = new JsonObject();
        json.addProperty("id", this.id);
        if(this.url != null)
        {
            json.addProperty("url", this.url);
        }
        json.addProperty("width", this.width);
        json.addProperty("height", this.height);
        // Null tags are skipped, so [t1, null, t2] is written as two elements.
        if (this.tagInfoList != null) {
            final JsonArray tagInfoListArray = new JsonArray();
            for (final Api_NodeSOCIALTOPIC_TagInfo item : this.tagInfoList) {
                if (item != null) {
                    tagInfoListArray.add(item.serialize());
                }
            }
            json.add("tagInfoList", tagInfoListArray);
        }
        return json;
    }

    /**
     * Deserialize from json value.
     * \param json json value.
     * \return new object.
     */
    public static Api_NodeSOCIALTOPIC_ImageInfo deserialize(JsonObject json)
    {
        // An object with no keys gives null, not a zero-filled instance.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        final Api_NodeSOCIALTOPIC_ImageInfo obj = new Api_NodeSOCIALTOPIC_ImageInfo();
        if((json.get("id") != null) && !json.get("id").isJsonNull())
        {
            obj.id = json.get("id").getAsInt();
        }
        if((json.get("url") != null) && !json.get("url").isJsonNull())
        {
            obj.url = json.get("url").getAsString();
        }
        if((json.get("width") != null) && !json.get("width").isJsonNull())
        {
            obj.width = json.get("width").getAsInt();
        }
        if((json.get("height") != null) && !json.get("height").isJsonNull())
        {
            obj.height = json.get("height").getAsInt();
        }
        if ((json.get("tagInfoList") != null) && !json.get("tagInfoList").isJsonNull()) {
            final JsonArray tagInfoListArray = json.get("tagInfoList").getAsJsonArray();
            final int tagInfoListCount = tagInfoListArray.size();
            obj.tagInfoList = new ArrayList<>(tagInfoListCount);
            for (int tagInfoListIndex = 0; tagInfoListIndex < tagInfoListCount; tagInfoListIndex++) {
                // JSON null entries are dropped; for [ {..}, null ] the list ends with one tag. An
                // entry that is not an object makes getAsJsonObject throw.
                final JsonObject tagInfoListItem = tagInfoListArray.get(tagInfoListIndex).isJsonNull()
                        ? null
                        : tagInfoListArray.get(tagInfoListIndex).getAsJsonObject();
                if (tagInfoListItem != null && !tagInfoListItem.isJsonNull()) {
                    obj.tagInfoList.add(Api_NodeSOCIALTOPIC_TagInfo.deserialize(tagInfoListItem));
                }
            }
        }
        return obj;
    }
}
