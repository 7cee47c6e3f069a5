/*
 * Converts a tab entry, with image, description and name strings, an int category id and a _vid
 * string, to and from Gson JSON trees; string fields are written only when non-null and read back
 * only when present and non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeARTLIFE_ArtLifeTabInfo implements JsonSerializable {
public String artLifeImage;

public String tabDescription;

public String tabName;

public int categoryId;

public String _vid;

public static Api_NodeARTLIFE_ArtLifeTabInfo deserialize(String content) {
    if(content != null && content.length() != 0) {
    return deserialize(new JsonParser().parse(content).getAsJsonObject());
    }
    return null;
}

@Override
public JsonObject serialize() {
    JsonObject __r = new JsonObject();
    if(artLifeImage != null)  __r.addProperty("artLifeImage", artLifeImage);
    if(tabDescription != null)  __r.addProperty("tabDescription", tabDescription);
    if(tabName != null)  __r.addProperty("tabName", tabName);
   // categoryId is always written, so an unset id goes out as 0 and even an otherwise blank
   // instance never serializes to an empty object.
   __r.addProperty("categoryId", categoryId);
    if(_vid != null)  __r.addProperty("_vid", _vid);
    return __r;
}

public static Api_NodeARTLIFE_ArtLifeTabInfo deserialize(JsonObject __r) {
    // An empty object yields null, so only input with at least one member produces an instance.
    if(__r == null || __r.isJsonNull() || __r.size() == 0) return null;
    Api_NodeARTLIFE_ArtLifeTabInfo __p = new Api_NodeARTLIFE_ArtLifeTabInfo();
    JsonElement artLifeImage = __r.get("artLifeImage");
    if(artLifeImage != null && !artLifeImage.isJsonNull()) {
    __p.artLifeImage = artLifeImage.getAsString();
    }
    JsonElement tabDescription = __r.get("tabDescription");
    if(tabDescription != null && !tabDescription.isJsonNull()) {
    __p.tabDescription = tabDescription.getAsString();
    }
    JsonElement tabName = __r.get("tabName");
    if(tabName != null && !tabName.isJsonNull()) {
    __p.tabName = tabName.getAsString();
    }
    JsonElement categoryId = __r.get("categoryId");
    if(categoryId != null && !categoryId.isJsonNull()) {
    // getAsInt throws for a non-numeric string; an absent or null categoryId keeps the default 0.
    __p.categoryId = categoryId.getAsInt();
    }
    JsonElement _vid = __r.get("_vid");
    if(_vid != null && !_vid.isJsonNull()) {
    __p._vid = _vid.getAsString();
    }
    return __p;
}


}
