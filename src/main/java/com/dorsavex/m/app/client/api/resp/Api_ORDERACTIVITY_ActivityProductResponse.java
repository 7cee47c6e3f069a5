/*
 * Wraps one page of activity products with a page count and three text fields, and converts it to
 * and from Gson objects. Each product goes through Api_ORDERACTIVITY_ActivityProduct's serialize
 * and deserialize, so this class only builds and walks the activityProducts array and copies the
 * other fields. Output omits null strings and a null list but always includes totalPage. Input
 * leaves any absent or JSON-null key at its Java default.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERACTIVITY_ActivityProductResponse implements JsonSerializable {

    /**
     * Output has three distinct states: null omits the key, an empty list writes an empty array,
     * and null elements inside a filled list are skipped.
     */
    public List<Api_ORDERACTIVITY_ActivityProduct> activityProducts;

    public int totalPage;

    public String label;

    public String title;

    public String desc;

    public static Api_ORDERACTIVITY_ActivityProductResponse deserialize(String json) {
        if (json == null || json.length() == 0)
            return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (activityProducts != null) {
            JsonArray jsonarr = new JsonArray();
            for (Api_ORDERACTIVITY_ActivityProduct activityProductsItem : activityProducts) {
                if (activityProductsItem == null) {
                    continue;
                }
                jsonarr.add(activityProductsItem.serialize());
            }
            json.add("activityProducts", jsonarr);
        }

        // Always written, so an unset totalPage goes out as 0. On input, a zero and an absent key
        // give the same field value.
        json.addProperty("totalPage", totalPage);

        if (label != null) {
            json.addProperty("label", label);
        }

        if (title != null) {
            json.addProperty("title", title);
        }

        if (desc != null) {
            json.addProperty("desc", desc);
        }

        return json;
    }

    public static Api_ORDERACTIVITY_ActivityProductResponse deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        Api_ORDERACTIVITY_ActivityProductResponse instance = new Api_ORDERACTIVITY_ActivityProductResponse();
        JsonElement jsonElement;
        JsonObject jsonObject;
        JsonArray jsonarr;
        int size;

        jsonElement = json.get("activityProducts");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            jsonarr = jsonElement.getAsJsonArray();
            size = jsonarr.size();
            // The list is created only when the key is present, so a response without
            // activityProducts leaves the field null rather than empty. Code iterating it needs a
            // null check.
            instance.activityProducts = new ArrayList<>(size);
            for (int i = 0; i < size; i += 1) {
                jsonObject = jsonarr.get(i).getAsJsonObject();
                if (jsonObject == null || jsonObject.isJsonNull()) {
                    continue;
                }
                instance.activityProducts.add(Api_ORDERACTIVITY_ActivityProduct.deserialize(jsonObject));
            }
        }

        jsonElement = json.get("totalPage");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.totalPage = jsonElement.getAsInt();
        }

        jsonElement = json.get("label");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.label = jsonElement.getAsString();
        }

        jsonElement = json.get("title");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.title = jsonElement.getAsString();
        }

        jsonElement = json.get("desc");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.desc = jsonElement.getAsString();
        }

        return instance;
    }
}
