/*
 * Converts a record holding one nested Api_PRODUCT_FullSpu and a list of
 * Api_SKUREDUCEDAMOUNT_ComboSpuOptionMixer_MixSkuReducedAmount entries to and from Gson JSON
 * trees. The String overload parses text and hands the resulting JsonObject to the JsonObject
 * overload, which fills each field by calling the nested type's own deserialize. serialize walks
 * the same two fields back out through each nested type's serialize, so both directions depend on
 * those nested classes using matching key names.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SPUOPTIONMIXER_ComboSpuOptionMixer_SpuOptionMixer implements JsonSerializable {
    public Api_PRODUCT_FullSpu fullSpu;

    public List<Api_SKUREDUCEDAMOUNT_ComboSpuOptionMixer_MixSkuReducedAmount> skuReducedAmountList;

    public Api_SPUOPTIONMIXER_ComboSpuOptionMixer_SpuOptionMixer() {
    }

    /**
     * Returns null for null or empty text; otherwise Gson parses it, and input whose top level is
     * not a JSON object makes getAsJsonObject throw instead of returning null.
     */
    public static Api_SPUOPTIONMIXER_ComboSpuOptionMixer_SpuOptionMixer deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }

        JsonElement element = new JsonParser().parse(jsonString);
        JsonObject jsonObject = element.getAsJsonObject();

        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        // A null field is left out of the output rather than written as JSON null, and the reader
        // treats a missing key and an explicit null the same way, so either form reads back as
        // null.
        if (fullSpu != null) {
            jsonObject.add("fullSpu", fullSpu.serialize());
        }

        if (skuReducedAmountList != null) {
            JsonArray json = new JsonArray();
            // Null entries are dropped, so a list of three with a null in the middle comes back
            // from a round trip as two entries, and every later index shifts down by one.
            for (Api_SKUREDUCEDAMOUNT_ComboSpuOptionMixer_MixSkuReducedAmount item : skuReducedAmountList) {
                if (item != null) {
                    json.add(item.serialize());
                }
            }
            jsonObject.add("skuReducedAmountList", json);
        }

        return jsonObject;
    }

    public static Api_SPUOPTIONMIXER_ComboSpuOptionMixer_SpuOptionMixer deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }

        Api_SPUOPTIONMIXER_ComboSpuOptionMixer_SpuOptionMixer result = new Api_SPUOPTIONMIXER_ComboSpuOptionMixer_SpuOptionMixer();

        JsonElement fullSpuValue = jsonObject.get("fullSpu");
        if (fullSpuValue != null && !fullSpuValue.isJsonNull()) {
            result.fullSpu = Api_PRODUCT_FullSpu.deserialize(fullSpuValue.getAsJsonObject());
        }

        JsonElement skuReducedAmountListValue = jsonObject.get("skuReducedAmountList");
        if (skuReducedAmountListValue != null && !skuReducedAmountListValue.isJsonNull()) {
            JsonArray jsonArray = skuReducedAmountListValue.getAsJsonArray();
            // The list is presized to the array length, and an empty JSON array yields an empty
            // list rather than null, so an empty array and an absent key stay distinguishable.
            result.skuReducedAmountList = new ArrayList<Api_SKUREDUCEDAMOUNT_ComboSpuOptionMixer_MixSkuReducedAmount>(
                    jsonArray.size());
            for (int i = 0; i < jsonArray.size(); i++) {
                JsonObject jsonArrayValue = jsonArray.get(i).getAsJsonObject();
                if (jsonArrayValue != null && !jsonArrayValue.isJsonNull()) {
                    result.skuReducedAmountList.add(Api_SKUREDUCEDAMOUNT_ComboSpuOptionMixer_MixSkuReducedAmount
                            .deserialize(jsonArrayValue));
                }
            }
        }

        return result;
    }
}
