/*
 * Assembles a brand section and converts it to and from a Gson JsonObject: two strings, a product
 * count, a nested brief record, a list of products and a nested activity record. Nested values are
 * handled by their own classes. serialize calls each nested serialize, and deserialize(JsonObject)
 * hands sub-objects to the matching static deserialize, so a change to a nested shape belongs in
 * that class. deserialize(String) only parses the text and defers to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_Node_brandInformation implements JsonSerializable {
    public String allListSpm;

    public String brandInfoText;

    /**
     * Read from its own key and not derived from brandProductList, so the count and the list
     * length can disagree.
     */
    public int onSaleProductCount;

    public Api_Node_brandBriefInformation brandBriefInformation;

    public List<Api_Node_ProductList> brandProductList;

    public Api_Node_brandActivityInformation brandActivityInformation;

    public static Api_Node_brandInformation deserialize(String jsonText) {
        if (jsonText == null || jsonText.length() == 0) {
            return null;
        }

        JsonElement jsonElement = new JsonParser().parse(jsonText);
        return deserialize(jsonElement.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        if (allListSpm != null) {
            result.addProperty("allListSpm", allListSpm);
        }

        if (brandInfoText != null) {
            result.addProperty("brandInfoText", brandInfoText);
        }

        result.addProperty("onSaleProductCount", onSaleProductCount);

        if (brandBriefInformation != null) {
            result.add("brandBriefInformation", brandBriefInformation.serialize());
        }

        // Null products are dropped, so a list of five with two nulls writes three objects.
        if (brandProductList != null) {
            JsonArray brandProductListArray = new JsonArray();
            for (Api_Node_ProductList item: brandProductList) {
                if (item != null) {
                    brandProductListArray.add(item.serialize());
                }
            }
            result.add("brandProductList", brandProductListArray);
        }

        if (brandActivityInformation != null) {
            result.add("brandActivityInformation", brandActivityInformation.serialize());
        }

        return result;
    }

    public static Api_Node_brandInformation deserialize(JsonObject jsonObject) {
        // An empty object or JSON null returns null, so an absent section and an empty {} are
        // treated alike.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_Node_brandInformation result = new Api_Node_brandInformation();
        JsonElement allListSpmJsonElement = jsonObject.get("allListSpm");
        if (allListSpmJsonElement != null && !allListSpmJsonElement.isJsonNull()) {
            result.allListSpm = allListSpmJsonElement.getAsString();
        }

        JsonElement brandInfoTextJsonElement = jsonObject.get("brandInfoText");
        if (brandInfoTextJsonElement != null && !brandInfoTextJsonElement.isJsonNull()) {
            result.brandInfoText = brandInfoTextJsonElement.getAsString();
        }

        JsonElement onSaleProductCountJsonElement = jsonObject.get("onSaleProductCount");
        if (onSaleProductCountJsonElement != null && !onSaleProductCountJsonElement.isJsonNull()) {
            result.onSaleProductCount = onSaleProductCountJsonElement.getAsInt();
        }

        JsonElement brandBriefInformationJsonElement = jsonObject.get("brandBriefInformation");
        if (brandBriefInformationJsonElement != null && !brandBriefInformationJsonElement.isJsonNull()) {
            // A value of {} is passed on, and Api_Node_brandBriefInformation.deserialize returns
            // null for it, so the field stays null just as when the key is missing. A non-object
            // value makes getAsJsonObject throw.
            result.brandBriefInformation = Api_Node_brandBriefInformation.deserialize(brandBriefInformationJsonElement.getAsJsonObject());
        }

        JsonElement brandProductListJsonElement = jsonObject.get("brandProductList");
        if (brandProductListJsonElement != null && !brandProductListJsonElement.isJsonNull()) {
            JsonArray brandProductListArray = brandProductListJsonElement.getAsJsonArray();
            result.brandProductList = new ArrayList<Api_Node_ProductList>(brandProductListArray.size());
            for (int i = 0; i < brandProductListArray.size(); ++i) {
                // Null slots are skipped, so list positions can shift relative to the JSON array.
                // A non-object slot makes getAsJsonObject throw.
                JsonObject brandProductListItem = brandProductListArray.get(i).isJsonNull() ? null : brandProductListArray.get(i).getAsJsonObject();
                if (brandProductListItem != null && !brandProductListItem.isJsonNull()) {
                    result.brandProductList.add(Api_Node_ProductList.deserialize(brandProductListItem));
                }
            }
        }

        JsonElement brandActivityInformationJsonElement = jsonObject.get("brandActivityInformation");
        if (brandActivityInformationJsonElement != null && !brandActivityInformationJsonElement.isJsonNull()) {
            // Timestamps in this sub-object that fail to parse do not fail this call. They only
            // leave the nested Date fields null.
            result.brandActivityInformation = Api_Node_brandActivityInformation.deserialize(brandActivityInformationJsonElement.getAsJsonObject());
        }

        return result;
    }
}
