/*
 * Converts a comment label (name, type, count and page link) between a Gson JsonObject and fields.
 * The product-comment response uses it as the element type when it reads and writes its label
 * list. deserialize(JsonObject) returns null for a null or empty object, and the response stores
 * that null for an empty {} entry.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
*评价标签
*/
public class Api_NodeORDERCOMMENT_CommentLabel implements JsonSerializable {
    public String name;//标签
    public String type;//类型
    public int count;//个数
    public String pageLink;//页面跳转
    public static Api_NodeORDERCOMMENT_CommentLabel deserialize(String json) {
        if (null == json || 0 == json.length())
        {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }


    @Override
    public JsonObject serialize() {
        JsonObject output = new JsonObject();
        if(null != this.name)
            output.addProperty("name", this.name);
        if(null != this.type)
            output.addProperty("type", this.type);
        // count is always written, even when it is 0, while the three strings are left out when
        // null. The output therefore never contains a JSON null.
        output.addProperty("count", this.count);
        if(null != this.pageLink)
            output.addProperty("pageLink", this.pageLink);
        return output;
    }

    public static Api_NodeORDERCOMMENT_CommentLabel deserialize(JsonObject source) {
        if (null == source || source.isJsonNull() || 0 == source.size())
        {
            return null;
        }

        Api_NodeORDERCOMMENT_CommentLabel target = new Api_NodeORDERCOMMENT_CommentLabel();
        JsonElement _name = source.get("name");
        if(null != _name && !_name.isJsonNull())
            target.name = _name.getAsString();
        JsonElement _type = source.get("type");
        if(null != _type && !_type.isJsonNull())
            target.type = _type.getAsString();
        JsonElement _count = source.get("count");
        // A missing or null count leaves the field at its default of 0.
        if(null != _count && !_count.isJsonNull())
            target.count = _count.getAsInt();
        JsonElement _pageLink = source.get("pageLink");
        if(null != _pageLink && !_pageLink.isJsonNull())
            target.pageLink = _pageLink.getAsString();

        return target;
    }

}
