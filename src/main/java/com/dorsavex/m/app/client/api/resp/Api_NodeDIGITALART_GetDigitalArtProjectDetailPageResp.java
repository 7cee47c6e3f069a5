/*
 * Holds the detail-page data for one digital-art project and converts it to and from a Gson
 * JsonObject. serialize always writes the primitive fields, skips null reference fields, and hands
 * each nested object to that object's own serialize. deserialize(String) parses the text and
 * passes the object to deserialize(JsonObject), which fills one field per key. A key that is
 * absent or JSON null leaves the Java default (0, false or null). startTime uses the same
 * "yyyy-MM-dd HH:mm:ss" pattern in both directions, so a round trip keeps it to the second.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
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

public class Api_NodeDIGITALART_GetDigitalArtProjectDetailPageResp implements JsonSerializable {
    public int id;

    public String title;

    public Api_NodeDIGITALART_ImageInfo imageInfo;

    public int activityId;

    public List<String> tagList;

    public long userId;

    public String projectDescription;

    /**
     * Carried in JSON as text in the JVM's default time zone, not as epoch millis; milliseconds
     * are lost on the way out.
     */
    public Date startTime;

    public Api_NodeDIGITALART_UserSimpleInfo userSimpleInfo;

    public int collectionTotal;

    public int quantityIssued;

    public String couponCode;

    public Api_NodeDIGITALART_GetDigitalArtProjectDetailSpuListResp spuInfo;

    public boolean isNotify;

    public boolean isSoldOut;

    public int totalSales;

    public int remainStock;

    public Api_Node_Image couponImageInfo;

    public String _vid;

    public boolean isCanShowSearchBox;

    public int quantityExchange;

    public Api_NodeDIGITALART_ImageInfo bannerImage;

    /**
     * Null when the key is absent, but an empty list when the key holds []; callers may see
     * either.
     */
    public List<Api_NodeNFT_NftCollectUserInfo> collectUserInfoList;

    public String playMethodType;

    public Api_NodePRODUCT_PrecedenceBuyInfo precedenceBuyInfo;

    /**
     * A null or empty string returns null without parsing. Malformed text makes Gson throw, and
     * valid JSON that is not an object (an array or a number) makes getAsJsonObject throw.
     */
    public static Api_NodeDIGITALART_GetDigitalArtProjectDetailPageResp deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonElement jsonElement = new JsonParser().parse(json);
        return deserialize(jsonElement.getAsJsonObject());
    }
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Primitives are written even when they are 0 or false. On reading, a missing key leaves
        // the same defaults, so "not sent" and "zero" cannot be told apart.
        jsonObject.addProperty("id", id);

        if (title != null) {
            jsonObject.addProperty("title", title);
        }

        if (imageInfo != null) {
            jsonObject.add("imageInfo", imageInfo.serialize());
        }

        jsonObject.addProperty("activityId", activityId);

        if (tagList != null) {
            JsonArray jsonArray = new JsonArray();
            for (String item : tagList) {
                // A null tag becomes JSON null instead of being dropped, so positions match the
                // list. collectUserInfoList below drops nulls instead.
                jsonArray.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            jsonObject.add("tagList", jsonArray);
        }

        jsonObject.addProperty("userId", userId);

        if (projectDescription != null) {
            jsonObject.addProperty("projectDescription", projectDescription);
        }

        if (startTime != null) {
            // A new formatter is built on each call, so no SimpleDateFormat is shared, which
            // matters because it is not thread-safe. A Date at 14:05:09.750 is written as
            // "...14:05:09" and reads back with 0 ms.
            jsonObject.addProperty("startTime", (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).format(startTime));
        }

        if (userSimpleInfo != null) {
            jsonObject.add("userSimpleInfo", userSimpleInfo.serialize());
        }

        jsonObject.addProperty("collectionTotal", collectionTotal);

        jsonObject.addProperty("quantityIssued", quantityIssued);

        if (couponCode != null) {
            jsonObject.addProperty("couponCode", couponCode);
        }

        if (spuInfo != null) {
            jsonObject.add("spuInfo", spuInfo.serialize());
        }

        jsonObject.addProperty("isNotify", isNotify);

        jsonObject.addProperty("isSoldOut", isSoldOut);

        jsonObject.addProperty("totalSales", totalSales);

        jsonObject.addProperty("remainStock", remainStock);

        if (couponImageInfo != null) {
            jsonObject.add("couponImageInfo", couponImageInfo.serialize());
        }

        if (_vid != null) {
            jsonObject.addProperty("_vid", _vid);
        }

        jsonObject.addProperty("isCanShowSearchBox", isCanShowSearchBox);

        jsonObject.addProperty("quantityExchange", quantityExchange);

        if (bannerImage != null) {
            jsonObject.add("bannerImage", bannerImage.serialize());
        }

        if (collectUserInfoList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodeNFT_NftCollectUserInfo item : collectUserInfoList) {
                // Null entries are skipped, so the array can be shorter than the list and indexes
                // can shift after a round trip.
                if (item != null) {
                    jsonArray.add(item.serialize());
                }
            }
            jsonObject.add("collectUserInfoList", jsonArray);
        }

        if (playMethodType != null) {
            jsonObject.addProperty("playMethodType", playMethodType);
        }

        if (precedenceBuyInfo != null) {
            jsonObject.add("precedenceBuyInfo", precedenceBuyInfo.serialize());
        }

        return jsonObject;
    }

    public static Api_NodeDIGITALART_GetDigitalArtProjectDetailPageResp deserialize(JsonObject jsonObject) {

        // An empty object {} returns null rather than an all-default instance, so callers must
        // handle null for "{}" as well as for missing input.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeDIGITALART_GetDigitalArtProjectDetailPageResp object = new Api_NodeDIGITALART_GetDigitalArtProjectDetailPageResp();

        {
            JsonElement item = jsonObject.get("id");
            if(item != null && !item.isJsonNull()) {
                // If a value has the wrong JSON type, for example "abc" for an int, the getter
                // throws. That aborts the whole call, because no step here catches it.
                object.id = item.getAsInt();
            }
        }
        {
            JsonElement item = jsonObject.get("title");
            if(item != null && !item.isJsonNull()) {
                object.title = item.getAsString();
            }
        }
        {
            JsonElement item = jsonObject.get("imageInfo");
            if(item != null && !item.isJsonNull()) {
                JsonObject obj = item.getAsJsonObject();
                // Nested objects go through their own static deserialize. A non-object value, such
                // as a string, throws in getAsJsonObject.
                object.imageInfo = Api_NodeDIGITALART_ImageInfo.deserialize(obj);
            }
        }
        {
            JsonElement item = jsonObject.get("activityId");
            if(item != null && !item.isJsonNull()) {
                object.activityId = item.getAsInt();
            }
        }
        {
            JsonElement item = jsonObject.get("tagList");
            if(item != null && !item.isJsonNull()) {
                JsonArray jsonArr = item.getAsJsonArray();
                int listLen = jsonArr.size();
                // Capacity is preset to the array length because every element, null or not, gets
                // a slot.
                object.tagList = new ArrayList<String>(listLen);
                String t = null;
                for (int i = 0; i < listLen; i++) {
                    if(!jsonArr.get(i).isJsonNull()) {
                        t = jsonArr.get(i).getAsString();
                        object.tagList.add(t);
                    } else {
                        // Every earlier index is already filled, so i equals the current size and
                        // this call appends. For example ["a", null, "b"] gives ["a", null, "b"]
                        // with positions kept.
                        object.tagList.add(i, null);
                    }
                }
            }
        }
        {
            JsonElement item = jsonObject.get("userId");
            if(item != null && !item.isJsonNull()) {
                // Read as long, unlike the int ids above, so values beyond the int range survive.
                object.userId = item.getAsLong();
            }
        }
        {
            JsonElement item = jsonObject.get("projectDescription");
            if(item != null && !item.isJsonNull()) {
                object.projectDescription = item.getAsString();
            }
        }
        {
            JsonElement item = jsonObject.get("startTime");
            if(item != null && !item.isJsonNull()) {
                try {
                    // The parse uses the default time zone, like serialize, so both ends must
                    // agree on the zone.
                    object.startTime = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).parse(item.getAsString());
                } catch (ParseException e) {
                    // On a ParseException, for example for "not a date", only a stack trace is
                    // printed. startTime stays null and the remaining fields are still read.
                    e.printStackTrace();
                }
            }
        }
        {
            JsonElement item = jsonObject.get("userSimpleInfo");
            if(item != null && !item.isJsonNull()) {
                JsonObject obj = item.getAsJsonObject();
                object.userSimpleInfo = Api_NodeDIGITALART_UserSimpleInfo.deserialize(obj);
            }
        }
        {
            JsonElement item = jsonObject.get("collectionTotal");
            if(item != null && !item.isJsonNull()) {
                object.collectionTotal = item.getAsInt();
            }
        }
        {
            JsonElement item = jsonObject.get("quantityIssued");
            if(item != null && !item.isJsonNull()) {
                object.quantityIssued = item.getAsInt();
            }
        }
        {
            JsonElement item = jsonObject.get("couponCode");
            if(item != null && !item.isJsonNull()) {
                object.couponCode = item.getAsString();
            }
        }
        {
            JsonElement item = jsonObject.get("spuInfo");
            if(item != null && !item.isJsonNull()) {
                JsonObject obj = item.getAsJsonObject();
                // The nested value is the paged list type, not a single product, so its own
                // hasMore flag arrives inside spuInfo.
                object.spuInfo = Api_NodeDIGITALART_GetDigitalArtProjectDetailSpuListResp.deserialize(obj);
            }
        }
        {
            JsonElement item = jsonObject.get("isNotify");
            if(item != null && !item.isJsonNull()) {
                object.isNotify = item.getAsBoolean();
            }
        }
        {
            JsonElement item = jsonObject.get("isSoldOut");
            if(item != null && !item.isJsonNull()) {
                object.isSoldOut = item.getAsBoolean();
            }
        }
        {
            JsonElement item = jsonObject.get("totalSales");
            if(item != null && !item.isJsonNull()) {
                object.totalSales = item.getAsInt();
            }
        }
        {
            JsonElement item = jsonObject.get("remainStock");
            if(item != null && !item.isJsonNull()) {
                object.remainStock = item.getAsInt();
            }
        }
        {
            JsonElement item = jsonObject.get("couponImageInfo");
            if(item != null && !item.isJsonNull()) {
                JsonObject obj = item.getAsJsonObject();
                // Uses Api_Node_Image, not the Api_NodeDIGITALART_ImageInfo used for imageInfo and
                // bannerImage, so the two image shapes must not be swapped.
                object.couponImageInfo = Api_Node_Image.deserialize(obj);
            }
        }
        {
            JsonElement item = jsonObject.get("_vid");
            if(item != null && !item.isJsonNull()) {
                object._vid = item.getAsString();
            }
        }
        {
            JsonElement item = jsonObject.get("isCanShowSearchBox");
            if(item != null && !item.isJsonNull()) {
                object.isCanShowSearchBox = item.getAsBoolean();
            }
        }
        {
            JsonElement item = jsonObject.get("quantityExchange");
            if(item != null && !item.isJsonNull()) {
                object.quantityExchange = item.getAsInt();
            }
        }
        {
            JsonElement item = jsonObject.get("bannerImage");
            if(item != null && !item.isJsonNull()) {
                JsonObject obj = item.getAsJsonObject();
                object.bannerImage = Api_NodeDIGITALART_ImageInfo.deserialize(obj);
            }
        }
        {
            JsonElement item = jsonObject.get("collectUserInfoList");
            if(item != null && !item.isJsonNull()) {
                JsonArray jsonArr = item.getAsJsonArray();
                int listLen = jsonArr.size();
                object.collectUserInfoList = new ArrayList<Api_NodeNFT_NftCollectUserInfo>(listLen);
                Api_NodeNFT_NftCollectUserInfo t = null;
                for (int i = 0; i < listLen; i++) {
                    JsonObject jo = null;
                    // JSON null elements are skipped rather than kept as null, unlike tagList. For
                    // example [{...}, null, {...}] yields two entries.
                    if(jsonArr.get(i).isJsonNull()) {
                        jo = null;
                    } else {
                        // An element that is neither null nor an object, such as a number, throws
                        // here and aborts the call.
                        jo = jsonArr.get(i).getAsJsonObject();
                    }
                    if(jo != null && !jo.isJsonNull()) {
                        t = Api_NodeNFT_NftCollectUserInfo.deserialize(jo);
                        object.collectUserInfoList.add(t);
                    }
                }
            }
        }
        {
            JsonElement item = jsonObject.get("playMethodType");
            if(item != null && !item.isJsonNull()) {
                object.playMethodType = item.getAsString();
            }
        }
        {
            JsonElement item = jsonObject.get("precedenceBuyInfo");
            if(item != null && !item.isJsonNull()) {
                JsonObject obj = item.getAsJsonObject();
                object.precedenceBuyInfo = Api_NodePRODUCT_PrecedenceBuyInfo.deserialize(obj);
            }
        }
        return object;
    }
}
