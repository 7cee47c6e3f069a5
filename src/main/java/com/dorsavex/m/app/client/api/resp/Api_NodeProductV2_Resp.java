/*
 * Groups a product response into six nested parts and maps them to and from a Gson JsonObject. The
 * parts are product detail, user, an advertising resource list, announcement, supplier and list
 * module. Every field is a reference, and each one is handed to its own type's serialize or
 * deserialize. This class therefore only decides which keys are present and how the list is built.
 * The String deserialize parses text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeProductV2_Resp implements JsonSerializable {
    public Api_Node_productDetail productDetailInformation;
    public Api_Node_user userInformation;
    public List<Api_Node_advertisingResource> advertisingResourceList;
    public Api_Node_announcementInfo announcementInformation;
    public Api_Node_supplierInfo supplierInformation;
    public Api_Node_listModulrObj listModule;

    public static Api_NodeProductV2_Resp deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // Every field is optional, so an instance with all fields null serializes to {}. The
        // JsonObject deserialize turns {} back into null rather than into an empty instance.
        JsonObject model = new JsonObject();
        if (productDetailInformation != null) {
            model.add("productDetailInformation", productDetailInformation.serialize());
        }
        if (userInformation != null) {
            model.add("userInformation", userInformation.serialize());
        }
        if (advertisingResourceList != null) {
            // A null list is omitted, while an empty list is written as []. Null entries are
            // skipped, so [a, null, b] becomes a two-element array.
            JsonArray arrayList = new JsonArray();
            for (Api_Node_advertisingResource obj : advertisingResourceList) {
                if (obj != null) {
                    arrayList.add(obj.serialize());
                }
            }
            model.add("advertisingResourceList", arrayList);
        }
        if (announcementInformation != null) {
            model.add("announcementInformation", announcementInformation.serialize());
        }
        if (supplierInformation != null) {
            model.add("supplierInformation", supplierInformation.serialize());
        }
        if (listModule != null) {
            model.add("listModule", listModule.serialize());
        }
        return model;
    }

    public static Api_NodeProductV2_Resp deserialize(JsonObject model) {
        // Null or {} returns null. Callers must therefore handle a null response even when the
        // JSON is well formed.
        if (model == null || model.isJsonNull() || model.size() == 0) {
            return null;
        }
        Api_NodeProductV2_Resp data_model = new Api_NodeProductV2_Resp();
        JsonElement element_productDetailInformation = model.get("productDetailInformation");
        if (element_productDetailInformation != null && !element_productDetailInformation.isJsonNull()) {
            // A value that is present but not a JSON object, such as a string, makes
            // getAsJsonObject throw instead of being skipped.
            data_model.productDetailInformation = Api_Node_productDetail.deserialize(element_productDetailInformation.getAsJsonObject());
        }
        JsonElement element_userInformation = model.get("userInformation");
        if (element_userInformation != null && !element_userInformation.isJsonNull()) {
            data_model.userInformation = Api_Node_user.deserialize(element_userInformation.getAsJsonObject());
        }
        JsonElement element_advertisingResourceList = model.get("advertisingResourceList");
        if (element_advertisingResourceList != null && !element_advertisingResourceList.isJsonNull()) {
            // getAsJsonArray throws if the key holds anything other than an array, for example a
            // single object.
            JsonArray array_advertisingResourceList = element_advertisingResourceList.getAsJsonArray();
            int size = array_advertisingResourceList.size();
            data_model.advertisingResourceList = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                // Each element is read once for the null test and again for the conversion. JSON
                // null entries are dropped, so a three-entry array with one null yields a list of
                // two.
                JsonObject rawObject = array_advertisingResourceList.get(i).isJsonNull() ? null : array_advertisingResourceList.get(i).getAsJsonObject();
                if (rawObject != null && !rawObject.isJsonNull()) {
                    data_model.advertisingResourceList.add(Api_Node_advertisingResource.deserialize(rawObject));
                }
            }
        }
        JsonElement element_announcementInformation = model.get("announcementInformation");
        if (element_announcementInformation != null && !element_announcementInformation.isJsonNull()) {
            data_model.announcementInformation = Api_Node_announcementInfo.deserialize(element_announcementInformation.getAsJsonObject());
        }
        JsonElement element_supplierInformation = model.get("supplierInformation");
        if (element_supplierInformation != null && !element_supplierInformation.isJsonNull()) {
            data_model.supplierInformation = Api_Node_supplierInfo.deserialize(element_supplierInformation.getAsJsonObject());
        }
        JsonElement element_listModule = model.get("listModule");
        if (element_listModule != null && !element_listModule.isJsonNull()) {
            // As with the other nested parts, a non-object value here throws rather than leaving
            // listModule null.
            data_model.listModule = Api_Node_listModulrObj.deserialize(element_listModule.getAsJsonObject());
        }
        return data_model;
    }
}
