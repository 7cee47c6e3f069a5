/*
 * Holds one brand card, with logo, name, description, background colour, text tags and a list of
 * product entries, and converts it to and from a Gson JsonObject. deserialize(String) parses text
 * and delegates to deserialize(JsonObject), and serialize builds the reverse. Text tags and
 * product entries treat nulls differently in both directions: tag positions, nulls included, are
 * kept, while null product entries are dropped.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * Unset fields keep Java defaults, and serialize always writes id and the three booleans. An
 * absent id therefore reads as 0 and is written back as 0.
 */
public class Api_NodeUSERREC_BrandCard implements JsonSerializable {
    public String cardType;
    public int id;
    public String bgColor;
    public String brandLogo;
    public String brandName;
    public String brandDesc;
    public List<String> tagBriefs;
    public List<Api_NodeUSERREC_CardProductInfo> cardProductList;
    public boolean enableDislike;
    public boolean enableSimilarty;
    public String spm;
    public String linkUrl;
    public boolean hasSimilarity;
    public String trackingEventMore;

    public static Api_NodeUSERREC_BrandCard deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        JsonObject jo = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jo);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();

        if (null != cardType) {
            jo.addProperty("cardType", cardType);
        }
        jo.addProperty("id", id);
        if (null != bgColor) {
            jo.addProperty("bgColor", bgColor);
        }
        if (null != brandLogo) {
            jo.addProperty("brandLogo", brandLogo);
        }
        if (null != brandName) {
            jo.addProperty("brandName", brandName);
        }
        if (null != brandDesc) {
            jo.addProperty("brandDesc", brandDesc);
        }
        // The tag array keeps the list's length and order exactly.
        if (tagBriefs != null) {
            JsonArray tagBriefs_arr = new JsonArray();
            for (String object : tagBriefs) {
                // Null entries are written as JSON null, unlike cardProductList, where null
                // entries are skipped.
                tagBriefs_arr.add(object == null ? JsonNull.INSTANCE : new JsonPrimitive(object));
            }
            jo.add("tagBriefs", tagBriefs_arr);
        }
        if (cardProductList != null) {
            JsonArray cardProductList_arr = new JsonArray();
            for (Api_NodeUSERREC_CardProductInfo object : cardProductList) {
                if (object != null) {
                    cardProductList_arr.add(object.serialize());
                }
            }
            jo.add("cardProductList", cardProductList_arr);
        }
        jo.addProperty("enableDislike", enableDislike);
        jo.addProperty("enableSimilarty", enableSimilarty);
        if (null != spm) {
            jo.addProperty("spm", spm);
        }
        if (null != linkUrl) {
            jo.addProperty("linkUrl", linkUrl);
        }
        jo.addProperty("hasSimilarity", hasSimilarity);
        if (null != trackingEventMore) {
            jo.addProperty("trackingEventMore", trackingEventMore);
        }
        return jo;
    }

    public static Api_NodeUSERREC_BrandCard deserialize(JsonObject jo) {
        // An empty object {} returns null rather than a card with default fields.
        if (null == jo || jo.isJsonNull() || jo.size() == 0) {
            return null;
        }

        Api_NodeUSERREC_BrandCard object = new Api_NodeUSERREC_BrandCard();
        JsonElement je = null;

        je = jo.get("cardType");
        if (je != null && !je.isJsonNull())
            object.cardType = je.getAsString();

        je = jo.get("id");
        if (je != null && !je.isJsonNull())
            object.id = je.getAsInt();

        je = jo.get("bgColor");
        if (je != null && !je.isJsonNull())
            object.bgColor = je.getAsString();

        je = jo.get("brandLogo");
        if (je != null && !je.isJsonNull())
            object.brandLogo = je.getAsString();

        je = jo.get("brandName");
        if (je != null && !je.isJsonNull())
            object.brandName = je.getAsString();

        je = jo.get("brandDesc");
        if (je != null && !je.isJsonNull())
            object.brandDesc = je.getAsString();

        je = jo.get("tagBriefs");
        if (je != null && !je.isJsonNull()) {
            JsonArray array = je.getAsJsonArray();
            int size = array.size();
            // The list is sized to the array. Each add(i, tmp) appends at the end because i always
            // equals the current list size, so positions match the array one to one.
            object.tagBriefs = new ArrayList<String>(size);
            for (int i = 0; i < size; ++i) {
                // JSON null becomes a null String, and a number or boolean element becomes its
                // text through getAsString. A nested object element throws.
                String tmp = !array.get(i).isJsonNull() ? array.get(i).getAsString() : null;
                object.tagBriefs.add(i, tmp);
            }
        }

        je = jo.get("cardProductList");
        if (je != null && !je.isJsonNull()) {
            JsonArray array = je.getAsJsonArray();
            int size = array.size();
            object.cardProductList = new ArrayList<Api_NodeUSERREC_CardProductInfo>(size);
            JsonObject tmp = null;
            for (int i = 0; i < size; ++i) {
                // JSON null product entries are skipped, so [p, null, p] gives a two-entry list,
                // unlike tagBriefs above. A non-object entry throws IllegalStateException.
                tmp = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (tmp != null && !tmp.isJsonNull()) {
                    object.cardProductList.add(Api_NodeUSERREC_CardProductInfo.deserialize(tmp));
                }
            }
        }

        je = jo.get("enableDislike");
        if (je != null && !je.isJsonNull())
            object.enableDislike = je.getAsBoolean();

        je = jo.get("enableSimilarty");
        if (je != null && !je.isJsonNull())
            object.enableSimilarty = je.getAsBoolean();

        je = jo.get("spm");
        if (je != null && !je.isJsonNull())
            object.spm = je.getAsString();

        je = jo.get("linkUrl");
        if (je != null && !je.isJsonNull())
            object.linkUrl = je.getAsString();

        je = jo.get("hasSimilarity");
        if (je != null && !je.isJsonNull())
            object.hasSimilarity = je.getAsBoolean();

        je = jo.get("trackingEventMore");
        if (je != null && !je.isJsonNull())
            object.trackingEventMore = je.getAsString();

        // Keys that none of the blocks above read are ignored.
        return object;
    }
}
