/*
 * Pairs a shop's details with a list of its products and a total count, and converts them to and
 * from a Gson object. Both deserialize overloads end in the JsonObject one, which hands shopInfo
 * and each product entry to those classes' own deserialize; serialize likewise calls their
 * serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodePRODUCT_shopInformation implements JsonSerializable {

    public Api_NodePRODUCT_shopInfo shopInfo;
    public List<Api_NodePRODUCT_shopProductList> productList;
    public int total;

    public Api_NodePRODUCT_shopInformation() {
    }

    public static Api_NodePRODUCT_shopInformation deserialize(String json) {
        if(json == null) return null;
        if(json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        if (shopInfo != null) {
            obj.add("shopInfo", shopInfo.serialize());
        }
        if (productList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodePRODUCT_shopProductList element : productList) {
                // Null products are skipped, so an entry that became null during reading does not
                // reappear as JSON null on output, and the array can be shorter than the list.
                if (element != null) {
                    jsonArray.add(element.serialize());
                }
            }
            obj.add("productList", jsonArray);
        }
        // total is written every time, even when productList is absent, and nothing here checks it
        // against the list size.
        obj.addProperty("total",total);
        return obj;
    }

    public static Api_NodePRODUCT_shopInformation deserialize(JsonObject jsonObj) {
        if(jsonObj == null) return null;
        if(jsonObj.isJsonNull()) return null;
        if(jsonObj.size() == 0) return null;
        Api_NodePRODUCT_shopInformation obj = new Api_NodePRODUCT_shopInformation();
        JsonElement element;

        element = jsonObj.get("shopInfo");
        if(element != null && !element.isJsonNull()) {
            obj.shopInfo = Api_NodePRODUCT_shopInfo.deserialize(element.getAsJsonObject());
        }

        element = jsonObj.get("productList");
        if (element != null && !element.isJsonNull()) {
            JsonArray __array = element.getAsJsonArray();
            int size = __array.size();
            obj.productList = new ArrayList<>(size);
            for (int i=0;i < size; i++) {
                // A JSON null entry is dropped. An empty object {} is still passed to the product
                // deserialize, which returns null for it, so the list can end up holding null
                // elements.
                JsonObject e = __array.get(i).isJsonNull() ? null : __array.get(i).getAsJsonObject();
                if (e != null && !e.isJsonNull()) {
                    obj.productList.add(Api_NodePRODUCT_shopProductList.deserialize(e));
                }
            }
        }

        element = jsonObj.get("total");
        if(element != null && !element.isJsonNull()) {
            obj.total = element.getAsInt();
        }

        return obj;
    }

}
