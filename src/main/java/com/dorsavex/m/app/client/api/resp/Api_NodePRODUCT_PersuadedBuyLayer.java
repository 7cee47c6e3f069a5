/*
 * Converts a layer made of a type, a title, a list of text items and a button to and from JSON.
 * Items and the button are delegated to Api_NodePRODUCT_PersuadedBuyLayerItem and
 * Api_NodePRODUCT_PersuadedBuyButton, so this class only walks the list and places the nested
 * results into its fields.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodePRODUCT_PersuadedBuyLayer implements JsonSerializable {
    public String type;

    public String title;

    public List<Api_NodePRODUCT_PersuadedBuyLayerItem> textList;

    public Api_NodePRODUCT_PersuadedBuyButton button;

    public static Api_NodePRODUCT_PersuadedBuyLayer deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.type != null) {
            jsonObject.addProperty("type", this.type);
        }
        if (this.title != null) {
            jsonObject.addProperty("title", this.title);
        }
        // Null entries in textList are skipped, so the written array can be shorter than the list.
        // A non-null empty list is still written as "[]".
        if (this.textList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodePRODUCT_PersuadedBuyLayerItem obj : this.textList) {
                if (obj != null) {
                    jsonArray.add(obj.serialize());
                }
            }
            jsonObject.add("textList", jsonArray);
        }
        if (this.button != null) {
            jsonObject.add("button", this.button.serialize());
        }
        return jsonObject;
    }

    public static Api_NodePRODUCT_PersuadedBuyLayer deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

        Api_NodePRODUCT_PersuadedBuyLayer ret = new Api_NodePRODUCT_PersuadedBuyLayer();
        JsonElement type = jsonObject.get("type");
        if (type != null && !type.isJsonNull()) {
            ret.type = type.getAsString();
        }
        JsonElement title = jsonObject.get("title");
        if (title != null && !title.isJsonNull()) {
            ret.title = title.getAsString();
        }
        // JSON-null elements are dropped, but an empty-object element becomes a null list entry,
        // because the item deserializer returns null for "{}". For [{}, null, {"type":"a"}] the
        // list is [null, item] with size 2, and serializing it writes only the one item. A string
        // or number element makes getAsJsonObject throw IllegalStateException.
        JsonElement textList = jsonObject.get("textList");
        if (textList != null && !textList.isJsonNull()) {
            JsonArray jsonArray = textList.getAsJsonArray();
            int len = jsonArray.size();
            ret.textList = new ArrayList<Api_NodePRODUCT_PersuadedBuyLayerItem>(len);
            for (int i = 0; i < len; i++) {
                JsonObject jsonObject1 = (jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject());
                if (jsonObject1 != null && !jsonObject1.isJsonNull()) {
                    ret.textList.add(Api_NodePRODUCT_PersuadedBuyLayerItem.deserialize(jsonObject1));
                }
            }
        }
        // An empty "button" object leaves button null, since the button deserializer returns null
        // for it.
        JsonElement button = jsonObject.get("button");
        if (button != null && !button.isJsonNull()) {
            ret.button = Api_NodePRODUCT_PersuadedBuyButton.deserialize(button.getAsJsonObject());
        }
        return ret;
    }


}
