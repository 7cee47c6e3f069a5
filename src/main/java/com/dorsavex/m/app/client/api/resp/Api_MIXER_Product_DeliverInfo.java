/*
 * Converts a product's delivery details, two string lists and six optional strings, between a Gson
 * JsonObject and public fields. Deserialize copies each key only when it is present and not JSON
 * null, leaving the field null otherwise. serialize writes back only non-null fields, so a null
 * field and an absent key are treated alike. The two string lists keep null entries in place, so
 * positions line up with the source array.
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

public class Api_MIXER_Product_DeliverInfo implements JsonSerializable {
    /**
     * Null when the key is absent or JSON null; an empty JSON array gives an empty list, which
     * serialize writes as [].
     */
    public List<String> deliverFromList;

    public List<String> deliverWayList;

    public String origin;

    public String unit;

    public String texture;

    public String standard;

    public String level;

    public String specialTips;


    public static Api_MIXER_Product_DeliverInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject root = new JsonObject();

        // A null list leaves out the key entirely, while an empty list writes
        // "deliverFromList":[]; deserialize reproduces both cases.
        if (deliverFromList != null) {
            JsonArray deliverFromListJArray = new JsonArray();
            for (String iterator : deliverFromList) {
                // A null entry, which deserialize keeps from a JSON null, is written as JSON null.
                deliverFromListJArray.add(iterator == null ? JsonNull.INSTANCE : new JsonPrimitive(iterator));
            }
            root.add("deliverFromList", deliverFromListJArray);
        }

        // Same null-keeping rule as deliverFromList, so ["a",null] round-trips as ["a",null].
        if (deliverWayList != null) {
            JsonArray deliverWayListJArray = new JsonArray();
            for (String iterator : deliverWayList) {
                deliverWayListJArray.add(iterator == null ? JsonNull.INSTANCE : new JsonPrimitive(iterator));
            }
            root.add("deliverWayList", deliverWayListJArray);
        }

        // Each optional string below is written only when set; a JSON null in the input and a
        // missing key both end as no key here.
        if (origin != null) {
            root.addProperty("origin", origin);
        }

        if (unit != null) {
            root.addProperty("unit", unit);
        }

        if (texture != null) {
            root.addProperty("texture", texture);
        }

        if (standard != null) {
            root.addProperty("standard", standard);
        }

        if (level != null) {
            root.addProperty("level", level);
        }

        if (specialTips != null) {
            root.addProperty("specialTips", specialTips);
        }

        return root;
    }

    public static Api_MIXER_Product_DeliverInfo deserialize(JsonObject root) {

        // A null JsonObject or JSON null input returns null, not an empty instance.
        if (root == null || root.isJsonNull()) return null;

        Api_MIXER_Product_DeliverInfo ret = new Api_MIXER_Product_DeliverInfo();

        JsonElement deliverFromListJE = root.get("deliverFromList");
        if (deliverFromListJE != null && !deliverFromListJE.isJsonNull()) {
            JsonArray deliverFromListJArray = deliverFromListJE.getAsJsonArray();
            int count5 = deliverFromListJArray.size();
            ret.deliverFromList = new ArrayList<String>(count5);
            for (int i5 = 0; i5 < count5; ++i5) {
                // Non-null primitives are read with getAsString, so a number such as 5 becomes
                // "5".
                if (deliverFromListJArray.get(i5) != null && !deliverFromListJArray.get(i5).isJsonNull()) {
                    ret.deliverFromList.add(deliverFromListJArray.get(i5).getAsString());
                } else {
                    // Inserting at i5 is an append, because one element is added per iteration and
                    // the list size equals i5 here; ["x",null,"y"] builds ["x", null, "y"].
                    ret.deliverFromList.add(i5, null);
                }
            }
        }

        JsonElement deliverWayListJE = root.get("deliverWayList");
        if (deliverWayListJE != null && !deliverWayListJE.isJsonNull()) {
            JsonArray deliverWayListJArray = deliverWayListJE.getAsJsonArray();
            int count5 = deliverWayListJArray.size();
            ret.deliverWayList = new ArrayList<String>(count5);
            for (int i5 = 0; i5 < count5; ++i5) {
                if (deliverWayListJArray.get(i5) != null && !deliverWayListJArray.get(i5).isJsonNull()) {
                    ret.deliverWayList.add(deliverWayListJArray.get(i5).getAsString());
                } else {
                    // Same positional append as for deliverFromList, keeping nulls at their source
                    // index.
                    ret.deliverWayList.add(i5, null);
                }
            }
        }

        // The scalar fields are independent: any subset may be present, and each missing one stays
        // null.
        JsonElement originJE = root.get("origin");
        if (originJE != null && !originJE.isJsonNull()) {
            ret.origin = originJE.getAsString();
        }

        JsonElement unitJE = root.get("unit");
        if (unitJE != null && !unitJE.isJsonNull()) {
            ret.unit = unitJE.getAsString();
        }

        JsonElement textureJE = root.get("texture");
        if (textureJE != null && !textureJE.isJsonNull()) {
            ret.texture = textureJE.getAsString();
        }

        JsonElement standardJE = root.get("standard");
        if (standardJE != null && !standardJE.isJsonNull()) {
            ret.standard = standardJE.getAsString();
        }

        JsonElement levelJE = root.get("level");
        if (levelJE != null && !levelJE.isJsonNull()) {
            ret.level = levelJE.getAsString();
        }

        JsonElement specialTipsJE = root.get("specialTips");
        if (specialTipsJE != null && !specialTipsJE.isJsonNull()) {
            ret.specialTips = specialTipsJE.getAsString();
        }

        return ret;
    }
}
