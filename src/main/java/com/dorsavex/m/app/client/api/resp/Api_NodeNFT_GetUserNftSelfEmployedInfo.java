/*
 * Holds one response payload (an image, a list of item objects, two strings, one more item object
 * and a list of rule strings) and converts it to and from a Gson tree. serialize writes each
 * non-null field under its own key and lets nested objects serialize themselves.
 * deserialize(String) parses the text and hands the root object to deserialize(JsonObject), which
 * reads each key back and skips keys that are absent or JSON null. The two lists are not handled
 * alike: null items are dropped from the item list, but null rules are kept as JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.List;

public class Api_NodeNFT_GetUserNftSelfEmployedInfo implements JsonSerializable {

    public Api_NodeNFT_ImageVO titleBg; //m标题背景图

    public List<Api_NodeNFTEXHIBITIONACTIVITY_PremiumPassNftAdditionInfo> nftSelfEmployedSpuList; //自运营nft信息

    public String projectDetailPageLink; //项目详情主页url

    public String btnStatus; //按钮文字

    public Api_NodeNFTEXHIBITIONACTIVITY_PremiumPassNftAdditionInfo premiumPassNftAdditionInfo; //加印nft信息

    public List<java.lang.String> premiumPassNftAdditionRule; //加印规则集合


    /**
     * Returns null for null or zero-length text; otherwise the text must parse to a JSON object,
     * because getAsJsonObject throws IllegalStateException when the root is an array or a
     * primitive.
     */
    public static Api_NodeNFT_GetUserNftSelfEmployedInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject _json = new JsonObject();
        if (titleBg != null) {
            _json.add("titleBg", titleBg.serialize());
        }
        // Null entries are skipped, so a three-item list with a null in the middle becomes a
        // two-element array; an empty list is still written, as [].
        if (nftSelfEmployedSpuList != null) {
            JsonArray listArray = new JsonArray();
            for (Api_NodeNFTEXHIBITIONACTIVITY_PremiumPassNftAdditionInfo nftSelfEmployedSpu : this.nftSelfEmployedSpuList) {
                if (nftSelfEmployedSpu != null) listArray.add(nftSelfEmployedSpu.serialize());
            }
            _json.add("nftSelfEmployedSpuList", listArray);

        }
        if (projectDetailPageLink != null) {
            _json.addProperty("projectDetailPageLink", projectDetailPageLink);
        }
        if (btnStatus != null) {
            _json.addProperty("btnStatus", btnStatus);
        }
        if (premiumPassNftAdditionInfo != null) {
            _json.add("premiumPassNftAdditionInfo", premiumPassNftAdditionInfo.serialize());
        }
        // Unlike the item list above, null rule strings are kept as JSON null, so their positions
        // survive a round trip.
        if (premiumPassNftAdditionRule != null) {
            JsonArray rulesArray = new JsonArray();
            for (java.lang.String rule : this.premiumPassNftAdditionRule) {
                rulesArray.add(rule == null ? JsonNull.INSTANCE : new JsonPrimitive(rule));
            }
            _json.add("premiumPassNftAdditionRule", rulesArray);

        }
        return _json;
    }


    static public Api_NodeNFT_GetUserNftSelfEmployedInfo deserialize(JsonObject _json) {
        // An empty object {} yields null rather than an instance with every field unset, so
        // callers must check the result for null.
        if (_json == null || _json.isJsonNull() || _json.size() == 0) return null;
        Api_NodeNFT_GetUserNftSelfEmployedInfo v = new Api_NodeNFT_GetUserNftSelfEmployedInfo();
        JsonElement _titleBg = _json.get("titleBg");
        // A value that is present but not an object makes getAsJsonObject throw; a {} here leaves
        // titleBg null, because ImageVO.deserialize returns null for empty objects.
        if (_titleBg != null && !_titleBg.isJsonNull()) {
            v.titleBg = Api_NodeNFT_ImageVO.deserialize(_titleBg.getAsJsonObject());
        }
        JsonElement _nftSelfEmployedSpuList = _json.get("nftSelfEmployedSpuList");
        if (_nftSelfEmployedSpuList != null && !_nftSelfEmployedSpuList.isJsonNull()) {
            JsonArray arr = _nftSelfEmployedSpuList.getAsJsonArray();
            int len = arr.size();
            // Capacity is the array length, but the list can end up shorter, because JSON-null
            // entries are skipped and later items shift down: [a, null, b] gives a two-element
            // list.
            v.nftSelfEmployedSpuList = new java.util.ArrayList<Api_NodeNFTEXHIBITIONACTIVITY_PremiumPassNftAdditionInfo>(len);
            for (int i = 0; i < len; ++i) {
                JsonObject j = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();
                if (j != null && !j.isJsonNull()) {
                    v.nftSelfEmployedSpuList.add(Api_NodeNFTEXHIBITIONACTIVITY_PremiumPassNftAdditionInfo.deserialize(j));
                }
            }
        }
        JsonElement _projectDetailPageLink = _json.get("projectDetailPageLink");
        if (_projectDetailPageLink != null && !_projectDetailPageLink.isJsonNull()) {
            v.projectDetailPageLink = _projectDetailPageLink.getAsString();
        }
        JsonElement _btnStatus = _json.get("btnStatus");
        if (_btnStatus != null && !_btnStatus.isJsonNull()) {
            v.btnStatus = _btnStatus.getAsString();
        }
        JsonElement _premiumPassNftAdditionInfo = _json.get("premiumPassNftAdditionInfo");
        if (_premiumPassNftAdditionInfo != null && !_premiumPassNftAdditionInfo.isJsonNull()) {
            v.premiumPassNftAdditionInfo = Api_NodeNFTEXHIBITIONACTIVITY_PremiumPassNftAdditionInfo.deserialize(_premiumPassNftAdditionInfo.getAsJsonObject());
        }
        JsonElement _premiumPassNftAdditionRule = _json.get("premiumPassNftAdditionRule");
        if (_premiumPassNftAdditionRule != null && !_premiumPassNftAdditionRule.isJsonNull()) {
            JsonArray arr = _premiumPassNftAdditionRule.getAsJsonArray();
            int len = arr.size();
            v.premiumPassNftAdditionRule = new java.util.ArrayList<java.lang.String>(len);
            // The else branch's add(i, null) still appends: every pass adds exactly one entry, so
            // at step i the size equals i. For example, ["x", null] gives size two with null at
            // index 1.
            for (int i = 0; i < len; ++i) {
                if (!arr.get(i).isJsonNull()) {
                    v.premiumPassNftAdditionRule.add(arr.get(i).getAsString());
                } else {
                    v.premiumPassNftAdditionRule.add(i, null);
                }
            }
        }
        return v;
    }
}
