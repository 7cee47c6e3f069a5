/*
 * Combines a list of banner image entries with a single nested exchange record, and converts both
 * to and from JSON. Converting each element and the record is left to Api_NodeDIGITALART_ImageInfo
 * and Api_NodeNFT_CodeExchangeRecordResp, each through its own serialize and static
 * deserialize(JsonObject). Text enters through deserialize(String), which parses with Gson and
 * calls deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换页信息响应对象
 */
public class Api_NodeNft_GetDigitalCollectionExchangePageInfoResp implements JsonSerializable {
    public List<Api_NodeDIGITALART_ImageInfo> bannerList;
    public Api_NodeNFT_CodeExchangeRecordResp exchangeRecord;

    public Api_NodeNft_GetDigitalCollectionExchangePageInfoResp() {
    }

    public static Api_NodeNft_GetDigitalCollectionExchangePageInfoResp deserialize(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }

        JsonObject jsonObject = new JsonParser().parse(str).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        // A null bannerList is left out of the output, while an empty list is written as []. Null
        // entries inside the list are skipped, so the array can be shorter than the list.
        if (bannerList != null) {
            JsonArray bannerListJsonArray = new JsonArray();
            for (Api_NodeDIGITALART_ImageInfo one : bannerList) {
                if (one != null) {
                    bannerListJsonArray.add(one.serialize());
                }
            }
            jsonObject.add("bannerList", bannerListJsonArray);
        }

        // exchangeRecord is nested as an object under its key and omitted when null. With both
        // fields null the output is {}, which deserialize turns into null.
        if (exchangeRecord != null) {
            jsonObject.add("exchangeRecord", exchangeRecord.serialize());
        }

        return jsonObject;
    }

    public static Api_NodeNft_GetDigitalCollectionExchangePageInfoResp deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeNft_GetDigitalCollectionExchangePageInfoResp valueObject = new Api_NodeNft_GetDigitalCollectionExchangePageInfoResp();

        JsonElement bannerList = jsonObject.get("bannerList");
        if (bannerList != null && !bannerList.isJsonNull()) {
            JsonArray bannerListJsonArray = bannerList.getAsJsonArray();
            int bannerListJsonArraySize = bannerListJsonArray.size();
            valueObject.bannerList = new ArrayList<>(bannerListJsonArraySize);
            for (int i = 0; i < bannerListJsonArraySize; i++) {
                // JSON-null banner elements are skipped. A non-object element, such as a string,
                // makes getAsJsonObject throw IllegalStateException.
                JsonObject one = bannerListJsonArray.get(i).isJsonNull() ? null : bannerListJsonArray.get(i).getAsJsonObject();

                if (one != null && !one.isJsonNull()) {
                    valueObject.bannerList.add(Api_NodeDIGITALART_ImageInfo.deserialize(one));
                }
            }
        }

        JsonElement exchangeRecord = jsonObject.get("exchangeRecord");
        if (exchangeRecord != null && !exchangeRecord.isJsonNull()) {
            // A non-object exchangeRecord value, such as an array, makes getAsJsonObject throw
            // IllegalStateException instead of leaving the field null.
            valueObject.exchangeRecord = Api_NodeNFT_CodeExchangeRecordResp.deserialize(exchangeRecord.getAsJsonObject());
        }

        return valueObject;
    }
}
