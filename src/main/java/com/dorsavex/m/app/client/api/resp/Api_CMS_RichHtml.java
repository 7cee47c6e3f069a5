/*
 * Holds a title and content pair and converts it to and from a Gson JsonObject. The string entry
 * point parses text and passes the result to the object entry point, which copies each present,
 * non-null member into a new instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 富文本内容
 */
public class Api_CMS_RichHtml implements JsonSerializable {
    
    /** 标题 */
    public String title;

    /** 内容 */
    public String content;

    public static Api_CMS_RichHtml deserialize(String raw){
        if(raw == null || raw.length() == 0) return null;
        // getAsJsonObject throws IllegalStateException when the text parses to an array or a
        // primitive, so only object text is accepted; "{}" yields null.
        return deserialize(new JsonParser().parse(raw).getAsJsonObject());
    }

    @Override
    public JsonObject serialize(){
        JsonObject obj = new JsonObject();
        if(title != null )obj.addProperty("title", title);
        if(content != null )obj.addProperty("content", content);
        return obj;
    }
    public static Api_CMS_RichHtml deserialize(JsonObject obj){
        if(obj == null || obj.isJsonNull() || obj.size() == 0) return null;
        Api_CMS_RichHtml ret = new Api_CMS_RichHtml();
        JsonElement amp;
        amp = obj.get("title");
        if(amp != null && !amp.isJsonNull()) ret.title = amp.getAsString();
        amp = obj.get("content");
        if(amp != null && !amp.isJsonNull()) ret.content = amp.getAsString();

        return ret;
    }
}
