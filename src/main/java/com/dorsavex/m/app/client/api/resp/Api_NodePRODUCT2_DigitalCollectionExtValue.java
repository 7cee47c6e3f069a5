/*
 * Holds the extended fields of a digital-collection product and converts them to and from a Gson
 * JsonObject. Strings and the int stock are copied directly, while the rarity image, the tag image
 * and the feature-info entries go through their own types' serialize and deserialize methods. The
 * two lists treat nulls differently: featureList keeps JSON null entries in place, whereas
 * featureInfoList drops them. The String overload parses and forwards to the JsonObject overload,
 * returning null for null or empty text.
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

public class Api_NodePRODUCT2_DigitalCollectionExtValue implements JsonSerializable {
    public String digitalCollectionType;

    public Api_Node_Image rarityImg;

    public String rarityLevel;

    public String rarityLevelAlias;

    public List<String> featureList;

    public List<Api_NodeNFT_NftSpuFeatureInfo> featureInfoList;

    public Api_NodeNFT_ImageVO nftTagImageVO;

    public int exchangeStock;

    public String digitalCollectionId;

    public static Api_NodePRODUCT2_DigitalCollectionExtValue deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonElement elem = new JsonParser().parse(json);
        return deserialize(elem.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (digitalCollectionType != null)
            json.addProperty("digitalCollectionType", digitalCollectionType);

        // Nested objects are written through their own serialize and left out entirely when the
        // field is null.
        if (rarityImg != null) {
            json.add("rarityImg", rarityImg.serialize());
        }

        if (rarityLevel != null)
            json.addProperty("rarityLevel", rarityLevel);

        if (rarityLevelAlias != null)
            json.addProperty("rarityLevelAlias", rarityLevelAlias);

        if (featureList != null) {
            JsonArray list = new JsonArray();
            for (String feature : featureList) {
                // Null strings become JSON null instead of being skipped, so positions are kept:
                // ["a", null, "b"] serializes as a three-element array.
                list.add(feature == null ? JsonNull.INSTANCE : new JsonPrimitive(feature));
            }
            json.add("featureList", list);
        }

        if (featureInfoList != null) {
            JsonArray list = new JsonArray();
            for (Api_NodeNFT_NftSpuFeatureInfo featureInfo : featureInfoList) {
                // Unlike featureList, null entries here are dropped, so the output array can be
                // shorter than the list.
                if (featureInfo != null) {
                    list.add(featureInfo.serialize());
                }
            }
            json.add("featureInfoList", list);
        }

        if (nftTagImageVO != null) {
            json.add("nftTagImageVO", nftTagImageVO.serialize());
        }

        // Always written, even when 0, so serialized output is never an empty object.
        json.addProperty("exchangeStock", exchangeStock);
        if (digitalCollectionId != null)
            json.addProperty("digitalCollectionId", digitalCollectionId);

        return json;
    }

    public static Api_NodePRODUCT2_DigitalCollectionExtValue deserialize(JsonObject json) {
        // An empty object returns null rather than a default instance; absent or JSON-null keys
        // leave fields null or 0.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodePRODUCT2_DigitalCollectionExtValue obj = new Api_NodePRODUCT2_DigitalCollectionExtValue();
        JsonElement el0 = json.get("digitalCollectionType");
        if (el0 != null && !el0.isJsonNull())
            obj.digitalCollectionType = el0.getAsString();

        JsonElement el1 = json.get("rarityImg");
        // A non-null value that is not an object makes getAsJsonObject throw; an object is handed
        // to Api_Node_Image.deserialize and its result stored as returned.
        if (el1 != null && !el1.isJsonNull())
            obj.rarityImg = Api_Node_Image.deserialize(el1.getAsJsonObject());

        JsonElement el2 = json.get("rarityLevel");
        if (el2 != null && !el2.isJsonNull())
            obj.rarityLevel = el2.getAsString();

        JsonElement el3 = json.get("rarityLevelAlias");
        if (el3 != null && !el3.isJsonNull())
            obj.rarityLevelAlias = el3.getAsString();

        JsonElement el4 = json.get("featureList");
        if (el4 != null && !el4.isJsonNull()) {
            JsonArray array = el4.getAsJsonArray();
            int size = array.size();
            obj.featureList = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                // Every iteration adds exactly one element, so when add(i, null) runs the list
                // size equals i and the null is appended; tracing ["a", null, "b"] gives indexes
                // 0, 1 and 2 holding "a", null and "b".
                if (!array.get(i).isJsonNull()) {
                    String obj0 = array.get(i).getAsString();
                    obj.featureList.add(obj0);
                } else {
                    obj.featureList.add(i, null);
                }
            }
        }

        JsonElement el5 = json.get("featureInfoList");
        if (el5 != null && !el5.isJsonNull()) {
            JsonArray array = el5.getAsJsonArray();
            int size = array.size();
            obj.featureInfoList = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                JsonObject obj1;
                // JSON null entries are skipped, so this list can be shorter than the array and
                // its indexes no longer line up with the array's.
                if (array.get(i).isJsonNull()) {
                    obj1 = null;
                } else {
                    obj1 = array.get(i).getAsJsonObject();
                }
                if (obj1 != null && !obj1.isJsonNull()) {
                    Api_NodeNFT_NftSpuFeatureInfo obj0 = Api_NodeNFT_NftSpuFeatureInfo.deserialize(obj1);
                    obj.featureInfoList.add(obj0);
                }
            }
        }

        JsonElement el6 = json.get("nftTagImageVO");
        if (el6 != null && !el6.isJsonNull())
            obj.nftTagImageVO = Api_NodeNFT_ImageVO.deserialize(el6.getAsJsonObject());

        JsonElement el7 = json.get("exchangeStock");
        if (el7 != null && !el7.isJsonNull())
            obj.exchangeStock = el7.getAsInt();

        JsonElement el8 = json.get("digitalCollectionId");
        if (el8 != null && !el8.isJsonNull())
            obj.digitalCollectionId = el8.getAsString();

        return obj;
    }
}
