/*
 * Holds three lists of business-card details and converts them to and from Gson JSON trees. The
 * string overload of deserialize parses text and hands the resulting object to the JsonObject
 * overload, which fills each list from the array under the key of the same name and passes every
 * element to Api_SOCIALUSER_BusinessCardDetail.deserialize. serialize walks the lists the other
 * way, using each element's own serialize. A list key that is absent or JSON null leaves the field
 * null, while an empty array gives an empty list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SOCIALUSER_BusinessCardResp implements JsonSerializable {
    public List<Api_SOCIALUSER_BusinessCardDetail> realStoreList;
    public List<Api_SOCIALUSER_BusinessCardDetail> onlineShopList;
    public List<Api_SOCIALUSER_BusinessCardDetail> businessCardList;

    /**
     * Null or zero-length text returns null without parsing. Text that parses to something other
     * than an object makes getAsJsonObject throw IllegalStateException, and malformed text makes
     * the parser throw.
     */
    public static Api_SOCIALUSER_BusinessCardResp deserialize(String json) {
        if (json ==null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // A null list writes no key at all, so a reader of this output leaves that field null. A
        // non-null empty list writes an empty array instead.
        if (this.realStoreList != null) {
            JsonArray array=new JsonArray();
            for (Api_SOCIALUSER_BusinessCardDetail e:realStoreList){
                // Null entries are dropped rather than written as JSON null, so a list of three
                // with one null serializes to an array of two.
                if (e!=null){
                    array.add(e.serialize());
                }
            }
            json.add("realStoreList", array);
        }
        if (this.onlineShopList != null) {
            JsonArray array=new JsonArray();
            for (Api_SOCIALUSER_BusinessCardDetail e:onlineShopList){
                if (e!=null){
                    array.add(e.serialize());
                }
            }
            json.add("onlineShopList", array);
        }
        if (this.businessCardList != null) {
            JsonArray array=new JsonArray();
            for (Api_SOCIALUSER_BusinessCardDetail e:businessCardList){
                if (e!=null){
                    array.add(e.serialize());
                }
            }
            json.add("businessCardList", array);
        }
        return json;
    }

    public static Api_SOCIALUSER_BusinessCardResp deserialize(JsonObject json) {
        // An empty object such as {} yields null rather than an instance with three null lists, so
        // callers must null-check the result even for well-formed input.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_SOCIALUSER_BusinessCardResp instance=new Api_SOCIALUSER_BusinessCardResp();
        JsonElement realStoreListElement = json.get("realStoreList");
        if (realStoreListElement != null && !realStoreListElement.isJsonNull()) {
            // getAsJsonArray throws IllegalStateException if this key holds a non-array value.
            JsonArray jsonArray = realStoreListElement.getAsJsonArray();
            int length = jsonArray.size();
            // Capacity is the raw array size, but skipped entries can make the final list shorter.
            // For example, [null, {...}] gives a list of one.
            instance.realStoreList = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                // JSON null elements are skipped. A non-object element such as a number makes
                // getAsJsonObject throw.
                JsonObject item = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if (item == null || item.isJsonNull()) {
                    continue;
                }
                // Each element's reading is left to the detail type's deserializer, and its result
                // is added without a further check.
                instance.realStoreList.add(Api_SOCIALUSER_BusinessCardDetail.deserialize(item));
            }
        }
        // Follows the same rules as realStoreList: absent or null means a null field, and null
        // elements are skipped.
        JsonElement onlineShopListElement = json.get("onlineShopList");
        if (onlineShopListElement != null && !onlineShopListElement.isJsonNull()) {
            JsonArray jsonArray = onlineShopListElement.getAsJsonArray();
            int length = jsonArray.size();
            instance.onlineShopList = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                JsonObject item = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if (item == null || item.isJsonNull()) {
                    continue;
                }
                instance.onlineShopList.add(Api_SOCIALUSER_BusinessCardDetail.deserialize(item));
            }
        }
        // Follows the same rules again for the third list, which is independent of the other two.
        JsonElement businessCardListElement = json.get("businessCardList");
        if (businessCardListElement != null && !businessCardListElement.isJsonNull()) {
            JsonArray jsonArray = businessCardListElement.getAsJsonArray();
            int length = jsonArray.size();
            instance.businessCardList = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                JsonObject item = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if (item == null || item.isJsonNull()) {
                    continue;
                }
                instance.businessCardList.add(Api_SOCIALUSER_BusinessCardDetail.deserialize(item));
            }
        }
        return instance;
    }

}
