/*
 * Represents one search result: recipient, address and phone strings plus a list of detail
 * entries. The strings are converted directly. Each detail entry is handed to
 * Api_SUPPLIER_SearchOrderItemDetail's serialize and JsonObject deserialize, so that type's rules
 * decide how its own fields travel. Null fields and missing keys are left out in both directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIER_SearchOrderItem implements JsonSerializable {

    public String recipient;

    public String fullAddress;

    public String phone;

    /**
     * Null means the key was absent or JSON null; an empty list means an empty array was present.
     */
    public List<Api_SUPPLIER_SearchOrderItemDetail> orderItems;

    /**
     * Null or empty text gives null; other text goes through Gson's parser and must have an object
     * at its root.
     */
    public static Api_SUPPLIER_SearchOrderItem deserialize(String txt) {
        if (txt == null || txt.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonObject o = parser.parse(txt).getAsJsonObject();
        return deserialize(o);
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();


        if (recipient != null) {
            o.addProperty("recipient", recipient);
        }


        if (fullAddress != null) {
            o.addProperty("fullAddress", fullAddress);
        }


        if (phone != null) {
            o.addProperty("phone", phone);
        }


        // Null detail entries are dropped, so a list of two with one null writes an array of one;
        // an empty list still writes orderItems as [].
        if (orderItems != null) {


            JsonArray arr = new JsonArray();
            for (Api_SUPPLIER_SearchOrderItemDetail item : orderItems) {
                if (item != null) {
                    arr.add(item.serialize());
                }
            }
            o.add("orderItems", arr);
        }


        return o;
    }


    public static Api_SUPPLIER_SearchOrderItem deserialize(JsonObject o) {
        if (o == null || o.isJsonNull()) {
            return null;
        }

        Api_SUPPLIER_SearchOrderItem obj = new Api_SUPPLIER_SearchOrderItem();

        JsonElement recipientEle = o.get("recipient");
        if (recipientEle != null && !recipientEle.isJsonNull()) {
            obj.recipient = recipientEle.getAsString();
        }
        JsonElement fullAddressEle = o.get("fullAddress");
        if (fullAddressEle != null && !fullAddressEle.isJsonNull()) {
            obj.fullAddress = fullAddressEle.getAsString();
        }
        JsonElement phoneEle = o.get("phone");
        if (phoneEle != null && !phoneEle.isJsonNull()) {
            obj.phone = phoneEle.getAsString();
        }
        JsonElement orderItemsEle = o.get("orderItems");
        if (orderItemsEle != null && !orderItemsEle.isJsonNull()) {
            JsonArray arr = orderItemsEle.getAsJsonArray();
            int size = arr.size();
            // The list's capacity is the array length, and items keep their array order.
            obj.orderItems = new ArrayList<>(size);
            for (int i = 0; i < size; ++i) {
                JsonElement item = arr.get(i);
                JsonObject item2 = item.getAsJsonObject();
                if (item2 != null && !item2.isJsonNull()) {
                    Api_SUPPLIER_SearchOrderItemDetail data = Api_SUPPLIER_SearchOrderItemDetail.deserialize(item2);
                    obj.orderItems.add(data);
                }
            }
        }

        return obj;
    }

}
