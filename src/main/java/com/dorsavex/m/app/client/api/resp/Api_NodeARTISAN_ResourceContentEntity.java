/*
 * Converts a resource content entry of string identifiers, a material type, a link and an optional
 * nested image material to and from Gson JSON trees. The nested image is handed to its own type's
 * serialize and deserialize, and the String deserialize parses text and forwards to the JsonObject
 * overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeARTISAN_ResourceContentEntity implements JsonSerializable {
public String resourceId;

public String materialType;

public String link;

public Api_NodeURDM_ImageMaterial imageMaterialContent;

public String materialId;

public static Api_NodeARTISAN_ResourceContentEntity deserialize(String content) {
    if(content != null && content.length() != 0) {
    return deserialize(new JsonParser().parse(content).getAsJsonObject());
    }
    return null;
}

@Override
public JsonObject serialize() {
    JsonObject __r = new JsonObject();
    // Every field is a reference and is written only when non-null, so an instance with nothing
    // set serializes as {} and deserializes back to null.
    if(resourceId != null)  __r.addProperty("resourceId", resourceId);
    if(materialType != null)  __r.addProperty("materialType", materialType);
    if(link != null)  __r.addProperty("link", link);
    if(imageMaterialContent != null) __r.add("imageMaterialContent", imageMaterialContent.serialize());
    if(materialId != null)  __r.addProperty("materialId", materialId);
    return __r;
}

public static Api_NodeARTISAN_ResourceContentEntity deserialize(JsonObject __r) {
    if(__r == null || __r.isJsonNull() || __r.size() == 0) return null;
    Api_NodeARTISAN_ResourceContentEntity __p = new Api_NodeARTISAN_ResourceContentEntity();
    // Absent or null members leave the matching fields null.
    JsonElement resourceId = __r.get("resourceId");
    if(resourceId != null && !resourceId.isJsonNull()) {
    __p.resourceId = resourceId.getAsString();
    }
    JsonElement materialType = __r.get("materialType");
    if(materialType != null && !materialType.isJsonNull()) {
    __p.materialType = materialType.getAsString();
    }
    JsonElement link = __r.get("link");
    if(link != null && !link.isJsonNull()) {
    __p.link = link.getAsString();
    }
    JsonElement imageMaterialContent = __r.get("imageMaterialContent");
    // An imageMaterialContent value that is a string or number makes getAsJsonObject throw rather
    // than being ignored.
    if(imageMaterialContent != null && !imageMaterialContent.isJsonNull()) {
    __p.imageMaterialContent = Api_NodeURDM_ImageMaterial.deserialize(imageMaterialContent.getAsJsonObject());
    }
    JsonElement materialId = __r.get("materialId");
    if(materialId != null && !materialId.isJsonNull()) {
    __p.materialId = materialId.getAsString();
    }
    return __p;
}


}
