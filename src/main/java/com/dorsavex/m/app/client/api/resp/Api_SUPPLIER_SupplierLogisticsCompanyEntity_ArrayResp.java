/*
 * Wraps a list of logistics company records under a single "value" key so the list travels inside
 * a JSON object. The text overload parses and delegates to the JsonObject overload, which builds
 * each element through Api_SUPPLIER_SupplierLogisticsCompanyEntity.deserialize. Serialize calls
 * each element's serialize and keeps list order.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIER_SupplierLogisticsCompanyEntity_ArrayResp  implements JsonSerializable {
    /**
     * Null when the key is absent or JSON null. Element order follows the JSON array.
     */
    public List<Api_SUPPLIER_SupplierLogisticsCompanyEntity> value;

    public static Api_SUPPLIER_SupplierLogisticsCompanyEntity_ArrayResp deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        JsonParser jsonParser = new JsonParser();
        JsonElement jsonElement = jsonParser.parse(json);
        JsonObject jsonObject = jsonElement.getAsJsonObject();

        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        // A null list writes {} with no value key. Null elements are left out, so three entries
        // with one null produce a two-element array.
        if (this.value != null) {
            JsonArray jsonValueArray = new JsonArray();
            for (Api_SUPPLIER_SupplierLogisticsCompanyEntity valueItem :
                    this.value) {
                if (valueItem == null) {
                    continue;
                }

                JsonObject valueValue = valueItem.serialize();
                jsonValueArray.add(valueValue);
            }

            jsonObject.add("value", jsonValueArray);
        }

        return jsonObject;
    }

    public static Api_SUPPLIER_SupplierLogisticsCompanyEntity_ArrayResp deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }

        Api_SUPPLIER_SupplierLogisticsCompanyEntity_ArrayResp instance = new Api_SUPPLIER_SupplierLogisticsCompanyEntity_ArrayResp();

        JsonElement valueElement = jsonObject.get("value");
        if (valueElement != null && !valueElement.isJsonNull()) {
            JsonArray jsonValue = valueElement.getAsJsonArray();
            int jsonValueSize = jsonValue.size();
            // Capacity equals the array size, so the list never grows while elements are added.
            instance.value = new ArrayList<Api_SUPPLIER_SupplierLogisticsCompanyEntity>(jsonValueSize);
            for (int i = 0; i < jsonValueSize; i++) {
                JsonElement valueItem = jsonValue.get(i);
                // Each element must be a JSON object. getAsJsonObject throws on anything else, and
                // the whole parse then fails.
                JsonObject valueWrapper = valueItem.getAsJsonObject();
                if (valueWrapper == null || valueWrapper.isJsonNull()) {
                    continue;
                }
                Api_SUPPLIER_SupplierLogisticsCompanyEntity valueItemValue =
                        Api_SUPPLIER_SupplierLogisticsCompanyEntity.deserialize(valueWrapper);
                instance.value.add(valueItemValue);
            }
        }

        return instance;
    }
}
