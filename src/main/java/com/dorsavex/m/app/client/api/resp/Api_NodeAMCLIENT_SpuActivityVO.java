/*
 * Holds one activity record for an item and converts it to and from a Gson JsonObject. The String
 * deserialize parses the text and hands the object to the JsonObject overload. That overload reads
 * each key on its own, so a missing or JSON-null key leaves the field at its Java default.
 * serialize always writes the three primitive fields and writes each reference field only when it
 * is non-null. Nested play-method entries and the tag use their own serialize and deserialize. The
 * three Date fields travel as "yyyy-MM-dd HH:mm:ss" text in the JVM default time zone, so
 * milliseconds are lost on a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Api_NodeAMCLIENT_SpuActivityVO implements JsonSerializable {
    public int spuId;
    public int activityId;
    /**
     * Each of the three Date fields is null when its key was absent, was JSON null, or failed to
     * parse as yyyy-MM-dd HH:mm:ss.
     */
    public Date warmupTime;
    public Date startTime;
    public Date endTime;
    public String activityState;
    public boolean canAddCart;
    public List<Api_NodeAMCLIENT_SpuPlayMethodVO> spuPlayMethodInfoList;
    public String activityIcon;
    public Api_NodeAMCLIENT_Tag tag;
    /**
     * Maps one-to-one to a JSON array of numbers: [3, 7] becomes the length-2 array {3, 7}, and
     * serialize writes it back in the same order.
     */
    public int[] skuIdList;
    public String activityPromotionType;
    public String promotionDesc;
    public String activityLevel;
    public String activityVenueBannerUrl;
    public String activityVenueLinkUrl;

    /**
     * Returns null for a null or zero-length string. Otherwise the text must parse to a JSON
     * object, because getAsJsonObject throws IllegalStateException for an array or a primitive.
     */
    public static Api_NodeAMCLIENT_SpuActivityVO deserialize(String json) {
        if(json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        // spuId, activityId and canAddCart are always written, so a record read from JSON without
        // these keys serializes them as 0 and false.
        jsonObject.addProperty("spuId", spuId);

        jsonObject.addProperty("activityId", activityId);

        // A new SimpleDateFormat is built for each field, so no formatter instance is shared
        // between calls or threads. The pattern carries no zone and no milliseconds.
        if(warmupTime != null)
            jsonObject.addProperty("warmupTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(warmupTime));

        if(startTime != null)
            jsonObject.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));

        if(endTime != null)
            jsonObject.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(endTime));

        if(activityState != null)
            jsonObject.addProperty("activityState", activityState);

        jsonObject.addProperty("canAddCart", canAddCart);

        if(spuPlayMethodInfoList != null) {
            JsonArray jsonArray = new JsonArray();
            for(Api_NodeAMCLIENT_SpuPlayMethodVO item : spuPlayMethodInfoList) {
                // Null list entries are skipped, so a three-entry list with one null is written as
                // a two-element array.
                if(item != null) jsonArray.add(item.serialize());
            }
            jsonObject.add("spuPlayMethodInfoList", jsonArray);
        }

        if(activityIcon != null)
            jsonObject.addProperty("activityIcon", activityIcon);

        if(tag != null)
            jsonObject.add("tag", tag.serialize());

        if(skuIdList != null) {
            JsonArray jsonArray = new JsonArray();
            for(int item : skuIdList) {
                jsonArray.add(new JsonPrimitive(item));
            }
            jsonObject.add("skuIdList", jsonArray);
        }

        if(activityPromotionType != null)
            jsonObject.addProperty("activityPromotionType", activityPromotionType);

        if(promotionDesc != null)
            jsonObject.addProperty("promotionDesc", promotionDesc);

        if(activityLevel != null)
            jsonObject.addProperty("activityLevel", activityLevel);

        if(activityVenueBannerUrl != null)
            jsonObject.addProperty("activityVenueBannerUrl", activityVenueBannerUrl);

        if(activityVenueLinkUrl != null)
            jsonObject.addProperty("activityVenueLinkUrl", activityVenueLinkUrl);

        return jsonObject;
    }

    public static Api_NodeAMCLIENT_SpuActivityVO deserialize(JsonObject jsonObject) {
        // A null or empty object yields null. Any object with at least one key, even a key not
        // read here, yields an instance.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeAMCLIENT_SpuActivityVO result = new Api_NodeAMCLIENT_SpuActivityVO();
        JsonElement tmpJsonElement;
        tmpJsonElement = jsonObject.get("spuId");
        if(tmpJsonElement != null && !tmpJsonElement.isJsonNull()) {
            // getAsInt also accepts a numeric string such as "12". Non-numeric text throws
            // NumberFormatException, and that ends the whole deserialize.
            result.spuId = tmpJsonElement.getAsInt();
        }
        tmpJsonElement = jsonObject.get("activityId");
        if(tmpJsonElement != null && !tmpJsonElement.isJsonNull()) {
            result.activityId = tmpJsonElement.getAsInt();
        }
        tmpJsonElement = jsonObject.get("warmupTime");
        if(tmpJsonElement != null && !tmpJsonElement.isJsonNull()) {
            // On a ParseException the stack trace is printed and warmupTime stays null, and
            // reading goes on with the remaining keys.
            try {
                result.warmupTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(tmpJsonElement.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        tmpJsonElement = jsonObject.get("startTime");
        if(tmpJsonElement != null && !tmpJsonElement.isJsonNull()) {
            try {
                result.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(tmpJsonElement.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        tmpJsonElement = jsonObject.get("endTime");
        if(tmpJsonElement != null && !tmpJsonElement.isJsonNull()) {
            try {
                result.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(tmpJsonElement.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        tmpJsonElement = jsonObject.get("activityState");
        if(tmpJsonElement != null && !tmpJsonElement.isJsonNull()) {
            result.activityState = tmpJsonElement.getAsString();
        }
        tmpJsonElement = jsonObject.get("canAddCart");
        if(tmpJsonElement != null && !tmpJsonElement.isJsonNull()) {
            result.canAddCart = tmpJsonElement.getAsBoolean();
        }
        tmpJsonElement = jsonObject.get("spuPlayMethodInfoList");
        if(tmpJsonElement != null && !tmpJsonElement.isJsonNull()) {
            JsonArray jsonArray = tmpJsonElement.getAsJsonArray();
            int jsonArraySize = jsonArray.size();
            result.spuPlayMethodInfoList = new ArrayList<Api_NodeAMCLIENT_SpuPlayMethodVO>(jsonArraySize);
            for(int i=0;i<jsonArraySize;i++) {
                // Array entries that are JSON null are dropped, so [a, null, b] gives a list of
                // size 2 even though capacity 3 was reserved. Any other non-object element throws
                // from getAsJsonObject.
                JsonObject jsonArray_item = (jsonArray.get(i).isJsonNull())?null:jsonArray.get(i).getAsJsonObject();
                if(jsonArray_item != null && !jsonArray_item.isJsonNull()) {
                result.spuPlayMethodInfoList.add(Api_NodeAMCLIENT_SpuPlayMethodVO.deserialize(jsonArray_item));
                }
            }
        }
        tmpJsonElement = jsonObject.get("activityIcon");
        if(tmpJsonElement != null && !tmpJsonElement.isJsonNull()) {
            result.activityIcon = tmpJsonElement.getAsString();
        }
        tmpJsonElement = jsonObject.get("tag");
        if(tmpJsonElement != null && !tmpJsonElement.isJsonNull()) {
            // A tag value that is not a JSON object makes getAsJsonObject throw
            // IllegalStateException.
            result.tag = Api_NodeAMCLIENT_Tag.deserialize(tmpJsonElement.getAsJsonObject());
        }
        tmpJsonElement = jsonObject.get("skuIdList");
        if(tmpJsonElement != null && !tmpJsonElement.isJsonNull()) {
            JsonArray jsonArray = tmpJsonElement.getAsJsonArray();
            int jsonArraySize = jsonArray.size();
            result.skuIdList = new int[jsonArraySize];
            for(int i=0;i<jsonArraySize;i++) {
                // Every element must be numeric. A JSON-null element here throws instead of being
                // skipped as in spuPlayMethodInfoList.
                result.skuIdList[i] = jsonArray.get(i).getAsInt();
            }
        }
        tmpJsonElement = jsonObject.get("activityPromotionType");
        if(tmpJsonElement != null && !tmpJsonElement.isJsonNull()) {
            result.activityPromotionType = tmpJsonElement.getAsString();
        }
        tmpJsonElement = jsonObject.get("promotionDesc");
        if(tmpJsonElement != null && !tmpJsonElement.isJsonNull()) {
            result.promotionDesc = tmpJsonElement.getAsString();
        }
        tmpJsonElement = jsonObject.get("activityLevel");
        if(tmpJsonElement != null && !tmpJsonElement.isJsonNull()) {
            result.activityLevel = tmpJsonElement.getAsString();
        }
        tmpJsonElement = jsonObject.get("activityVenueBannerUrl");
        if(tmpJsonElement != null && !tmpJsonElement.isJsonNull()) {
            result.activityVenueBannerUrl = tmpJsonElement.getAsString();
        }
        tmpJsonElement = jsonObject.get("activityVenueLinkUrl");
        if(tmpJsonElement != null && !tmpJsonElement.isJsonNull()) {
            result.activityVenueLinkUrl = tmpJsonElement.getAsString();
        }
        return result;
    }
}
