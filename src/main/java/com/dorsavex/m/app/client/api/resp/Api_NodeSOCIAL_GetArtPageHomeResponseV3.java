/*
 * Converts the art home page response between Gson JSON and public fields: a list of home page
 * config entries, four optional nested objects (consultant, card popup, evaluate entry and partner
 * popup), two strings and one boolean flag. deserialize(String) parses the text and forwards the
 * top-level object to deserialize(JsonObject). That overload reads each key on its own and sets a
 * field only when the key is present and not JSON null. serialize writes the fields back under the
 * same key names, omitting null references but always writing the boolean.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIAL_GetArtPageHomeResponseV3 implements JsonSerializable {
    /**
     * Null or empty text returns null; any top-level JSON other than an object throws from
     * getAsJsonObject instead of returning null.
     */
    public static Api_NodeSOCIAL_GetArtPageHomeResponseV3 deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        JsonElement json = new JsonParser().parse(jsonString);
        return deserialize(json.getAsJsonObject());
    }

    /**
     * 配置项集合
     */
    public List<Api_NodeARTCONFIG_ArtHomePageConfigInfo> list;

    /**
     * 艺术顾问
     */
    public Api_NodeARTBASE_ArtConsultant artConsultant;

    /**
     * 宝令卡弹窗信息
     */
    public Api_NodeARTCARD_TreasureCardPopupInfo cardPopupInfo;

    /**
     * 用户是否是艺术顾问
     */
    public boolean isArtConsultant;

    /**
     * im 列表页链接
     */
    public String imListPageLink;

    /**
     * 宝物鉴定入口
     */
    public Api_NodeARTEVALUATE_ArtEvaluateEntryResp_ArtEvaluateEntryInfo evaluateEntryInfo;

    /**
     * 艺术合伙人弹窗信息
     */
    public Api_NodeARTPARTNER_ArtPartnerPopupInfo artPartnerPopupInfo;
    /**
     * 搜索首词
     */
    public String searchFirstWord;

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // A non-null list is always emitted, possibly as [], while null entries inside it are
        // dropped, so a later decode sees fewer items than the list held.
        if (list != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodeARTCONFIG_ArtHomePageConfigInfo item : list) {
                if (item != null)
                    jsonArray.add(item.serialize());
            }
            jsonObject.add("list", jsonArray);
        }
        if (artConsultant != null)
            jsonObject.add("artConsultant", artConsultant.serialize());
        if (cardPopupInfo != null)
            jsonObject.add("cardPopupInfo", cardPopupInfo.serialize());
        // As a primitive, the flag has no null state and is written every time, so a serialized
        // instance always has at least one key and never decodes back to null through the
        // empty-object check.
        jsonObject.addProperty("isArtConsultant", isArtConsultant);
        if (imListPageLink != null)
            jsonObject.addProperty("imListPageLink", imListPageLink);
        if (evaluateEntryInfo != null)
            jsonObject.add("evaluateEntryInfo", evaluateEntryInfo.serialize());
        if (artPartnerPopupInfo != null)
            jsonObject.add("artPartnerPopupInfo", artPartnerPopupInfo.serialize());
        if (searchFirstWord != null)
            jsonObject.addProperty("searchFirstWord", searchFirstWord);
        return jsonObject;
    }


    public static Api_NodeSOCIAL_GetArtPageHomeResponseV3 deserialize(JsonObject json) {
        // An empty object {} returns null rather than an instance with default fields.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodeSOCIAL_GetArtPageHomeResponseV3 responseObject = new Api_NodeSOCIAL_GetArtPageHomeResponseV3();
        JsonElement list = json.get("list");
        if (list != null && !list.isJsonNull()) {
            JsonArray arr = list.getAsJsonArray();
            int length = arr.size();
            // The list is sized to the raw array length, though JSON null slots are skipped and
            // leave it shorter; an element that is neither an object nor null makes
            // getAsJsonObject throw.
            responseObject.list = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                JsonObject child = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();
                if (child != null && !child.isJsonNull()) {
                    responseObject.list.add(Api_NodeARTCONFIG_ArtHomePageConfigInfo.deserialize(child));
                }
            }
        }

        JsonElement artConsultant = json.get("artConsultant");
        if (artConsultant != null && !artConsultant.isJsonNull()) {
            responseObject.artConsultant = Api_NodeARTBASE_ArtConsultant.deserialize(artConsultant.getAsJsonObject());
        }

        JsonElement cardPopupInfo = json.get("cardPopupInfo");
        if (cardPopupInfo != null && !cardPopupInfo.isJsonNull()) {
            responseObject.cardPopupInfo = Api_NodeARTCARD_TreasureCardPopupInfo.deserialize(cardPopupInfo.getAsJsonObject());
        }

        JsonElement isArtConsultant = json.get("isArtConsultant");
        if (isArtConsultant != null && !isArtConsultant.isJsonNull()) {
            // When the key is missing or null the field keeps its default false, so after decoding
            // an absent flag cannot be told apart from an explicit false.
            responseObject.isArtConsultant = isArtConsultant.getAsBoolean();
        }

        JsonElement imListPageLink = json.get("imListPageLink");
        if (imListPageLink != null && !imListPageLink.isJsonNull()) {
            // getAsString also accepts a JSON number or boolean primitive and returns its text
            // form; an object value throws.
            responseObject.imListPageLink = imListPageLink.getAsString();
        }

        JsonElement evaluateEntryInfo = json.get("evaluateEntryInfo");
        if (evaluateEntryInfo != null && !evaluateEntryInfo.isJsonNull()) {
            responseObject.evaluateEntryInfo = Api_NodeARTEVALUATE_ArtEvaluateEntryResp_ArtEvaluateEntryInfo.deserialize(evaluateEntryInfo.getAsJsonObject());
        }

        JsonElement artPartnerPopupInfo = json.get("artPartnerPopupInfo");
        if (artPartnerPopupInfo != null && !artPartnerPopupInfo.isJsonNull()) {
            responseObject.artPartnerPopupInfo = Api_NodeARTPARTNER_ArtPartnerPopupInfo.deserialize(artPartnerPopupInfo.getAsJsonObject());
        }

        JsonElement searchFirstWord = json.get("searchFirstWord");
        if (searchFirstWord != null && !searchFirstWord.isJsonNull()) {
            responseObject.searchFirstWord = searchFirstWord.getAsString();
        }

        // Absent keys leave reference fields null and no defaults are filled in, so callers must
        // check each nested object before using it.
        return responseObject;
    }
}
