/*
 * Maps one product-card activity entry between a Gson JsonObject and public fields: pricing, tags,
 * play-method state and timing, flash-sale data and stock. deserialize(String) parses raw text and
 * passes the result to deserialize(JsonObject), and serialize() goes the other way. Nested price,
 * tag and flash-sale values are converted by their own classes' deserialize and serialize methods.
 * The four play-method times travel as text in the pattern yyyy-MM-dd HH:mm:ss. A key that is
 * absent or JSON null leaves its field at the Java default, so a read 0 or false cannot be told
 * apart from a missing value.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Api_NodePRODUCTCARD_SpuActivityInfo implements JsonSerializable {
    /**
     * spuId，int
     */
    public int spuId;
    /**
     * thumbnailUrl，url
     */
    public String thumbnailUrl;
    /**
     * title，string
     */
    public String title;
    /**
     * 子标题
     */
    public String subTitle;
    /**
     * 是否有详情介绍视频
     */
    public boolean hasDetailVideo;
    /**
     * 商品标签列表
     */
    public List<Api_NodeAMCLIENT_BriefTag> tagList;
    /**
     * 支持的玩法列表
     */
    public List<String> playMethodList;
    /**
     * 玩法类型
     */
    public String playMethodType;
    /**
     * spu价格信息
     */
    public Api_NodePRODUCT_CommonSpuPriceInfo spuPriceInfo;
    /**
     * 当前活动id
     */
    public int activityId;
    /**
     * 玩法id
     */
    public int playMethodId;
    /**
     * 当前玩法的状态
     */
    public String playMethodState;
    /**
     * 玩法预热开始时间
     */
    public java.util.Date playMethodWarmUpTime;
    /**
     * 玩法开始时间
     */
    public java.util.Date playMethodStartTime;
    /**
     * 玩法实际开始时间
     */
    public java.util.Date playMethodRealStartTime;
    /**
     * 玩法结束时间
     */
    public java.util.Date playMethodEndTime;
    /**
     * linkUrl，string
     */
    public String linkUrl;
    /**
     * 是否已设置提醒
     */
    public boolean isSetRemind;
    /**
     * 秒杀信息
     */
    public Api_NodeSHOP_SpuActivityFlashSaleInfo flashSaleInfo;
    /**
     * 是否已售罄
     */
    public boolean isSaleOut;
    /**
     * 是否在售
     */
    public boolean onSale;
    /**
     * 商品库存
     */
    public int stock;

    /**
     * Returns null for null or empty text. Otherwise the text must parse to a JSON object, because
     * getAsJsonObject throws for an array or a primitive, and the object is then built by the
     * JsonObject overload.
     */
    public static Api_NodePRODUCTCARD_SpuActivityInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new com.google.gson.JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Returns null for an empty object as well as for null input, so the text "{}" yields null
     * rather than an instance with default values. Each key is read on its own and is skipped when
     * missing or JSON null. A value of the wrong JSON type makes the Gson getter throw, which
     * aborts the whole call.
     */
    public static Api_NodePRODUCTCARD_SpuActivityInfo deserialize(com.google.gson.JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodePRODUCTCARD_SpuActivityInfo obj = new Api_NodePRODUCTCARD_SpuActivityInfo();
        com.google.gson.JsonElement jsonElement = null;

        jsonElement = jsonObject.get("spuId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.spuId = jsonElement.getAsInt();
        }

        jsonElement = jsonObject.get("thumbnailUrl");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.thumbnailUrl = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("title");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.title = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("subTitle");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.subTitle = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("hasDetailVideo");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.hasDetailVideo = jsonElement.getAsBoolean();
        }

        // Null slots in the array are dropped, so the list can be shorter than the array: three
        // entries with a null in the middle give a list of two. Every slot that is not null must
        // be a JSON object.
        jsonElement = jsonObject.get("tagList");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            com.google.gson.JsonArray jsonArray = jsonElement.getAsJsonArray();
            int n = jsonArray.size();

            obj.tagList = new ArrayList<>(n);

            for (int i = 0; i < n; i++) {
                com.google.gson.JsonObject jo = null;

                if (jsonArray.get(i).isJsonNull()) {
                    jo = null;
                } else {
                    jo = jsonArray.get(i).getAsJsonObject();
                }

                if (jo == null || jo.isJsonNull()) {
                    continue;
                }

                obj.tagList.add(Api_NodeAMCLIENT_BriefTag.deserialize(jo));
            }
        }

        // Unlike tagList, this list keeps null slots, so positions match the JSON array.
        jsonElement = jsonObject.get("playMethodList");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            com.google.gson.JsonArray jsonArray = jsonElement.getAsJsonArray();
            int n = jsonArray.size();

            obj.playMethodList = new ArrayList<>(n);

            for (int i = 0; i < n; i++) {
                String e = null;

                if (!jsonArray.get(i).isJsonNull()) {
                    e = jsonArray.get(i).getAsString();

                    obj.playMethodList.add(e);
                } else {
                    // Each pass of the loop adds exactly one element, so i equals the current size
                    // here and add(i, null) appends; the array ["a", null, "b"] reads back as a,
                    // null, b.
                    obj.playMethodList.add(i, null);
                }
            }
        }

        jsonElement = jsonObject.get("playMethodType");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.playMethodType = jsonElement.getAsString();
        }

        // The nested object is converted by its own class, which decides what an empty object
        // becomes.
        jsonElement = jsonObject.get("spuPriceInfo");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.spuPriceInfo = Api_NodePRODUCT_CommonSpuPriceInfo.deserialize(jsonElement.getAsJsonObject());
        }

        jsonElement = jsonObject.get("activityId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.activityId = jsonElement.getAsInt();
        }

        jsonElement = jsonObject.get("playMethodId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.playMethodId = jsonElement.getAsInt();
        }

        jsonElement = jsonObject.get("playMethodState");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.playMethodState = jsonElement.getAsString();
        }

        // Parsed with a new SimpleDateFormat in the JVM default time zone, since that class is not
        // thread-safe and a shared instance would need locking. If the text does not match, the
        // field stays null and only a stack trace is printed, and the remaining keys are still
        // read.
        jsonElement = jsonObject.get("playMethodWarmUpTime");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            try {
                obj.playMethodWarmUpTime = (new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).parse(jsonElement.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Uses the same pattern, zone and failure handling as the warm-up time; the four date
        // blocks differ only in key and field.
        jsonElement = jsonObject.get("playMethodStartTime");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            try {
                obj.playMethodStartTime = (new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).parse(jsonElement.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        jsonElement = jsonObject.get("playMethodRealStartTime");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            try {
                obj.playMethodRealStartTime = (new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).parse(jsonElement.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        jsonElement = jsonObject.get("playMethodEndTime");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            try {
                obj.playMethodEndTime = (new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).parse(jsonElement.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        jsonElement = jsonObject.get("linkUrl");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.linkUrl = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("isSetRemind");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.isSetRemind = jsonElement.getAsBoolean();
        }

        // Flash-sale data is passed to its own deserializer, just as spuPriceInfo is.
        jsonElement = jsonObject.get("flashSaleInfo");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.flashSaleInfo = Api_NodeSHOP_SpuActivityFlashSaleInfo.deserialize(jsonElement.getAsJsonObject());
        }

        jsonElement = jsonObject.get("isSaleOut");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.isSaleOut = jsonElement.getAsBoolean();
        }

        jsonElement = jsonObject.get("onSale");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.onSale = jsonElement.getAsBoolean();
        }

        jsonElement = jsonObject.get("stock");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.stock = jsonElement.getAsInt();
        }

        return obj;
    }

    /**
     * Writes every primitive field every time and leaves out strings, dates and nested objects
     * that are null. The output therefore always has keys, and reading it back through deserialize
     * does not return null for being empty.
     */
    @Override
    public com.google.gson.JsonObject serialize() {
        com.google.gson.JsonObject jsonObject = new com.google.gson.JsonObject();

        jsonObject.addProperty("spuId", spuId);

        if (thumbnailUrl != null) {
            jsonObject.addProperty("thumbnailUrl", thumbnailUrl);
        }

        if (title != null) {
            jsonObject.addProperty("title", title);
        }

        if (subTitle != null) {
            jsonObject.addProperty("subTitle", subTitle);
        }

        jsonObject.addProperty("hasDetailVideo", hasDetailVideo);

        if (tagList != null) {
            com.google.gson.JsonArray jarr = new com.google.gson.JsonArray();

            // Null tags are skipped, matching how deserialize drops null slots.
            for (Api_NodeAMCLIENT_BriefTag e : tagList) {
                if (e == null) {
                    continue;
                }

                jarr.add(e.serialize());
            }

            jsonObject.add("tagList", jarr);
        }

        if (playMethodList != null) {
            com.google.gson.JsonArray jarr = new com.google.gson.JsonArray();

            for (String e : playMethodList) {
                // Null strings are written as JSON null, so element positions survive a round
                // trip.
                jarr.add(e == null ? com.google.gson.JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(e));
            }

            jsonObject.add("playMethodList", jarr);
        }

        if (playMethodType != null) {
            jsonObject.addProperty("playMethodType", playMethodType);
        }

        if (spuPriceInfo != null) {
            jsonObject.add("spuPriceInfo", spuPriceInfo.serialize());
        }

        jsonObject.addProperty("activityId", activityId);

        jsonObject.addProperty("playMethodId", playMethodId);

        if (playMethodState != null) {
            jsonObject.addProperty("playMethodState", playMethodState);
        }

        // Formatted with the same pattern used when reading. Milliseconds are not in the pattern,
        // so a time written and read back loses its sub-second part.
        if (playMethodWarmUpTime != null) {
            jsonObject.addProperty("playMethodWarmUpTime", (new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).format(playMethodWarmUpTime));
        }

        if (playMethodStartTime != null) {
            jsonObject.addProperty("playMethodStartTime", (new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).format(playMethodStartTime));
        }

        if (playMethodRealStartTime != null) {
            jsonObject.addProperty("playMethodRealStartTime", (new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).format(playMethodRealStartTime));
        }

        if (playMethodEndTime != null) {
            jsonObject.addProperty("playMethodEndTime", (new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).format(playMethodEndTime));
        }

        if (linkUrl != null) {
            jsonObject.addProperty("linkUrl", linkUrl);
        }

        // These booleans and stock are always written, so false or 0 is sent even when the server
        // never supplied a value.
        jsonObject.addProperty("isSetRemind", isSetRemind);

        if (flashSaleInfo != null) {
            jsonObject.add("flashSaleInfo", flashSaleInfo.serialize());
        }

        jsonObject.addProperty("isSaleOut", isSaleOut);

        jsonObject.addProperty("onSale", onSale);

        jsonObject.addProperty("stock", stock);

        return jsonObject;
    }

}
