/*
 * Describes the energy rule of an exhibition activity, with limits, validity days, a start time,
 * intro texts and two nested lists, and converts it to and from a Gson JsonObject. serialize
 * writes the scalars directly, formats startTime with yyyy-MM-dd HH:mm:ss and turns each list into
 * a JsonArray by calling serialize on every non-null element. deserialize reverses this, handing
 * each array entry to the element class's own JsonObject deserialize. Missing or null keys leave
 * fields at their defaults: 0, null, or a null list rather than an empty one.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Nft展览能量规则
 *
 */
public class Api_NFTEXHIBITIONACTIVITY_NftExhibitionEnergyRule implements JsonSerializable {
    public static Api_NFTEXHIBITIONACTIVITY_NftExhibitionEnergyRule deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * 能量值获取展览限制次数
     */
    public int exhibitionMaxNum;
    /**
     * 能量值-有效期天数
     */
    public int effectiveDays;
    /**
     * 能量值生效开始时间
     */
    public Date startTime;
    /**
     * 固定能量数值配置
     */
    public List<Api_NFTEXHIBITIONACTIVITY_NftExhibitionEnergyInfo> nftExhibitionEnergyInfoList;
    /**
     * 系列NFT能量值预估占比配置
     */
    public List<Api_NFTEXHIBITIONACTIVITY_SeriesNftExhibitionEnergyPercents> seriesNftExhibitionEnergyPercentsList;
    /**
     * 页面介绍第一段
     */
    public String firstIntroduction;
    /**
     * 页面介绍第二段
     */
    public String secondIntroduction;
    /**
     * 无效规则
     */
    public String invalidRule;

    @Override
    public JsonObject serialize() {
        JsonObject __result = new JsonObject();
        // Both int limits are always written, as 0 when unset.
        __result.addProperty("exhibitionMaxNum", exhibitionMaxNum);
        __result.addProperty("effectiveDays", effectiveDays);
        if (startTime != null) {
            // Formatted in the JVM's default time zone; the parse in deserialize uses the same
            // pattern.
            __result.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
        }
        // A null list is omitted, but an empty list is written as [], so after a round trip the
        // two stay distinct.
        if (nftExhibitionEnergyInfoList != null) {
            final JsonArray __list = new JsonArray();
            for (Api_NFTEXHIBITIONACTIVITY_NftExhibitionEnergyInfo __item : nftExhibitionEnergyInfoList) {
                // Null elements are dropped, so the array can be shorter than the list: three
                // items with one null give two array entries.
                if (__item != null) {
                    __list.add(__item.serialize());
                }
            }
            __result.add("nftExhibitionEnergyInfoList", __list);
        }
        if (seriesNftExhibitionEnergyPercentsList != null) {
            final JsonArray __list = new JsonArray();
            for (Api_NFTEXHIBITIONACTIVITY_SeriesNftExhibitionEnergyPercents __item : seriesNftExhibitionEnergyPercentsList) {
                if (__item != null) {
                    __list.add(__item.serialize());
                }
            }
            __result.add("seriesNftExhibitionEnergyPercentsList", __list);
        }
        if (firstIntroduction != null) {
            __result.addProperty("firstIntroduction", firstIntroduction);
        }
        if (secondIntroduction != null) {
            __result.addProperty("secondIntroduction", secondIntroduction);
        }
        if (invalidRule != null) {
            __result.addProperty("invalidRule", invalidRule);
        }
        return __result;
    }

    public static Api_NFTEXHIBITIONACTIVITY_NftExhibitionEnergyRule deserialize(JsonObject __valueParent) {
        if (__valueParent == null || __valueParent.isJsonNull() || __valueParent.size() == 0) {
            return null;
        }
        final Api_NFTEXHIBITIONACTIVITY_NftExhibitionEnergyRule __result = new Api_NFTEXHIBITIONACTIVITY_NftExhibitionEnergyRule();
        JsonElement __value;
        __value = __valueParent.get("exhibitionMaxNum");
        if (__value != null && !__value.isJsonNull()) {
            __result.exhibitionMaxNum = __value.getAsInt();
        }
        __value = __valueParent.get("effectiveDays");
        if (__value != null && !__value.isJsonNull()) {
            __result.effectiveDays = __value.getAsInt();
        }
        __value = __valueParent.get("startTime");
        if (__value != null && !__value.isJsonNull()) {
            // A malformed time is logged and startTime stays null, while the remaining keys are
            // still read.
            try {
                __result.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(__value.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        __value = __valueParent.get("nftExhibitionEnergyInfoList");
        if (__value != null && !__value.isJsonNull()) {
            // getAsJsonArray throws if the key holds anything other than an array.
            final JsonArray __list = __value.getAsJsonArray();
            final int __size = __list.size();
            // The size is only the initial capacity; the list ends up shorter when entries are
            // skipped.
            __result.nftExhibitionEnergyInfoList = new ArrayList<>(__size);
            for (int __i = 0; __i < __size; __i++) {
                // JSON null entries are skipped, while a non-object entry such as a number makes
                // getAsJsonObject throw.
                final JsonObject __item = (__list.get(__i).isJsonNull()) ? null : __list.get(__i).getAsJsonObject();
                if (__item != null && !__item.isJsonNull()) {
                    // An empty object entry is still added, as null, because the element
                    // deserialize returns null for it: [{"energy":5}, null, {}] gives a two-item
                    // list whose second item is null.
                    __result.nftExhibitionEnergyInfoList.add(Api_NFTEXHIBITIONACTIVITY_NftExhibitionEnergyInfo.deserialize(__item));
                }
            }
        }
        __value = __valueParent.get("seriesNftExhibitionEnergyPercentsList");
        if (__value != null && !__value.isJsonNull()) {
            final JsonArray __list = __value.getAsJsonArray();
            final int __size = __list.size();
            __result.seriesNftExhibitionEnergyPercentsList = new ArrayList<>(__size);
            for (int __i = 0; __i < __size; __i++) {
                final JsonObject __item = (__list.get(__i).isJsonNull()) ? null : __list.get(__i).getAsJsonObject();
                if (__item != null && !__item.isJsonNull()) {
                    // Each entry goes through the percents class's own JsonObject deserialize, and
                    // whatever it returns is added as is.
                    __result.seriesNftExhibitionEnergyPercentsList.add(Api_NFTEXHIBITIONACTIVITY_SeriesNftExhibitionEnergyPercents.deserialize(__item));
                }
            }
        }
        __value = __valueParent.get("firstIntroduction");
        if (__value != null && !__value.isJsonNull()) {
            __result.firstIntroduction = __value.getAsString();
        }
        __value = __valueParent.get("secondIntroduction");
        if (__value != null && !__value.isJsonNull()) {
            __result.secondIntroduction = __value.getAsString();
        }
        __value = __valueParent.get("invalidRule");
        if (__value != null && !__value.isJsonNull()) {
            __result.invalidRule = __value.getAsString();
        }
        return __result;
    }
}
