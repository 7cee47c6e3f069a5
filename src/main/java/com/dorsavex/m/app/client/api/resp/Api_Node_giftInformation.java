/*
 * Converts gift information between Gson JSON and a plain object that holds one activity-info node
 * and three lists of gift and voucher nodes. The JsonObject form of deserialize sets a field only
 * when its key is present and not JSON null, and it hands each nested object to that node type's
 * own deserialize. The String form parses the text and then delegates to the JsonObject form.
 * serialize walks the same four fields in reverse, leaving out null fields and null list entries,
 * so a key that was absent on input stays absent on output.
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
 * Any field whose key is missing from the input stays null, so callers must null-check each list
 * and the activity info before using them.
 */
public class Api_Node_giftInformation implements JsonSerializable {
    public List<Api_Node_couponGift> couponGiftList;
    public Api_Node_productActivityInfo productActivityInfo;
    public List<Api_Node_productGift> productGiftList;
    public List<Api_Node_voucherInfo> voucherInfoList;

    public static Api_Node_giftInformation deserialize(JsonObject json) {
        JsonObject voucherInfoJson;
        JsonObject couponGiftJson;
        JsonObject productGiftJson;
        // A null, JSON-null or empty object such as {} returns null, not an instance whose fields
        // are all unset.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_Node_giftInformation instance = new Api_Node_giftInformation();
        JsonElement productActivityInfoJsonElement = json.get("productActivityInfo");
        if (productActivityInfoJsonElement != null && !productActivityInfoJsonElement.isJsonNull()) {
            instance.productActivityInfo = Api_Node_productActivityInfo.deserialize(productActivityInfoJsonElement.getAsJsonObject());
        }
        JsonElement productGiftListJsonElement = json.get("productGiftList");
        if (productGiftListJsonElement != null && !productGiftListJsonElement.isJsonNull()) {
            JsonArray ja_productGiftList = productGiftListJsonElement.getAsJsonArray();
            int size = ja_productGiftList.size();
            // The list is sized to the JSON array, but JSON-null entries are skipped below, so it
            // can end up shorter. For example, [{...}, null, {...}] gives a list of two, and list
            // positions no longer match array positions.
            instance.productGiftList = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                if (ja_productGiftList.get(i).isJsonNull()) {
                    productGiftJson = null;
                } else {
                    // An element that is not an object, such as a bare string or number, makes
                    // Gson's getAsJsonObject throw, and that aborts the whole deserialize call.
                    productGiftJson = ja_productGiftList.get(i).getAsJsonObject();
                }
                // productGiftJson is null here only when the array element was JSON null. Whatever
                // the nested deserialize returns, including null, is added unchanged.
                if (productGiftJson != null && !productGiftJson.isJsonNull()) {
                    instance.productGiftList.add(Api_Node_productGift.deserialize(productGiftJson));
                }
            }
        }
        JsonElement couponGiftListJsonElement = json.get("couponGiftList");
        if (couponGiftListJsonElement != null && !couponGiftListJsonElement.isJsonNull()) {
            JsonArray ja_couponGiftList = couponGiftListJsonElement.getAsJsonArray();
            int size = ja_couponGiftList.size();
            instance.couponGiftList = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                if (ja_couponGiftList.get(i).isJsonNull()) {
                    couponGiftJson = null;
                } else {
                    couponGiftJson = ja_couponGiftList.get(i).getAsJsonObject();
                }
                if (couponGiftJson != null && !couponGiftJson.isJsonNull()) {
                    instance.couponGiftList.add(Api_Node_couponGift.deserialize(couponGiftJson));
                }
            }
        }
        JsonElement voucherInfoListJsonElement = json.get("voucherInfoList");
        if (voucherInfoListJsonElement != null && !voucherInfoListJsonElement.isJsonNull()) {
            JsonArray ja_voucherInfoList = voucherInfoListJsonElement.getAsJsonArray();
            int size = ja_voucherInfoList.size();
            instance.voucherInfoList = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                if (ja_voucherInfoList.get(i).isJsonNull()) {
                    voucherInfoJson = null;
                } else {
                    voucherInfoJson = ja_voucherInfoList.get(i).getAsJsonObject();
                }
                if (voucherInfoJson != null && !voucherInfoJson.isJsonNull()) {
                    instance.voucherInfoList.add(Api_Node_voucherInfo.deserialize(voucherInfoJson));
                }
            }
        }
        return instance;
    }

    /**
     * Null or empty text returns null without parsing. Malformed text, or text whose top level is
     * not an object, makes the parser or getAsJsonObject throw.
     */
    public static Api_Node_giftInformation deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonParser jsonParser = new JsonParser();
        return deserialize(jsonParser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.productActivityInfo != null) {
            jsonObject.add("productActivityInfo", this.productActivityInfo.serialize());
        }
        // A null list is left out entirely, while an empty list is written as [], so a reader of
        // the output can still tell the two apart.
        if (this.productGiftList != null) {
            JsonArray ja_productGiftList = new JsonArray();
            // Null entries are dropped, so a list [a, null, b] is written as a two-element array.
            for (Api_Node_productGift item : this.productGiftList) {
                if (item != null) {
                    ja_productGiftList.add(item.serialize());
                }
            }
            jsonObject.add("productGiftList", ja_productGiftList);
        }
        if (this.couponGiftList != null) {
            JsonArray ja_couponGiftList = new JsonArray();
            for (Api_Node_couponGift item : this.couponGiftList) {
                if (item != null) {
                    ja_couponGiftList.add(item.serialize());
                }
            }
            jsonObject.add("couponGiftList", ja_couponGiftList);
        }
        if (this.voucherInfoList != null) {
            JsonArray ja_voucherInfoList = new JsonArray();
            for (Api_Node_voucherInfo item : this.voucherInfoList) {
                if (item != null) {
                    ja_voucherInfoList.add(item.serialize());
                }
            }
            jsonObject.add("voucherInfoList", ja_voucherInfoList);
        }
        return jsonObject;
    }
}
