/*
 * Maps a small tag record, made of two optional strings and a flag, to and from a Gson JsonObject.
 * The String entry point parses the text and hands the object to the JsonObject overload, which
 * fills a new instance key by key. serialize does the reverse, so the two work as a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeFLASHSALE_FlashSaleProductInfo_Tag implements JsonSerializable {

    public static Api_NodeFLASHSALE_FlashSaleProductInfo_Tag deserialize(String string) {
        // Null or empty text gives null; malformed text makes Gson throw, and a top-level value
        // that is not an object fails in getAsJsonObject.
        if(string == null || string.length() == 0) {return null;}

        JsonElement element = new JsonParser().parse(string);
        return deserialize(element.getAsJsonObject());
    }

    public Api_NodeFLASHSALE_FlashSaleProductInfo_Tag() {
    }

    public String tag;
    public String color;
    public boolean isFlashSale;

    @Override
    public JsonObject serialize() {
        JsonObject node = new JsonObject();
        {
            if (this.tag != null) {
                node.addProperty("tag", tag);
            }
        }
        {
            if (this.color != null) {
                node.addProperty("color", color);
            }
        }
        {
            // The flag is always written, so a missing isFlashSale that was read in as false is
            // written back out as false.
            node.addProperty("isFlashSale", isFlashSale);
        }
        return node;
    }

    public static Api_NodeFLASHSALE_FlashSaleProductInfo_Tag deserialize(JsonObject node) {
        // An object with no keys gives null rather than an empty tag.
        if(node == null || node.isJsonNull() || node.size() == 0) {return null;}

        Api_NodeFLASHSALE_FlashSaleProductInfo_Tag object = new Api_NodeFLASHSALE_FlashSaleProductInfo_Tag();
        {
            JsonElement fieldNode = node.get("tag");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                object.tag = fieldNode.getAsString();
            }
        }

        {
            JsonElement fieldNode = node.get("color");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                object.color = fieldNode.getAsString();
            }
        }

        {
            JsonElement fieldNode = node.get("isFlashSale");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                object.isFlashSale = fieldNode.getAsBoolean();
            }
        }

        return object;
    }
}
