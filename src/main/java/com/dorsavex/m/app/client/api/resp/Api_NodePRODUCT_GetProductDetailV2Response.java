/*
 * Converts a product-detail response with six nested parts and one list to and from Gson JSON.
 * Deserialize reads each key by the field's own name and passes each object value to that type's
 * own deserialize. Serialize writes the fields back in the same order, skipping any that are null.
 * The list is the only field handled element by element: null entries are dropped when writing,
 * and JSON null entries are dropped when reading.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodePRODUCT_GetProductDetailV2Response implements JsonSerializable {
    
    public Api_NodePRODUCT_ProductDetail productDetailInformation;
    public Api_NodePRODUCT_User userInformation;
    public List<Api_NodePRODUCT_AdvertisingResource> advertisingResourceList;
    public Api_NodePRODUCT_AnnouncementInfo announcementInformation;
    public Api_NodePRODUCT_SupplierInfo supplierInformation;
    public Api_NodePRODUCT_ListModulrObj listModule;
    public Api_NodePRODUCT_ImBasicInfo imBasicInfo;// IM基本信息
    
    /**
     * Null or empty text returns null; otherwise the text is parsed and must be a JSON object, or
     * Gson throws.
     */
    public static Api_NodePRODUCT_GetProductDetailV2Response deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
    
    @Override
    public JsonObject serialize() {
        // Keys are added in field order, and Gson's JsonObject keeps insertion order, so the
        // output lists them in that order.
        JsonObject json = new JsonObject();
        
        if (productDetailInformation != null) {
            json.add("productDetailInformation", productDetailInformation.serialize());
            }
        if (userInformation != null) {
            json.add("userInformation", userInformation.serialize());
            }
        // A null list omits the key, while an empty list is still written as [], so null and empty
        // stay distinct after a round trip.
        if (advertisingResourceList != null) {
            JsonArray advertisingResourceListArray = new JsonArray();
            for (Api_NodePRODUCT_AdvertisingResource item : advertisingResourceList) {
                // Null items are skipped, so a list of [a, null, b] is written as a two-element
                // array, one shorter than the list.
                if(item != null) {
                        advertisingResourceListArray.add(item.serialize());
                }
                            }
            json.add("advertisingResourceList", advertisingResourceListArray);
            }
        if (announcementInformation != null) {
            json.add("announcementInformation", announcementInformation.serialize());
            }
        if (supplierInformation != null) {
            json.add("supplierInformation", supplierInformation.serialize());
            }
        if (listModule != null) {
            json.add("listModule", listModule.serialize());
            }
        if (imBasicInfo != null) {
            json.add("imBasicInfo", imBasicInfo.serialize());
            }
        
        return json;
    }
    
    public static Api_NodePRODUCT_GetProductDetailV2Response deserialize(JsonObject json) {
        // Returns null for null or {}. An object holding only unknown keys, such as {"x":1}, is
        // not empty, so it yields a model with every field null.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodePRODUCT_GetProductDetailV2Response model = new Api_NodePRODUCT_GetProductDetailV2Response();
        
        JsonElement productDetailInformationElement = json.get("productDetailInformation");
        if (productDetailInformationElement != null && !productDetailInformationElement.isJsonNull()) {
            model.productDetailInformation = Api_NodePRODUCT_ProductDetail.deserialize(productDetailInformationElement.getAsJsonObject());
            }
        JsonElement userInformationElement = json.get("userInformation");
        if (userInformationElement != null && !userInformationElement.isJsonNull()) {
            model.userInformation = Api_NodePRODUCT_User.deserialize(userInformationElement.getAsJsonObject());
            }
        JsonElement advertisingResourceListElement = json.get("advertisingResourceList");
        if (advertisingResourceListElement != null && !advertisingResourceListElement.isJsonNull()) {
            // getAsJsonArray throws if the value is not an array; the capacity is preset to the
            // JSON length, the most entries the list can receive.
            JsonArray advertisingResourceListJsonArray = advertisingResourceListElement.getAsJsonArray();
            int length = advertisingResourceListJsonArray.size();
            model.advertisingResourceList = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                // JSON null entries become null and are not added, so [{...}, null, {...}] gives a
                // list of two in the original order; an entry that is a number or string makes
                // getAsJsonObject throw.
                JsonObject item = advertisingResourceListJsonArray.get(i).isJsonNull() ? null : advertisingResourceListJsonArray.get(i).getAsJsonObject();
                if (item != null && !item.isJsonNull()) {
                    model.advertisingResourceList.add(Api_NodePRODUCT_AdvertisingResource.deserialize(item));
                    }
                }
            }
        JsonElement announcementInformationElement = json.get("announcementInformation");
        if (announcementInformationElement != null && !announcementInformationElement.isJsonNull()) {
            model.announcementInformation = Api_NodePRODUCT_AnnouncementInfo.deserialize(announcementInformationElement.getAsJsonObject());
            }
        JsonElement supplierInformationElement = json.get("supplierInformation");
        if (supplierInformationElement != null && !supplierInformationElement.isJsonNull()) {
            model.supplierInformation = Api_NodePRODUCT_SupplierInfo.deserialize(supplierInformationElement.getAsJsonObject());
            }
        JsonElement listModuleElement = json.get("listModule");
        if (listModuleElement != null && !listModuleElement.isJsonNull()) {
            model.listModule = Api_NodePRODUCT_ListModulrObj.deserialize(listModuleElement.getAsJsonObject());
            }
        JsonElement imBasicInfoElement = json.get("imBasicInfo");
        if (imBasicInfoElement != null && !imBasicInfoElement.isJsonNull()) {
            model.imBasicInfo = Api_NodePRODUCT_ImBasicInfo.deserialize(imBasicInfoElement.getAsJsonObject());
            }
        
        return model;
    }
    
    }
