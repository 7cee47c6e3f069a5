/*
 * Holds a picture plus a page link and converts it to and from Gson JSON. It has the same picture
 * fields and the same handling as Api_NodeSOCIALTOPIC_ImageInfo, with pageLink added as an
 * optional string. deserialize(String) parses text and passes it to deserialize(JsonObject), which
 * fills a new instance from the keys present. serialize writes the same keys back out, with tags
 * converted by their own type.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIALTOPIC_ImageWithLinkInfo implements JsonSerializable
{
    /**
     * Numeric fields default to 0 when absent and are always written by serialize, so absent and 0
     * cannot be told apart after a round trip.
     */
    public int id; //picture id
    public String url; //picture url
    public int width; //picture width
    public int height; //picture height
    public List<Api_NodeSOCIALTOPIC_TagInfo> tagInfoList; //tag info
    /**
     * Optional; when null, serialize writes no pageLink key.
     */
    public String pageLink;

    /**
     * Deserialize from string.
     * \param value string value.
     * \return new object.
     */
    public static Api_NodeSOCIALTOPIC_ImageWithLinkInfo deserialize( String value)
    {
        // Null or empty text returns null; text that parses to {} also yields null.
        if (value == null || value.length() == 0) {
            return null;
        }
        return Api_NodeSOCIALTOPIC_ImageWithLinkInfo.deserialize(new JsonParser().parse(value).getAsJsonObject());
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
        // Null tags are skipped, and a non-null empty list still writes [].
        if (this.tagInfoList != null) {
            final JsonArray tagInfoListArray = new JsonArray();
            for (final Api_NodeSOCIALTOPIC_TagInfo item : this.tagInfoList) {
                if (item != null) {
                    tagInfoListArray.add(item.serialize());
                }
            }
            json.add("tagInfoList", tagInfoListArray);
        }
        if(this.pageLink != null)
        {
            json.addProperty("pageLink", this.pageLink);
        }
        return json;
    }

    /**
     * Deserialize from json value.
     * \param json json value.
     * \return new object.
     */
    public static Api_NodeSOCIALTOPIC_ImageWithLinkInfo deserialize(JsonObject json)
    {
        // An object with no keys gives null, not an instance with defaults.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        final Api_NodeSOCIALTOPIC_ImageWithLinkInfo obj = new Api_NodeSOCIALTOPIC_ImageWithLinkInfo();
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
                // JSON null entries are dropped, so later tags move up one position; an entry that
                // is not an object makes getAsJsonObject throw.
                final JsonObject tagInfoListItem = tagInfoListArray.get(tagInfoListIndex).isJsonNull()
                        ? null
                        : tagInfoListArray.get(tagInfoListIndex).getAsJsonObject();
                if (tagInfoListItem != null && !tagInfoListItem.isJsonNull()) {
                    obj.tagInfoList.add(Api_NodeSOCIALTOPIC_TagInfo.deserialize(tagInfoListItem));
                }
            }
        }
        // Read after the tag list, but key order in the JSON does not matter because each key is
        // looked up by name.
        if((json.get("pageLink") != null) && !json.get("pageLink").isJsonNull())
        {
            obj.pageLink = json.get("pageLink").getAsString();
        }
        return obj;
    }
}
