/*
 * Converts an image description, with url and page link strings and int width and height, to and
 * from Gson JSON trees.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeARTLIFE_ImageInfo implements JsonSerializable {
public String url;

public int width;

public int height;

public String pageLink;

public static Api_NodeARTLIFE_ImageInfo deserialize(String content) {
    if(content != null && content.length() != 0) {
    return deserialize(new JsonParser().parse(content).getAsJsonObject());
    }
    return null;
}

@Override
public JsonObject serialize() {
    JsonObject __r = new JsonObject();
    if(url != null)  __r.addProperty("url", url);
   // Width and height are always written, so an image whose size was never set goes out as 0 by 0.
   __r.addProperty("width", width);
   __r.addProperty("height", height);
    if(pageLink != null)  __r.addProperty("pageLink", pageLink);
    return __r;
}

public static Api_NodeARTLIFE_ImageInfo deserialize(JsonObject __r) {
    // Null, a JSON null or an empty object gives null instead of an instance with default fields.
    if(__r == null || __r.isJsonNull() || __r.size() == 0) return null;
    Api_NodeARTLIFE_ImageInfo __p = new Api_NodeARTLIFE_ImageInfo();
    JsonElement url = __r.get("url");
    if(url != null && !url.isJsonNull()) {
    __p.url = url.getAsString();
    }
    // Missing or null dimensions keep 0, so reading {"url":"a.png"} gives width 0 and height 0.
    JsonElement width = __r.get("width");
    if(width != null && !width.isJsonNull()) {
    __p.width = width.getAsInt();
    }
    JsonElement height = __r.get("height");
    if(height != null && !height.isJsonNull()) {
    __p.height = height.getAsInt();
    }
    JsonElement pageLink = __r.get("pageLink");
    if(pageLink != null && !pageLink.isJsonNull()) {
    __p.pageLink = pageLink.getAsString();
    }
    return __p;
}


}
